/*
 * Holds fixed values shared across the app: server and web page URLs, the relative endpoint paths
 * that ApiInterface's annotations read, preference keys, date patterns, request codes and OkHttp
 * media types. As interface fields they are implicitly public static final. The String and int
 * ones are compile-time constants, which is what lets them appear inside annotations such as
 * @POST. Endpoint paths carry no leading slash, so Retrofit appends them to the base URL, which
 * must end with a slash.
 */
package com.evrilor.winkndrink.interfaces;

import okhttp3.MediaType;

public interface Constants {


    String FROM_WITH = "fromWith";
    /**
     * Retrofit rejects a base URL that does not end in a slash, which is why both server URLs keep
     * the trailing one.
     */
    String BASE_URL_TEST = "https://staging.drinkapp.example/api/v1/";//Test Server
    String URL_TERMS_SERVICE = "https://drinkapp.example/app/public/terms_of_service";
    String URL_PRIVACY = "https://drinkapp.example/privacy/";
    String URL_TERMS = "https://drinkapp.example/terms/";
    String URL_FEEDBACK = "https://drinkapp.example/feedback/";

    String BASE_URL_LIVE = "https://app.drinkapp.example/api/v1/";//Live Server

    /* Api Name*/
    String FIREBASE_MAPPIMG = "check-user-exist";
    String CHECK_EMAIL_AVAILABLITY = "check-email-exist";
    String CHECK_EMAIL_VALIDATION = "email-validation";
    String ONBOARDING = "onboarding";
    String SIGN_UP_USER = "signup";
    String WINK_NOTIFICATION_BADGE_COUNT = "winkcount";
    String ADMIN_COUNT = "admincount";
    String WINK_COUNT_NOTIFICATION = "winkcountnoti";
    String LINK_NOTIFICATION_BADGE_COUNT = "linkdrinkdrinkcount";
    String LINK_COUNT_NOTIFICATION = "linkdrinkdrinkcountnoti";
    String DRINK_TOMORROW_COUNT = "drinktomorrowcount";
    String DRINK_TOMORROW_COUNT_NOTIFICATION = "drinktomorrowcountnoti";
    String GROUP_DRINK_COUNT = "groupdrinkcount";
    String GROUP_DRINK_COUNT_NOTIFICATION = "groupdrinkcountnoti";
    String RESTAURENT_ANNOUNCEMENT_COUNT = "happyhourcount";
    String ANNOUNCEMENT_COUNT_NOTIFICATION = "happyhourcountnoti";
    String OTHER_USER_DETAILS = "users";
    /**
     * Used by many profile setters in ApiInterface, each posting only its own fields to this one
     * path.
     */
    String USER_UPDATE_DETAILS = "update-profile";
    String USER_DETAILS = "get-user-detail";
    String USER_IMAGES_DETAILS = "user-additional-images";
    String WINKED_USER_LIST = "wink-linked-users";
    String LINKED_USER_NEW = "linked-users-list-new";
    String OTHER_USER_DETAILS_LIST = "switch-winkndrink-mode-v2";
    String DRINK_TOMORROW_USER_lIST = "drink_tomorrow_users_list";
    String BLOCKED_USER_LIST = "blocked-users";
    String SENT_WINK_USERS = "sent-wink-users";
    String RECEIVED_WINK_USERS = "received-wink-users";
    String SEND_INVITATION = "wink";
    String BLOCK_USER = "flag";
    String ACCEPT_REJECT_INVITATION = "group_accept_reject";
    String LOGOUT = "logout";
    String DRINK_TOMORROW_INVITES = "drink-tomorrow-invitations";
    String GROUP_DRINK_INVITES = "group-drink-invitations";
    String CREATE_CHAT_GROUP = "groups";
    String EDIT_GROUP = "edit-group";
    String DELETE_GROUP = "delete-group";
    String MAKE_ADMIN = "make-group-admin";
    String EXIT_USER = "exit_group";
    String UNLINK_USER = "unlink-entity";
    String ADD_MEMBER_GROUP = "add-member-to-group";
    String SEND_USER_CONTACTS_NUMBERS = "users-from-contacts";
    String RESTAURANTS_LIST = "restaurants";
    String RESTAURANTS_WORKINGHOURS_LIST = "restaurant-working-hours";
    String RESTAURANTS_FEEDBACK_LIST = "list-restaurant-feedbacks";
    String RESTAURANT_FEEDBACK = "restaurant-feedback";
    String RESTAURANT_PRODUCTS = "restaurant-products";
    String SHARE_LOCATION_DETAIL = "location-share-to-meet";
    String CHECK_IN = "location-checkin";
    String SHARE_DRINK = "share-drink-to-user";
    String BADGECOUNT = "user-pending-requests";
    String DELETE_ACCOUNT = "delete-account";

