/*
 * String keys shared by name across the app. The use shown here is AppUtils reading latitude and
 * longitude through AppPreferences.getString. Each constant's value is the text actually stored,
 * so a constant can be renamed freely, but changing its string loses data saved under the old
 * text. Several values differ from their constant names, so search by value when tracing stored
 * data.
 */
package com.evrilor.winkndrink.util;

public class ConstantKey {
    //Basic Keys
    public static final String WinkMode = "WinkMode";
    public static final String roleMy = "roleMy";
    public static final String roleOther = "roleOther";
    public static final String access_token = "access_token";
    public static final String login = "login";
    /**
     * Read by AppUtils.getDistance, which treats an empty stored latitude as no location yet and
     * returns an empty distance.
     */
    public static final String latitude = "latitude";
    public static final String longitude = "longitude";
    public static final String first_name = "first_name";
    public static final String group_image = "group_image";
    public static final String page_number = "page_number";
    public static final String record_per_page = "record_per_page";
    public static final String agegroup = "agegroup";
    public static final String activestatus = "activestatus";
    public static final String distancefilter = "distancefilter";
    public static final String groupfilter = "groupfilter";
    public static final String modefilter = "modefilter";
    public static final String modefilterFood = "modefilterFood";
    public static final String fields = "fields";
    public static final String friends = "friends";


    public static final String otherUserId = "otherUserId";
    public static final String otherUserName = "otherUserName";
    public static final String otherUserImage = "otherUserImage";
    public static final String otherUserImages = "otherUserImages";
    public static final String otherMembersImages = "otherMembersImages";
    public static final String otherUserFirebaseId = "otherUserFirebaseId";
    public static final String chatUserFirebaseUid = "chatUserFirebaseUid";
    public static final String myImage = "myImage";
    public static final String threadId = "threadId";
    public static final String tabNo = "tabNo";
    /**
     * The name and the value differ: this key is stored as descreteMode, so that text, not
     * productValidity, is what appears in saved data.
     */
    public static final String productValidity = "descreteMode";
    public static final String otherUserProductvalidity = "otherUserProductvalidity";
    public static final String isFirstTime = "isFirstTime";


    /**
     * Short, generic values. Any two features that use the same key in the same store read and
     * overwrite one shared entry.
     */
    public static final String code = "code";
    public static final String message = "message";
    public static final String data = "data";
    public static final String id = "id";
    public static final String status = "status";
    /**
     * Value is lower case (username), unlike the constant name.
     */
    public static final String userName = "username";
    public static final String phone_number = "phone_number";


    public static final String GROUP_INFO = "GROUP_INFO";
    public static final String LIST = "LIST";
    public static final String groupfilterformeet = "groupfilterformeet";
    public static final String groupEntityId = "groupEntityId";
    public static final String groupId = "groupId";
    public static final String currentMode = "currentMode";

    public static final String RATE_MEETING_ID = "RATE_MEETING_ID";
    public static final String RATE_NOTIFICATION_MESSAGE = "RATE_NOTIFICATION_MESSAGE";
    public static final String RATE_LOCATION_ID = "RATE_LOCATION_ID";
    public static final String RATE_USER_MESSAGE = "RATE_USER_MESSAGE";
    public static final String RATE_USER_IMAGE = "RATE_USER_IMAGE";
    public static final String RATE_USER_NAME = "RATE_USER_NAME";
    public static final String RATE_USER_ID = "RATE_USER_ID";
    public static final String preDrinkStatus = "preDrinkStatus";


    /**
     * Each filter (active status, distance, age group) has separate keys for the drink,
     * ForDrinkTom and meet variants, so setting one variant's filter leaves the others' values
     * untouched.
     */
    public static final String activestatusforDrinkTom = "activestatusforDrinkTom";
    public static final String distance_filter_forDrinkTom = "distance_filter_forDrinkTom";
    public static final String age_groupforDrinkTom = "age_groupforDrinkTom";
    public static final String age_groupfordrink = "age_groupfordrink";
    public static final String distance_filter_fordrink = "distance_filter_fordrink";
    public static final String activestatusformeet = "activestatusformeet";


    public static final String otheruserMode = "otheruserMode";


    //Key for Chat
    public static final String entityId = "entityId";



    public static final String chatName = "chatName";
    public static final String groupName = "groupName";
    public static final String pos = "pos";
    public static final String groupImage = "groupImage";
    public static final String chatFirebaseUserId = "chatFirebaseUserId";


    //key for meeting
    public static final String totlaValueHeight = "totlaValueHeight";
    public static final String activestatusProcess = "activestatusProcess";
    public static final String otherUserDetail = "otherUserDetail";
    /**
     * Value sortBy differs from the constant name SORT_BY.
     */
    public static final String SORT_BY = "sortBy";


    //key for Pre filter
    public static final String modefilterforLink = "modefilterforLink";


    //Key for Go meetfilter
    public static final String modefilterformeet = "modefilterformeet";
    public static final String modefilterformeetfFood = "modefilterformeetfFood";
    /**
     * Values mTag and mFrom differ from the constant names.
     */
    public static final String TAG = "mTag";
    public static final String FROM = "mFrom";

    /**
     * These six are values, not key names. Their case is mixed (Now and Today capitalised, the
     * rest lower case), so the exact text must be kept for any string comparison.
     */
    public static final String ACTIVE_STATUS_NOW = "Now";
    public static final String ACTIVE_STATUS_LASTHOUR = "lasthour";
    public static final String ACTIVE_STATUS_TODAY = "Today";
    public static final String ACTIVE_STATUS_WEEK = "week";
    public static final String ACTIVE_STATUS_MONTH = "month";
    public static final String ACTIVE_STATUS_ALLTIME = "alltime";


    public static final String chatUserId = "chatUserId";

    public static final String sortByForLink = "sortByForLink";


    public static final String DRINK = "DRINK";


}
