/*
 * Describes the app's server API as a Retrofit service: each method is one endpoint whose relative
 * path comes from Constants, and calling a method only returns a Call that sends nothing until it
 * is executed or enqueued. GET methods pass query strings. The other methods send one of three
 * things: multipart parts for signup, profile and image uploads, form fields for single actions
 * such as blocking or group changes, or request-model bodies for list queries. Many profile
 * setters share the update-profile path, each sending only its own field. Replies become typed
 * models or, for some endpoints, a raw Gson JsonElement.
 */
package com.evrilor.winkndrink.interfaces;

import com.google.gson.JsonElement;
import com.evrilor.winkndrink.ui.Prepaid.model.PreDrinkDetailResponseModel;
import com.evrilor.winkndrink.ui.Prepaid.model.PreDrinkResponseModel;
import com.evrilor.winkndrink.ui.basecontrol.BaseRequest;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.dashboard.model.BadgeCountResponse;
import com.evrilor.winkndrink.ui.descreteprofile.model.DescreteProfileRequest;
import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.InvitedGroupResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.LocationShareResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantProductsResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantsDetailResponseModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantsRequestModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantsResponseModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.WorkingHoursRequestModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.WorkingHoursResponseModel;
import com.evrilor.winkndrink.ui.happyhournotification.model.NotificationResponse;
import com.evrilor.winkndrink.ui.home.model.OtherUserListDrinkTomorrowResponse;
import com.evrilor.winkndrink.ui.home.model.OtherUserListResponse;
import com.evrilor.winkndrink.ui.home.model.SendInvitationResponse;
import com.evrilor.winkndrink.ui.home.model.WinkedUserListRequest;
import com.evrilor.winkndrink.ui.mywink.model.WinkRequestModel;
import com.evrilor.winkndrink.ui.mywink.model.WinkSentResponseModel;
import com.evrilor.winkndrink.ui.notification.service.AllNotificationResponse;
import com.evrilor.winkndrink.ui.profilee.model.UserAdditionalImagesResponse;
import com.evrilor.winkndrink.ui.profilee.model.UserDetailsModel;
import com.evrilor.winkndrink.ui.review.model.ReviewRequestModel;
import com.evrilor.winkndrink.ui.review.model.ReviewResponseModel;
import com.evrilor.winkndrink.ui.signup.activity.model.EmialExistResponse;
import com.evrilor.winkndrink.ui.signup.activity.model.SignUpResponse;
import com.evrilor.winkndrink.ui.view_user_detail.model.RattingListResponse;
import com.evrilor.winkndrink.ui.view_user_detail.model.UserRattingResponse;
import com.evrilor.winkndrink.ui.winked_user.model.AcceptGroupResponse;
import com.evrilor.winkndrink.ui.winked_user.model.BlockeduserUserListResponse;
import com.evrilor.winkndrink.ui.winknlink.model.LinkedUserResponse;
import com.evrilor.winkndrink.ui.winknlink.model.LinkedrGroupResponse;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {

    //SignUp
    @Multipart
    @POST(Constants.SIGN_UP_USER)
    Call<SignUpResponse> signUpUser(
            @Part("drink_winking_at") RequestBody drinkWinkingAt,
            @Part("timezone") RequestBody timezone,
            @Part("first_name") RequestBody firstNmae,
            @Part("phone_number") RequestBody phone_number,
            @Part("device_token") RequestBody device_token,
            @Part("firebase_uid") RequestBody firebase_uid,
            @Part("device_type") RequestBody deviceType,
            @Part("social_site_name") RequestBody social_site_name,
            @Part("social_id") RequestBody social_id,
            @Part("date_of_birth") RequestBody date_of_birth,
            @Part("distance_filter") float distance_filter,
            @Part("gender") RequestBody gender,
            @Part("age_group") RequestBody age_group,
            @Part("email") RequestBody email,
            @Part("biography") RequestBody biography,
            @Part("interest_in_gender[]") ArrayList<RequestBody> interest_in_gender,
            @Part("favdrinks") RequestBody favdrinks,
            @Part("favbars") RequestBody favbars,
            @Part("favmix") RequestBody favmix,
            @Part("drink_purpose[]") ArrayList<RequestBody> drink_purpose,
            @Part("preferences[]") ArrayList<String> preferences,
            @Part MultipartBody.Part[] images,
            @Part("food_preferences[]") ArrayList<String> food_preferences,
            @Part("fav_food") RequestBody fav_food,
            @Part("fav_restaurant") RequestBody fav_restaurant
    );


    //Form To update User Details
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateUserDetailsWithImagesGenderAboutUser(
            @Part MultipartBody.Part[] images,
            @Part("gender") RequestBody last_name,
            @Part("biography") RequestBody first_name
    );


    //Update User Details
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateUserDetailsWithDrinkDna(
            @Part("preferences[]") ArrayList<String> preferences,
            @Part("favdrinks") RequestBody favDrinks,
            @Part("favbars") RequestBody fav_bar,
            @Part("favmix") RequestBody fav_mix
    );


    //Update User Details
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateUserFoodDNADetail(
            @Part("food_preferences[]") ArrayList<String> food_preferences,
            @Part("fav_food") RequestBody fav_food,
            @Part("fav_restaurant") RequestBody fav_restaurant
    );


    //Update User Details
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateUserDrinkPurposes(
            @Part("drink_purpose[]") ArrayList<RequestBody> drink_purpose
    );


    //Update User Details
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateWinkingAt(
            @Part("interest_in_gender[]") ArrayList<RequestBody> interest_in_gender
    );


    //For LoggedIn Check without Email
    @GET(Constants.FIREBASE_MAPPIMG)
    Call<SignUpResponse> checkUserExistOrNot(
            @Query("firebase_uid") String firebase_uid,
            @Query("device_type") String device_type,
            @Query("device_token") String device_token,
            @Query("timezone") String timezone,
            @Query("phone") String phone
    );


    //For LoggedIn Check with Email
    @GET(Constants.FIREBASE_MAPPIMG)
    Call<SignUpResponse> checkUserExistOrNotEmail(
            @Query("firebase_uid") String firebase_uid,
            @Query("device_type") String device_type,
            @Query("device_token") String device_token,
            @Query("timezone") String timezone,
            @Query("email") String email
    );


    //For Checking Email Availability
    @GET(Constants.CHECK_EMAIL_AVAILABLITY)
    Call<EmialExistResponse> checkEmailAvailablity(
            @Query("email") String email
    );

    //For Checking Email Validation
    @GET(Constants.CHECK_EMAIL_VALIDATION)
    Call<EmialExistResponse> checkEmailValidation(
            @Query("email") String email
    );


    //Update mode status
    @FormUrlEncoded
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<UserDetailsModel> updateMode(
            @Field("mode") String mode
    );

    //Update Drink Winking At
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateDrinkWinkingAt(
            @Part("drink_winking_at") RequestBody drink_winking_at
    );

    //Update DOB
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateBirth(
            @Part("date_of_birth") RequestBody date_of_birth
    );

    //Update First Name
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateFirstName(
            @Part("first_name") RequestBody first_name
    );

    //Update Last Name
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateLastName(
            @Part("last_name") RequestBody last_name
    );


    //Update Occupation
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateOccupation(
            @Part("occupation") RequestBody occupation
    );


    //Update Status
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateStatus(
            @Part("status") RequestBody occupation
    );

    // update Biography
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateBiography(
            @Part("biography") RequestBody biography
    );

    // update Discrete Mode
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<UserDetailsModel> updateDescreteMode(
            @Part("discrete_mode") int discrete_mode
    );

    // update Advanced Discrete Mode
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<UserDetailsModel> updateDescreteModeAdvanced(
            @Part("discrete_mode_advanced") int mode_advanced
    );

    // update Kids
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateKids(
            @Part("kids") RequestBody kids
    );

    // update Education
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateEducation(
            @Part("education") RequestBody kids
    );

    // update Income
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateIncome(
            @Part("income") RequestBody kids
    );

    // update EnthInicty
    @Multipart
    @POST(Constants.USER_UPDATE_DETAILS)
    Call<BaseResponse> updateEnthincity(
            @Part("enthnicity") RequestBody kids
    );

    /**
     * Shares its GET path and user_id query with getUserDetails2, but this method parses the reply
     * into UserDetailsModel. A reply that does not fit that model reaches the Call's failure
     * callback as a conversion error and never arrives as a result. updateMode and both
     * discrete-mode setters also return this model, so the same parsing covers their replies.
     */
    @GET(Constants.USER_DETAILS)
    Call<UserDetailsModel> getUserDetails(
            @Query("user_id") String user_id
    );

    /**
     * Hits the same endpoint as getUserDetails but keeps the reply as a Gson JsonElement tree,
     * which leaves field lookup and type checks to the caller. Switching a caller between the two
     * methods means changing how it reads the reply. If user_id is null, Retrofit leaves the query
     * parameter out of the URL instead of sending an empty value.
     */
    @GET(Constants.USER_DETAILS)
    Call<JsonElement> getUserDetails2(
            @Query("user_id") String user_id
    );

    /**
     * Fetches additional images for one user through a GET query. Retrofit URL-encodes user_id, so
     * any string value can be sent. Photos go up by a separate route, as MultipartBody.Part arrays
     * in signUpUser and updateUserDetailsWithImagesGenderAboutUser.
     */
    @GET(Constants.USER_IMAGES_DETAILS)
    Call<UserAdditionalImagesResponse> getUserImagesDetails(
            @Query("user_id") String user_id
    );


    //For Logout
    @GET(Constants.LOGOUT)
    Call<BaseResponse> logoutUser();

    //For Delete Account
    @POST(Constants.DELETE_ACCOUNT)
    Call<BaseResponse> deleteUserAccount();


    /**
     * Sends a bare GET with no query parameters and keeps the reply as a raw JsonElement.
     * getLinkedUserList below works differently: it posts a WinkedUserListRequest and parses its
     * reply into LinkedUserResponse.
     */
    @GET(Constants.WINKED_USER_LIST)
    Call<JsonElement> getWinkedUserList();


    /**
     * The WinkedUserListRequest is serialized by the converter set on the Retrofit instance and
     * sent as the whole request body. The same request type also drives getLinkedGroupList,
     * getLinkedGroupUserList, getDrinkTommorrowUserListDetail and getOtherUserListDetail, so a
     * field added to it reaches all five endpoints. Passing null throws IllegalArgumentException
     * while the request is being built, before anything is sent.
     */
    @POST(Constants.LINKED_USER_NEW)
    Call<LinkedUserResponse> getLinkedUserList(
            @Body WinkedUserListRequest userListRequest
    );

    /**
     * Posts the same WinkedUserListRequest shape as getLinkedUserList, but to the group-list path,
     * and parses the reply into LinkedrGroupResponse. The user list and the group list therefore
     * come from two separate requests, each with its own Call.
     */
    @POST(Constants.LINKED_GROUP)
    Call<LinkedrGroupResponse> getLinkedGroupList(
            @Body WinkedUserListRequest winkedUserListRequest
    );


    /**
     * Posts the shared WinkedUserListRequest body to the linked-groups-users path and returns a
     * raw JsonElement. Unlike the two calls above, no model checks the shape of this reply, so a
     * missing field only shows up when the caller reads it.
     */
    @POST(Constants.LINKED_GROUP_USER_NEW)
    Call<JsonElement> getLinkedGroupUserList(
            @Body WinkedUserListRequest winkedUserListRequest
    );

    /**
     * Posts the shared WinkedUserListRequest to the drink_tomorrow_users_list path and parses the
     * reply into OtherUserListResponse. getOtherUserListDetail below sends the same body type but
     * keeps its reply raw.
     */
    @POST(Constants.DRINK_TOMORROW_USER_lIST)
    Call<OtherUserListResponse> getDrinkTommorrowUserListDetail(
            @Body WinkedUserListRequest userListRequest
    );

    /**
     * Takes no parameters and is neither multipart nor form-encoded, so Retrofit sends this POST
     * with an empty request body. The reply is parsed into BlockeduserUserListResponse. Blocking
     * itself is a separate call: blockUser form-posts user_id and status to its own path.
     */
    @POST(Constants.BLOCKED_USER_LIST)
    Call<BlockeduserUserListResponse> getBlockedUserList();


    /**
     * Uses the OTHER_USER_DETAILS_LIST path with the shared WinkedUserListRequest body and leaves
     * the reply as a JsonElement. Like every method here it returns an unstarted Call, and a Call
     * can run only once. Repeating the request needs a new call to this method or Call.clone();
     * running the same Call a second time throws IllegalStateException.
     */
    @POST(Constants.OTHER_USER_DETAILS_LIST)
    Call<JsonElement> getOtherUserListDetail(
            @Body WinkedUserListRequest userListRequest
    );

    //For sent wink users list
    @POST(Constants.SENT_WINK_USERS)
    Call<JsonElement> getSentWinkUserList(
            @Body WinkRequestModel winkRequestModel
    );

    //For receiving wink users list
    @POST(Constants.RECEIVED_WINK_USERS)
    Call<WinkSentResponseModel> getReceiveWinkUserList(
            @Body WinkRequestModel winkRequestModel
    );

    //For sending invitation
    @FormUrlEncoded
    @POST(Constants.SEND_INVITATION)
    Call<SendInvitationResponse> sendInvitation(
            @Field("receiver_id") String receiver_id,
            @Field("action") String action,
            @Field("action_for") String action_for

    );

    //For sending blocking Request
    @FormUrlEncoded
    @POST(Constants.BLOCK_USER)
    Call<BaseResponse> blockUser(
            @Field("user_id") String user_id,
            @Field("status") String status
    );


    //For accepting and rejecting invitation
    @FormUrlEncoded
    @POST(Constants.ACCEPT_REJECT_INVITATION)
    Call<AcceptGroupResponse> callAcceptRejectGroupApi(

            @Field("group_id") int group_id,
            @Field("status") int status,
            @Field("confirmation") int confirmation
    );

    //For receiving Drink Tomorrow invites list
    @POST(Constants.DRINK_TOMORROW_INVITES)
    Call<InvitedGroupResponse> getDrinkTomorrowInvitesList(
            @Body BaseRequest request
    );

    //For receiving Group Drinks invites list
    @POST(Constants.GROUP_DRINK_INVITES)
    Call<InvitedGroupResponse> getGroupDrinksInvitesList(
            @Body BaseRequest request
    );

    //For creating Group
    @Multipart
    @POST(Constants.CREATE_CHAT_GROUP)
    Call<GroupCreationResponse> createChatGroupTest(
            @Part MultipartBody.Part image,
            @Part("group_name") RequestBody group_name,
            @Part("restaurant_id") RequestBody restaurant_id,
            @Part("group_type") RequestBody group_type,
            @Part("time") RequestBody time,
            @Part("members_id[]") ArrayList<Integer> membersIdList,
            @Part("non_members_phone[]") HashMap<String, String> membersMobileNos,
            @Part("is_share") RequestBody is_share

    );

    //For adding members to Group
    @Multipart
    @POST(Constants.ADD_MEMBER_GROUP)
    Call<GroupCreationResponse> addMemberGroup(
            @Part("group_id") RequestBody group_id,
            @Part("members_id[]") ArrayList<Integer> membersIdList,
            @Part("non_members_phone[]") HashMap<String, String> membersMobileNos

    );

    //For delete Group
    @FormUrlEncoded
    @POST(Constants.DELETE_GROUP)
    Call<BaseResponse> deleteGroup(
            @Field("group_id") String group_id
    );


    //For Make Admin
    @FormUrlEncoded
    @POST(Constants.MAKE_ADMIN)
    Call<BaseResponse> makeAdmin(
            @Field("group_id") String group_id,
            @Field("user_id") String user_id
    );

    //For Exit Group Or Remove User
    @FormUrlEncoded
    @POST(Constants.EXIT_USER)
    Call<BaseResponse> exitUser(
            @Field("group_id") String group_id,
            @Field("member_id") String user_id
    );

    //For Location Check In
    @FormUrlEncoded
    @POST(Constants.CHECK_IN)
    Call<BaseResponse> checkIn(
            @Field("location_share_id") String group_id,
            @Field("action") String action
    );

    //For Unlink User Group
    @FormUrlEncoded
    @POST(Constants.UNLINK_USER)
    Call<BaseResponse> unLinkUser(
            @Field("option") String option,
            @Field("entity_id") String user_id
    );

    //For Edit Group
    @Multipart
    @POST(Constants.EDIT_GROUP)
    Call<BaseResponse> editGroup(
            @Part MultipartBody.Part image,
            @Part("group_id") RequestBody group_id,
            @Part("group_name") RequestBody group_name

    );


    //For Send Contacts User List
    @FormUrlEncoded
    @POST(Constants.SEND_USER_CONTACTS_NUMBERS)
    Call<OtherUserListDrinkTomorrowResponse> sendUserContactsNumbers(
            @Field("contacts[]") JSONArray to_contactList,
            @Field("facebook_list[]") ArrayList<String> facebookUserList,
            @Field("group_id") String group_id
    );


    //For Getting All Restaurants Work Hours List List
    @POST(Constants.RESTAURANTS_WORKINGHOURS_LIST)
    Call<WorkingHoursResponseModel> getRestaurantsWorkingHoursList(
            @Body WorkingHoursRequestModel workingHoursRequestModel
    );

    //For Getting All Restaurants List
    @POST(Constants.RESTAURANTS_LIST)
    Call<RestaurantsResponseModel> getRestaurantsList(
            @Body RestaurantsRequestModel restaurantsRequestModel
    );

    //For Getting Restaurants Feedback List
    @POST(Constants.RESTAURANTS_FEEDBACK_LIST)
    Call<ReviewResponseModel> getRestaurantsFeedbackList(
            @Body ReviewRequestModel reviewRequestModel
    );

    //For send Restaurant Feedback
    @Multipart
    @POST(Constants.RESTAURANT_FEEDBACK)
    Call<BaseResponse> sendRestaurantFeedback(
            @Part MultipartBody.Part image,
            @Part("restaurant_id") RequestBody restaurant_id,
            @Part("comment") RequestBody comment,
            @Part("rating") RequestBody rating

    );

    //For Getting Restaurant Products List
    @GET(Constants.RESTAURANT_PRODUCTS)
    Call<RestaurantProductsResponse> getRestaurantProducts(
            @Query("restaurant_id") int restaurant_id
    );


    //For share location
    @FormUrlEncoded
    @POST(Constants.SHARE_LOCATION_DETAIL)
    Call<LocationShareResponse> shareLocation(
            @Field("share_in_group") int shareInGroup,
            @Field("share_to_id") String shareToId,
            @Field("restaurant_id") String restaurant_id,
            @Field("restaurant_type") String restaurant_type
    );


    //For share drink
    @FormUrlEncoded
    @POST(Constants.SHARE_DRINK)
    Call<JsonElement> shareDrink(
            @Field("drinkId") String drinkId,
            @Field("share_to") String shareToId,
            @Field("restaurant_name") String restaurant_name
    );


    //For checking notification status
    @GET(Constants.BADGECOUNT)
    Call<BadgeCountResponse> getBadgeCount();

    //For stripe payment detail
    @FormUrlEncoded
    @POST(Constants.STRIPE_PAYMENT)
    Call<BaseResponse> doStripePayment(
            @Field("share_in_group") String shareInGroup,
            @Field("share_to_id") String shareToId,
            @Field("paymentMethodId") String paymentMethodId,
            @Field("currency") String currency,
            @Field("items") JSONArray items,
            @Field("amount") float amount,
            @Field("restaurant_id") int restaurant_id
    );

    //For descrete model purchase
    @POST(Constants.DESCRETE_PROFILE)
    Call<BaseResponse> setDescreteprofile(
            @Body DescreteProfileRequest descreteProfileRequest
    );


    //For Get Restaurants Detail
    @FormUrlEncoded
    @POST(Constants.GET_RESTURANT_DETAIL)
    Call<RestaurantsDetailResponseModel> getResturantDetail(
            @Field("restaurant_id") String restaurant_id,
            @Field("restaurant_type") String restaurant_type
    );

    //For Get Drinks DNA
    @GET(Constants.FOOD_DRINK_DNA)
    Call<JsonElement> getFoodDrinkDna(@Query("type") String type
    );

    //For Rating Drink Buddy
    @FormUrlEncoded
    @POST(Constants.RATE_DRINK_BUDDY)
    Call<UserRattingResponse> rateDrinkBuddy(
            @Field("rated_user_id") int rated_user_id,
            @Field("meeting_id") int meeting_id,
            @Field("rating") float rating,
            @Field("feedback") String feedback
    );

    //For Get User Ratings List
    @GET(Constants.USER_ALL_RATTING)
    Call<RattingListResponse> getUserRattingList(

    );

    //For Get Pre Rink list
    @POST(Constants.PRE_DRINK_LIST)
    Call<PreDrinkResponseModel> getPreDrinkList(
    );

    //For Get Rink selected list
    @FormUrlEncoded
    @POST(Constants.PRE_DRINK_DRINK_LIST)
    Call<PreDrinkDetailResponseModel> getPreDrinkDetailList(
            @Field("id") int id
    );

    //For getting Notification List
    @FormUrlEncoded
    @POST(Constants.HAPPY_HOUR_NOTI)
    Call<NotificationResponse> getAnnouncementList(@Field("page_number") int pageNumber,
                                                   @Field("record_per_page") int record_per_page,
                                                   @Field("timezone") String timezone
    );

    //For getting Notification List
    @FormUrlEncoded
    @POST(Constants.All_NOTIFICATION)
    Call<AllNotificationResponse> getAllNotification(@Field("page_number") int pageNumber,
                                                     @Field("record_per_page") int record_per_page
    );

    //For getting Ratings List of a User
    @FormUrlEncoded
    @POST("user-wise-ratings")
    Call<RattingListResponse> getUserWiseRattingList(@Field("user_id") String userId);

    //For Announcement status update
    @FormUrlEncoded
    @POST(Constants.NOTI_STATUS_UPDATE)
    Call<BaseResponse> updateNotificationStatus(@Field("notification_id") int notification_id);

    //For Matched user status update
    @FormUrlEncoded
    @POST(Constants.LINKED_USER_UPDATE)
    Call<BaseResponse> updateLinkedUserStatus(@Field("linked_user_id") int linked_user_id);

    //to update user status
    @FormUrlEncoded
    @POST(Constants.USER_UPDATE_STATUS)
    Call<BaseResponse> updateUserStatus(@Field("active_status") int active_status,
                                        @Field("timezone") String timezone);

    //For withdraw wink request
    @FormUrlEncoded
    @POST(Constants.WITHDRAW_WINK)
    Call<BaseResponse> withDrawRequest(@Field("user_id") int user_id);


}