    // Payment Api
    String STRIPE_PAYMENT = "stripe-pay";

    // Descrete Model Api
    String DESCRETE_PROFILE = "user-in-app-purchase";

    // get Restaurant Detail
    String GET_RESTURANT_DETAIL = "get_restaurant_detail";
    String PRE_DRINK_LIST = "preorder_drinks";
    String PRE_DRINK_DRINK_LIST = "preorder_drink_detail";
    String FOOD_DRINK_DNA = "categoryList";
    String USER_ALL_RATTING = "user-all-ratings";
    String RATE_DRINK_BUDDY = "rate-drink-buddy";
    String HAPPY_HOUR_NOTI = "notifications";
    String All_NOTIFICATION = "all-notifications";
    String NOTI_STATUS_UPDATE = "notification-read";
    String LINKED_USER_UPDATE = "check_linked_status ";
    String LINKED_GROUP = "mygroups-list";
    String LINKED_GROUP_USER_NEW = "linked-groups-users";
    String USER_UPDATE_STATUS = "update-user-lat-long";
    String WITHDRAW_WINK = "withdraw-wink";

    //preference constants
    String COUNTRY_CODE = "country_code";
    String MOBILE_NO = "mobileNo";

    //Data Format

    String DATE_FORMATE_MMDDYYYY = "MM-dd-yyyy";
    String DATE_FORMATE_DDMMYYYY = "dd-MM-yyyy";
    /**
     * EEEE gives the full weekday name and MMM the short month name, so the formatted text depends
     * on the locale.
     */
    String DATE_FORMATE_EEEDDMMMYYYY = "EEEE, dd MMM, yyyy";
    String DATE_FORMATE_YYYMMDD = "yyyy-MM-dd";
    String MMDD = "MM-dd";
    String ANNOUNCEMENT_TOTAL_COUNT = "ANNOUNCEMENT_TOTAL_COUNT";
    /**
     * In date pattern letters, MM is the two-digit month, d the day without padding, hh the
     * 12-hour clock hour and a the AM/PM marker. This pattern therefore yields month-day followed
     * by time and marker.
     */
    String MMDDhhmm = "MM-d hh:mm a";
    String hhmmaa = "hh:mm aa";


    //Permission CODE
    int PERMISSION_REQUEST_CONTACT = 222;
    /**
     * The request codes in this interface (222, 333, 700, 1000, 100, 200, 600) are all distinct,
     * which lets a result callback tell which request it answers. A new code must differ from all
     * of them.
     */
    int PERMISSION_REQUEST_LOCATION = 333;
    /**
     * MediaType.parse returns null for a malformed string. Both strings here are well formed, so
     * these fields are non-null and can be used to build RequestBody values for multipart parts.
     */
    MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain");
    MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    float GEOFENCE_RADIUS_IN_METERS = 100;
    int REQUESTCODEFORGENDER = 1000;
    int REQUEST_LOCATION = 700;
    String CHANGE_FRAGMENT_NOTIFICATION = "changeFragment";
    String HAPPY_HOUR_NOTI_STATUS = "HappyHournotificationStatus";
    String CHAT_NOTIFICATION_STATUS = "ChatRelatednotificationStatus";
    //Gallary Code
    int GALLERY_CODE = 100;
    int REQUEST_CAPTURE_IMAGE = 200;
    int REQUEST_ID_MULTIPLE_PERMISSIONS = 600;
}
