/*
 * Shows one restaurant's reviews as a list that loads ten at a time as the user scrolls. The
 * restaurant id and type come from the launching intent, and setResturantReviewList wires the
 * RecyclerView to ReviewListAdapter and a PaginationScrollListener before asking for page one.
 * getFeedbackList sends each page request asynchronously. resultAction then feeds the returned
 * reviews into the adapter and advances currentPage. The fields isLoading and isLastPage are
 * shared by the scroll listener and the network callbacks, and the listener reads them to decide
 * whether to ask for more.
 */
package com.evrilor.winkndrink.ui.review.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityRestuarantReviewBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.review.adapter.ReviewListAdapter;
import com.evrilor.winkndrink.ui.review.model.ReviewRequestModel;
import com.evrilor.winkndrink.ui.review.model.ReviewResponseModel;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PaginationScrollListener;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestuarantReviewActivity extends MyBaseActivity {
    private ActivityRestuarantReviewBinding binding;
    private ReviewListAdapter adapter;
    public final String TAG = RestuarantReviewActivity.class.getSimpleName();
    private ArrayList<ReviewResponseModel> arrayList;
    /**
     * Next page to request, starting at 1. resultAction increments it after each page that has a
     * body, and a value of 1 there means the list is cleared first.
     */
    private int currentPage = 1;
    /**
     * Set once a page comes back with fewer than ten reviews. The scroll listener reads it through
     * isLastPage(), and loadMoreItems checks it before posting a request.
     */
    private boolean isLastPage = false;
    /**
     * True while a page request is pending. It is set in loadMoreItems and reset when a response
     * is handled or the call fails.
     */
    private boolean isLoading = false;
    private ApiInterface mApiInterface;
    /**
     * These defaults are replaced by intent extras in onCreate. getStringExtra yields null for a
     * missing extra, so these can end up null and are sent that way in the request.
     */
    private String restType = "";
    private String resId = "";
    private String reviewCount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restuarant_review);
        arrayList = new ArrayList<>();
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            restType = mIntent.getStringExtra("restType");
            resId = mIntent.getStringExtra("resId");
            reviewCount = mIntent.getStringExtra("reviewCount");
        }

        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Sets up the list and fires the first request, so it must run after the ids above are
        // read from the intent.
        setResturantReviewList();
    }

    private void setResturantReviewList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.reviewlistrecycler.setLayoutManager(linearLayoutManager);
        adapter = new ReviewListAdapter(this);
        binding.reviewlistrecycler.setAdapter(adapter);
        binding.reviewlistrecycler.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Setting this before the delayed request stops the scroll listener from asking
                // for more while a page is pending. It is cleared when the request ends.
                isLoading = true;
                if (!isLastPage) {
                    // The request is posted 200 ms later on the main thread. The network check
                    // happens at that moment, not when the scroll was seen.
                    new Handler().postDelayed(() -> {
                        if (PermissionUtils.isInternetAvailable(RestuarantReviewActivity.this)) {
                            getFeedbackList(currentPage);
                        } else {
                            // Without this reset the listener would keep seeing a pending load,
                            // and scrolling could not trigger another attempt once the network
                            // returns.
                            isLoading = false;
                            DialogUtils.dialogWithOk(RestuarantReviewActivity.this,
                                    getString(R.string.network_check),
                                    getString(R.string.title_internet_alert));
                        }
                    }, 200);
                }
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // The first page is requested directly, without setting isLoading. When offline only the
        // dialog is shown and the list stays empty.
        if (PermissionUtils.isInternetAvailable(RestuarantReviewActivity.this)) {

            getFeedbackList(currentPage);

        } else {
            DialogUtils.dialogWithOk(RestuarantReviewActivity.this,
                    getString(R.string.network_check),
                    getString(R.string.title_internet_alert));
        }


    }

    /**
     * The parameter shadows the field, so the page sent is whatever the caller passes. Both
     * callers pass the field's current value.
     */
    private void getFeedbackList(int currentPage) {

        // The progress dialog opened here is dismissed in resultAction, in the null-body branch,
        // in the exception catch and in onFailure.
        DialogUtils.showProgressDialog(this);
        ReviewRequestModel reviewRequestModel = new ReviewRequestModel();
        reviewRequestModel.setRestaurant_id(resId);
        reviewRequestModel.setRestaurant_type(restType);
        reviewRequestModel.setPage_number(String.valueOf(currentPage));
        // Ten per page matches the size check in resultAction that decides the last page.
        reviewRequestModel.setRecord_per_page(10);
        Call<ReviewResponseModel> feedbackCall = mApiInterface.getRestaurantsFeedbackList(reviewRequestModel);
        // enqueue runs the call off the main thread, and Retrofit delivers these callbacks on the
        // main thread, so they can touch views and the adapter directly.
        feedbackCall.enqueue(new Callback<ReviewResponseModel>() {
            @Override
            public void onResponse(Call<ReviewResponseModel> call, Response<ReviewResponseModel> response) {
                try {
                    // Retrofit gives a null body for non-2xx responses. In that case the HTTP
                    // status message is shown instead.
                    if (response.body() != null) {
                        ReviewResponseModel reviewResponseModel = response.body();
                        resultAction(reviewResponseModel);
                    } else {
                        isLoading = false;
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(RestuarantReviewActivity.this, response.message(), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    // Exceptions thrown while handling the body are logged after the dialog is
                    // closed.
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<ReviewResponseModel> call, Throwable t) {
                // Network and conversion errors arrive here. Clearing isLoading lets a later
                // scroll retry the same page, because currentPage was not advanced.
                isLoading = false;
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(RestuarantReviewActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                t.printStackTrace();
            }
        });

    }

    private void resultAction(ReviewResponseModel reviewResponseModel) {
        DialogUtils.dismissProgressDialog();
        isLoading = false;
        // Page one replaces whatever the adapter held, while later pages append. currentPage is
        // still 1 here because it is incremented below.
        if (currentPage == 1) {
            adapter.clear();

        }

        if (reviewResponseModel != null) {
            {
                adapter.addItems(reviewResponseModel.getData());
                // A short page ends pagination. With ten per page, a reply of 7 sets isLastPage.
                // If the last full page holds exactly 10, the next reply of 0 sets it and adds
                // nothing.
                if ((reviewResponseModel.getData().size() < 10)) {
                    isLastPage = true;
                }
                // Advanced even on a short page, though loadMoreItems makes no further request
                // once isLastPage is true.
                currentPage++;
                if (reviewResponseModel.getData().size()>0){
                    // The title shows the size of this reply only, for example Review(10) after
                    // any full page, and is left unchanged when the reply is empty.
                    binding.title.setText("Review("+reviewResponseModel.getData().size()+")");
                }

            }
        }
    }
}
