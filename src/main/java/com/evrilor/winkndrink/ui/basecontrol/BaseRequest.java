/*
 * Carries the paging values as page_number and record_per_page. A field that is never set is
 * serialized as 0, since int fields start at zero.
 */
package com.evrilor.winkndrink.ui.basecontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging body of the list requests.
 */
public class BaseRequest {

    @SerializedName("page_number")
    @Expose
    private int pageNumber;
    @SerializedName("record_per_page")
    @Expose
    private int recordPerPage;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRecordPerPage(int recordPerPage) {
        this.recordPerPage = recordPerPage;
    }
}
