package com.evrilor.winkndrink.ui.mywink.model;

import com.evrilor.winkndrink.ui.basecontrol.BaseRequest;

/**
 * Paging body of the sent and received wink lists.
 */
public class WinkRequestModel extends BaseRequest {
}
