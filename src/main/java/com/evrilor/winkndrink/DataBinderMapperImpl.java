/*
 * Maps Android layout resource ids and root-view tags to the binding objects that wrap inflated
 * views, following the DataBinderMapper contract of the data-binding library. A static
 * SparseIntArray turns each R.layout id into a private index from 1 to 107. getDataBinder switches
 * on that index, checks the root view's tag string and constructs the matching BindingImpl with
 * the given component. getLayoutId runs the reverse path, from tag string to R.layout id, through
 * a HashMap held in a nested class that is loaded on first use. convertBrIdToString reads a
 * one-entry table, and collectDependencies hands back one further mapper. The index table, the
 * switch and the tag map must agree on every layout for a layout to be bound.
 */
package com.evrilor.winkndrink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrilor.winkndrink.databinding.ActivityAddDrinkNameBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityAddFoodDnaNameBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityAddGroupNameBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityAddMembersContactsBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityBlockedUserBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityCurrentPreDrinkBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityDashBoardBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityDrinkSpotDetailBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityDrinkTomorrowAndInvitationBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityDrinkTomorrowContactsBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityDrinkTomorrowContactsCopyBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityDrinkTomorrowLocationBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityDrinkTomorrowLocationCopyBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityDrinkTomorrowTimeBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityEditDrinkDnaBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityEditGroupNameBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityEditIdentifyAsBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityEditInterestPreferencesBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityEditProfileImagesBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityEditWinkingAtBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityFilterBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityFilterForHomeBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityFilterForResturantBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityFilterForWinkedUserBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityFindDrinkSpotBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityFoodDNABindingImpl;
import com.evrilor.winkndrink.databinding.ActivityForgotPasswordBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityGameOnBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityGroupDrinkContactAndInvitationBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityGroupDrinkContactAndInvitationCopyBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityHappyHourNotificationBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityHistoryDetailBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityInterestInBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityLinkChatGroupInviteBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityLocationListBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityLogInBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityMyWinkedUserListBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityNotificationBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityNotificationDetailsBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityOnBoardBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityPreOrderDrinksBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityPrepaidDrinksBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityProfileScreenBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityRestaurantFeedbackBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityRestuarantReviewBindingImpl;
import com.evrilor.winkndrink.databinding.ActivitySeeAllTimingHoursBindingImpl;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile1BindingImpl;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile2BindingImpl;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile2bBindingImpl;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile2bOtherBindingImpl;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile3BindingImpl;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile4copyBindingImpl;
import com.evrilor.winkndrink.databinding.ActivitySignUpBindingImpl;
import com.evrilor.winkndrink.databinding.ActivitySpotDetailsBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityUnlockSecretDrinksBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityVerifyOtpBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityViewUserDetailsBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityWikingAtBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityWinkedChatEmptyBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityYouLinkedGroupBindingImpl;
import com.evrilor.winkndrink.databinding.ActivityYouWinkedBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentAcceptWinkBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentContactsListBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentCurrentBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentDrinkTomorrowBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentDrinksBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentEnterNumberBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentGroupContactBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentGroupInviteBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentHistoryBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentHomeBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentHomeMeetModeBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentHomeWinkModeBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentLinkBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentLinkTabBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentMyWinkReceivedBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentMyWinkSentBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentNotificationBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentPendingWinkBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentReceivedWinkBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentVerifyOtpBindingImpl;
import com.evrilor.winkndrink.databinding.FragmentWinkTabBindingImpl;
import com.evrilor.winkndrink.databinding.ItemMyUserListBindingImpl;
import com.evrilor.winkndrink.databinding.LayoutOtherUserProfileBindingImpl;
import com.evrilor.winkndrink.databinding.LayoutSelectedImageBindingImpl;
import com.evrilor.winkndrink.databinding.Onboarding5BindingImpl;
import com.evrilor.winkndrink.databinding.OnboardingChatBindingImpl;
import com.evrilor.winkndrink.databinding.OnboardingDrinkDnaBindingImpl;
import com.evrilor.winkndrink.databinding.OnboardingDrinkTomorrowBindingImpl;
import com.evrilor.winkndrink.databinding.OnboardingGroupDrinkBindingImpl;
import com.evrilor.winkndrink.databinding.OnboardingMeetNowAppBindingImpl;
import com.evrilor.winkndrink.databinding.OnboardingMeetNowBindingImpl;
import com.evrilor.winkndrink.databinding.OnboardingPrepaidBindingImpl;
import com.evrilor.winkndrink.databinding.OnboardingVipExprienceBindingImpl;
import com.evrilor.winkndrink.databinding.OnboardingWhereToBindingImpl;
import com.evrilor.winkndrink.databinding.OnboardingWinknlinkBindingImpl;
import com.evrilor.winkndrink.databinding.RowDrinkLeftBindingImpl;
import com.evrilor.winkndrink.databinding.RowDrinkRightBindingImpl;
import com.evrilor.winkndrink.databinding.RowDrinkSpotBindingImpl;
import com.evrilor.winkndrink.databinding.RowFoodLeftBindingImpl;
import com.evrilor.winkndrink.databinding.RowFoodRightBindingImpl;
import com.evrilor.winkndrink.databinding.RowImageListItemBindingImpl;
import com.evrilor.winkndrink.databinding.RowProductListItemsBindingImpl;
import com.evrilor.winkndrink.databinding.RowProductListItemsforcurrentpredrinkBindingImpl;
import com.evrilor.winkndrink.databinding.RowProductListItemsforhistorypredrinkBindingImpl;
import com.evrilor.winkndrink.databinding.RowProductListItemsforhistorypredrinkdetailBindingImpl;
import com.evrilor.winkndrink.databinding.RowProductListItemswithoutcategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The only state is a set of static tables that are filled in static initializers and never
 * written anywhere else in this class. Any instance therefore behaves like any other, and each
 * result depends only on the resource id, views or tag passed in. Adding a layout takes five
 * coordinated edits: an import, a constant, a put in the index table, a case in getDataBinder and
 * a tag entry in InnerLayoutIdLookup. Leaving one out makes that layout unreachable or makes it
 * fail with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "layout not handled here", so any layout given index 0 could
   * never reach its case.
   */
  private static final int LAYOUT_ACTIVITYADDDRINKNAME = 1;

  /**
   * Each index must be distinct. They serve as case labels in getDataBinder's switch, and Java
   * rejects duplicate case labels at compile time, so a repeated number stops the class from
   * building.
   */
  private static final int LAYOUT_ACTIVITYADDFOODDNANAME = 2;

  private static final int LAYOUT_ACTIVITYADDGROUPNAME = 3;

  private static final int LAYOUT_ACTIVITYADDMEMBERSCONTACTS = 4;

  private static final int LAYOUT_ACTIVITYBLOCKEDUSER = 5;

  /**
   * The constants count up in the same order as the put calls in the static block and the cases in
   * getDataBinder, which keeps the three lists easy to line up by eye. The lookup itself does not
   * depend on that order, because SparseIntArray keeps its keys sorted by resource id whatever
   * order they are inserted in.
   */
  private static final int LAYOUT_ACTIVITYCURRENTPREDRINK = 6;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 7;

  private static final int LAYOUT_ACTIVITYDRINKSPOTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYDRINKTOMORROWANDINVITATION = 9;

  private static final int LAYOUT_ACTIVITYDRINKTOMORROWCONTACTS = 10;

  /**
   * This index (11) is separate from LAYOUT_ACTIVITYDRINKTOMORROWCONTACTS (10). The two layouts
   * have separate resource ids, tag strings and binding classes, and a shared name prefix has no
   * effect on how either is found.
   */
  private static final int LAYOUT_ACTIVITYDRINKTOMORROWCONTACTSCOPY = 11;

  private static final int LAYOUT_ACTIVITYDRINKTOMORROWLOCATION = 12;

  /**
   * Index 13 sits next to 12 in the same way as 10 and 11 do. The tag check is an exact String
   * equality, so a view tagged for index 12's layout can never pass the check in the branch for
   * 13, or the reverse.
   */
  private static final int LAYOUT_ACTIVITYDRINKTOMORROWLOCATIONCOPY = 13;

  private static final int LAYOUT_ACTIVITYDRINKTOMORROWTIME = 14;

  private static final int LAYOUT_ACTIVITYEDITDRINKDNA = 15;

  private static final int LAYOUT_ACTIVITYEDITGROUPNAME = 16;

  private static final int LAYOUT_ACTIVITYEDITIDENTIFYAS = 17;

  private static final int LAYOUT_ACTIVITYEDITINTERESTPREFERENCES = 18;

  private static final int LAYOUT_ACTIVITYEDITPROFILEIMAGES = 19;

  private static final int LAYOUT_ACTIVITYEDITWINKINGAT = 20;

  private static final int LAYOUT_ACTIVITYFILTER = 21;

  private static final int LAYOUT_ACTIVITYFILTERFORHOME = 22;

  private static final int LAYOUT_ACTIVITYFILTERFORRESTURANT = 23;

  private static final int LAYOUT_ACTIVITYFILTERFORWINKEDUSER = 24;

  private static final int LAYOUT_ACTIVITYFINDDRINKSPOT = 25;

  /**
   * The layout resource for index 26 is spelled activity_food_d_n_a, while its binding class is
   * ActivityFoodDNABindingImpl. The tag literal in the switch and the key in InnerLayoutIdLookup
   * both follow the resource spelling, "layout/activity_food_d_n_a_0", not the class name.
   */
  private static final int LAYOUT_ACTIVITYFOODDNA = 26;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 27;

  private static final int LAYOUT_ACTIVITYGAMEON = 28;

  private static final int LAYOUT_ACTIVITYGROUPDRINKCONTACTANDINVITATION = 29;

  private static final int LAYOUT_ACTIVITYGROUPDRINKCONTACTANDINVITATIONCOPY = 30;

  private static final int LAYOUT_ACTIVITYHAPPYHOURNOTIFICATION = 31;

  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 32;

  private static final int LAYOUT_ACTIVITYINTERESTIN = 33;

  private static final int LAYOUT_ACTIVITYLINKCHATGROUPINVITE = 34;

  private static final int LAYOUT_ACTIVITYLOCATIONLIST = 35;

  private static final int LAYOUT_ACTIVITYLOGIN = 36;

  private static final int LAYOUT_ACTIVITYMYWINKEDUSERLIST = 37;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 38;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 39;

  private static final int LAYOUT_ACTIVITYONBOARD = 40;

  private static final int LAYOUT_ACTIVITYPREORDERDRINKS = 41;

  private static final int LAYOUT_ACTIVITYPREPAIDDRINKS = 42;

  private static final int LAYOUT_ACTIVITYPROFILESCREEN = 43;

  private static final int LAYOUT_ACTIVITYRESTAURANTFEEDBACK = 44;

  private static final int LAYOUT_ACTIVITYRESTUARANTREVIEW = 45;

  private static final int LAYOUT_ACTIVITYSEEALLTIMINGHOURS = 46;

  private static final int LAYOUT_ACTIVITYSETUPPROFILE1 = 47;

  private static final int LAYOUT_ACTIVITYSETUPPROFILE2 = 48;

  /**
   * Indices 48, 49 and 50 belong to three layouts whose names share the prefix
   * activity_set_up_profile2. Each has its own full tag literal, so
   * "layout/activity_set_up_profile2_0" matches only index 48.
   */
  private static final int LAYOUT_ACTIVITYSETUPPROFILE2B = 49;

  private static final int LAYOUT_ACTIVITYSETUPPROFILE2BOTHER = 50;

  private static final int LAYOUT_ACTIVITYSETUPPROFILE3 = 51;

  private static final int LAYOUT_ACTIVITYSETUPPROFILE4COPY = 52;

  private static final int LAYOUT_ACTIVITYSIGNUP = 53;

  private static final int LAYOUT_ACTIVITYSPOTDETAILS = 54;

  private static final int LAYOUT_ACTIVITYUNLOCKSECRETDRINKS = 55;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 56;

  private static final int LAYOUT_ACTIVITYVIEWUSERDETAILS = 57;

  private static final int LAYOUT_ACTIVITYWIKINGAT = 58;

  private static final int LAYOUT_ACTIVITYWINKEDCHATEMPTY = 59;

  private static final int LAYOUT_ACTIVITYYOULINKEDGROUP = 60;

  private static final int LAYOUT_ACTIVITYYOUWINKED = 61;

  /**
   * Fragment layouts continue at 62, straight after the last activity index, 61. The numbering has
   * no gaps anywhere from 1 to 107, so the highest index equals the number of layouts registered.
   */
  private static final int LAYOUT_FRAGMENTACCEPTWINK = 62;

  private static final int LAYOUT_FRAGMENTCONTACTSLIST = 63;

  private static final int LAYOUT_FRAGMENTCURRENT = 64;

  private static final int LAYOUT_FRAGMENTDRINKTOMORROW = 65;

  private static final int LAYOUT_FRAGMENTDRINKS = 66;

  private static final int LAYOUT_FRAGMENTENTERNUMBER = 67;

  private static final int LAYOUT_FRAGMENTGROUPCONTACT = 68;

  private static final int LAYOUT_FRAGMENTGROUPINVITE = 69;

  private static final int LAYOUT_FRAGMENTHISTORY = 70;

  private static final int LAYOUT_FRAGMENTHOME = 71;

  private static final int LAYOUT_FRAGMENTHOMEMEETMODE = 72;

  private static final int LAYOUT_FRAGMENTHOMEWINKMODE = 73;

  private static final int LAYOUT_FRAGMENTLINK = 74;

  private static final int LAYOUT_FRAGMENTLINKTAB = 75;

  private static final int LAYOUT_FRAGMENTMYWINKRECEIVED = 76;

  private static final int LAYOUT_FRAGMENTMYWINKSENT = 77;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 78;

  private static final int LAYOUT_FRAGMENTPENDINGWINK = 79;

  private static final int LAYOUT_FRAGMENTRECEIVEDWINK = 80;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 81;

  private static final int LAYOUT_FRAGMENTWINKTAB = 82;

  /**
   * Index 83 is the only layout here whose resource name begins with item_. It is bound exactly
   * like the others, since the switch treats every index the same way.
   */
  private static final int LAYOUT_ITEMMYUSERLIST = 83;

  private static final int LAYOUT_LAYOUTOTHERUSERPROFILE = 84;

  private static final int LAYOUT_LAYOUTSELECTEDIMAGE = 85;

  /**
   * The 5 in this constant's name comes from the resource name onboarding_5. It bears no relation
   * to the index value 86.
   */
  private static final int LAYOUT_ONBOARDING5 = 86;

  private static final int LAYOUT_ONBOARDINGCHAT = 87;

  private static final int LAYOUT_ONBOARDINGDRINKDNA = 88;

  private static final int LAYOUT_ONBOARDINGDRINKTOMORROW = 89;

  private static final int LAYOUT_ONBOARDINGGROUPDRINK = 90;

  /**
   * Index 91's tag is "layout/onboarding_meet_now_0" and index 92's is
   * "layout/onboarding_meet_now_app_0". Because matching is by equality and not by prefix, the
   * shorter tag never matches the branch for 92.
   */
  private static final int LAYOUT_ONBOARDINGMEETNOW = 91;

  private static final int LAYOUT_ONBOARDINGMEETNOWAPP = 92;

  private static final int LAYOUT_ONBOARDINGPREPAID = 93;

  private static final int LAYOUT_ONBOARDINGVIPEXPRIENCE = 94;

  private static final int LAYOUT_ONBOARDINGWHERETO = 95;

  private static final int LAYOUT_ONBOARDINGWINKNLINK = 96;

  /**
   * Indices 97 to 107 cover the layouts whose resource names start with row_. Each resolves to its
   * own binding class with no shared branch.
   */
  private static final int LAYOUT_ROWDRINKLEFT = 97;

  private static final int LAYOUT_ROWDRINKRIGHT = 98;

  private static final int LAYOUT_ROWDRINKSPOT = 99;

  private static final int LAYOUT_ROWFOODLEFT = 100;

  private static final int LAYOUT_ROWFOODRIGHT = 101;

  private static final int LAYOUT_ROWIMAGELISTITEM = 102;

  private static final int LAYOUT_ROWPRODUCTLISTITEMS = 103;

  private static final int LAYOUT_ROWPRODUCTLISTITEMSFORCURRENTPREDRINK = 104;

  private static final int LAYOUT_ROWPRODUCTLISTITEMSFORHISTORYPREDRINK = 105;

  private static final int LAYOUT_ROWPRODUCTLISTITEMSFORHISTORYPREDRINKDETAIL = 106;

  /**
   * This last and highest index, 107, equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. A new layout would get 108, and
   * both capacities would then be one short. The collections still grow to hold the extra entry,
   * so lookups keep working.
   */
  private static final int LAYOUT_ROWPRODUCTLISTITEMSWITHOUTCATEGORY = 107;

  /**
   * The key is an R.layout resource id and the value is one of the private indices above. The
   * initial capacity of 107 fits exactly the 107 entries put in the static block. SparseIntArray
   * searches its sorted keys by binary search, so finding one of 107 keys takes at most about
   * seven comparisons, since 2^7 = 128.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // This block runs once, when the class is initialized, so the table is full before either
    // getDataBinder overload can read it. If two puts ever used the same resource id, the later
    // put would replace the earlier one, and the first layout would silently lose its index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_drink_name, LAYOUT_ACTIVITYADDDRINKNAME);
    // Example of one entry: the resource id of activity_add_food_dna_name is stored with value 2.
    // A later getDataBinder call with that id then takes the LAYOUT_ACTIVITYADDFOODDNANAME branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_food_dna_name, LAYOUT_ACTIVITYADDFOODDNANAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_group_name, LAYOUT_ACTIVITYADDGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_members_contacts, LAYOUT_ACTIVITYADDMEMBERSCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_user, LAYOUT_ACTIVITYBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_current_pre_drink, LAYOUT_ACTIVITYCURRENTPREDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drink_spot_detail, LAYOUT_ACTIVITYDRINKSPOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drink_tomorrow_and_invitation, LAYOUT_ACTIVITYDRINKTOMORROWANDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drink_tomorrow_contacts, LAYOUT_ACTIVITYDRINKTOMORROWCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drink_tomorrow_contacts_copy, LAYOUT_ACTIVITYDRINKTOMORROWCONTACTSCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drink_tomorrow_location, LAYOUT_ACTIVITYDRINKTOMORROWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drink_tomorrow_location_copy, LAYOUT_ACTIVITYDRINKTOMORROWLOCATIONCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drink_tomorrow_time, LAYOUT_ACTIVITYDRINKTOMORROWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_drink_dna, LAYOUT_ACTIVITYEDITDRINKDNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_name, LAYOUT_ACTIVITYEDITGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_identify_as, LAYOUT_ACTIVITYEDITIDENTIFYAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_interest_preferences, LAYOUT_ACTIVITYEDITINTERESTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_images, LAYOUT_ACTIVITYEDITPROFILEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_winking_at, LAYOUT_ACTIVITYEDITWINKINGAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_for_home, LAYOUT_ACTIVITYFILTERFORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_for_resturant, LAYOUT_ACTIVITYFILTERFORRESTURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_for_winked_user, LAYOUT_ACTIVITYFILTERFORWINKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_drink_spot, LAYOUT_ACTIVITYFINDDRINKSPOT);
    // The resource for index 26 uses its underscored spelling here as well.
    // R.layout.activity_food_d_n_a must exist under that exact field name for this line to
    // compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_d_n_a, LAYOUT_ACTIVITYFOODDNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_on, LAYOUT_ACTIVITYGAMEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_drink_contact_and_invitation, LAYOUT_ACTIVITYGROUPDRINKCONTACTANDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_drink_contact_and_invitation_copy, LAYOUT_ACTIVITYGROUPDRINKCONTACTANDINVITATIONCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_happy_hour_notification, LAYOUT_ACTIVITYHAPPYHOURNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_in, LAYOUT_ACTIVITYINTERESTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_chat_group_invite, LAYOUT_ACTIVITYLINKCHATGROUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_list, LAYOUT_ACTIVITYLOCATIONLIST);
    // Worked path: getDataBinder receives R.layout.activity_log_in, this entry yields 36, and 36 >
    // 0, so the method reads the tag and enters case LAYOUT_ACTIVITYLOGIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_winked_user_list, LAYOUT_ACTIVITYMYWINKEDUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_board, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_order_drinks, LAYOUT_ACTIVITYPREORDERDRINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepaid_drinks, LAYOUT_ACTIVITYPREPAIDDRINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_screen, LAYOUT_ACTIVITYPROFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_feedback, LAYOUT_ACTIVITYRESTAURANTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restuarant_review, LAYOUT_ACTIVITYRESTUARANTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_all_timing_hours, LAYOUT_ACTIVITYSEEALLTIMINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_profile1, LAYOUT_ACTIVITYSETUPPROFILE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_profile2, LAYOUT_ACTIVITYSETUPPROFILE2);
    // The profile2, profile2b and profile2b_other layouts get values 48, 49 and 50 from three
    // separate resource ids. The similarity of their names plays no part in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_profile2b, LAYOUT_ACTIVITYSETUPPROFILE2B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_profile2b_other, LAYOUT_ACTIVITYSETUPPROFILE2BOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_profile3, LAYOUT_ACTIVITYSETUPPROFILE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_profile4copy, LAYOUT_ACTIVITYSETUPPROFILE4COPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spot_details, LAYOUT_ACTIVITYSPOTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_secret_drinks, LAYOUT_ACTIVITYUNLOCKSECRETDRINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_user_details, LAYOUT_ACTIVITYVIEWUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wiking_at, LAYOUT_ACTIVITYWIKINGAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_winked_chat_empty, LAYOUT_ACTIVITYWINKEDCHATEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_you_linked_group, LAYOUT_ACTIVITYYOULINKEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_you_winked, LAYOUT_ACTIVITYYOUWINKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accept_wink, LAYOUT_FRAGMENTACCEPTWINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_list, LAYOUT_FRAGMENTCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current, LAYOUT_FRAGMENTCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drink_tomorrow, LAYOUT_FRAGMENTDRINKTOMORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drinks, LAYOUT_FRAGMENTDRINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_number, LAYOUT_FRAGMENTENTERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_contact, LAYOUT_FRAGMENTGROUPCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_invite, LAYOUT_FRAGMENTGROUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_meet_mode, LAYOUT_FRAGMENTHOMEMEETMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_wink_mode, LAYOUT_FRAGMENTHOMEWINKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link, LAYOUT_FRAGMENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_tab, LAYOUT_FRAGMENTLINKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wink_received, LAYOUT_FRAGMENTMYWINKRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wink_sent, LAYOUT_FRAGMENTMYWINKSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_wink, LAYOUT_FRAGMENTPENDINGWINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_received_wink, LAYOUT_FRAGMENTRECEIVEDWINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wink_tab, LAYOUT_FRAGMENTWINKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_user_list, LAYOUT_ITEMMYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_other_user_profile, LAYOUT_LAYOUTOTHERUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_image, LAYOUT_LAYOUTSELECTEDIMAGE);
    // The resource onboarding_5 maps to 86. Its tag later carries two numbers,
    // "layout/onboarding_5_0": the 5 belongs to the name and the _0 is the suffix that every tag
    // here ends with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_5, LAYOUT_ONBOARDING5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_chat, LAYOUT_ONBOARDINGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_drink_dna, LAYOUT_ONBOARDINGDRINKDNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_drink_tomorrow, LAYOUT_ONBOARDINGDRINKTOMORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_group_drink, LAYOUT_ONBOARDINGGROUPDRINK);
    // meet_now is stored with 91 on this line and meet_now_app with 92 on the next. They appear in
    // the opposite order to their imports, which makes no difference to a keyed table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_meet_now, LAYOUT_ONBOARDINGMEETNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_meet_now_app, LAYOUT_ONBOARDINGMEETNOWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_prepaid, LAYOUT_ONBOARDINGPREPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_vip_exprience, LAYOUT_ONBOARDINGVIPEXPRIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_where_to, LAYOUT_ONBOARDINGWHERETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_winknlink, LAYOUT_ONBOARDINGWINKNLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drink_left, LAYOUT_ROWDRINKLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drink_right, LAYOUT_ROWDRINKRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drink_spot, LAYOUT_ROWDRINKSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_food_left, LAYOUT_ROWFOODLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_food_right, LAYOUT_ROWFOODRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_list_item, LAYOUT_ROWIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_list_items, LAYOUT_ROWPRODUCTLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_list_itemsforcurrentpredrink, LAYOUT_ROWPRODUCTLISTITEMSFORCURRENTPREDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_list_itemsforhistorypredrink, LAYOUT_ROWPRODUCTLISTITEMSFORHISTORYPREDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_list_itemsforhistorypredrinkdetail, LAYOUT_ROWPRODUCTLISTITEMSFORHISTORYPREDRINKDETAIL);
    // This final put brings the table to 107 entries, matching its initial capacity, so the
    // backing arrays were sized correctly from the start.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_list_itemswithoutcategory, LAYOUT_ROWPRODUCTLISTITEMSWITHOUTCATEGORY);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is mapped to a private index,
   * the view must carry a non-null tag, and the branch for that index accepts only one exact tag
   * string before constructing its binding with the given component. The method returns null only
   * for resource ids missing from the table; every known layout either yields a new binding object
   * or throws. Example: R.layout.fragment_home gives 71, the tag must be "layout/fragment_home_0",
   * and the result is a new FragmentHomeBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a layout belonging to another mapper, comes back as
    // 0 here rather than raising an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids that resolve to 0 skip the tag check and the switch and fall through to return null,
    // which is how this method reports a layout it does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in and typed as Object. It is compared with String
      // literals through String.equals, so a tag of any other type never matches and ends in its
      // branch's IllegalArgumentException.
      final Object tag = view.getTag();
      // This check runs before the switch, so a known layout whose root view has no tag fails with
      // a plain RuntimeException saying "view must have a tag", not with the layout-specific
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case body is a block that either returns or throws, so no case falls through into the
      // next one. All 107 indices in the table have a case; an index without one would leave the
      // switch and reach return null.
      switch(localizedLayoutId) {
        // Every branch follows this shape. The literal is "layout/" followed by the resource name
        // and "_0", and the same literals are the keys of InnerLayoutIdLookup.sKeys. A tag
        // accepted here therefore maps back through getLayoutId to the same resource id that
        // selected this branch.
        case  LAYOUT_ACTIVITYADDDRINKNAME: {
          // equals is called on the literal, not on the tag, so the comparison always uses String
          // equality whatever the tag object's own equals method does.
          if ("layout/activity_add_drink_name_0".equals(tag)) {
            return new ActivityAddDrinkNameBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses the
          // tag's toString. Example: a view tagged "layout/activity_add_group_name_0" handed in
          // with this layout's id produces "... Received: layout/activity_add_group_name_0", which
          // shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_add_drink_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFOODDNANAME: {
          if ("layout/activity_add_food_dna_name_0".equals(tag)) {
            return new ActivityAddFoodDnaNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_food_dna_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGROUPNAME: {
          if ("layout/activity_add_group_name_0".equals(tag)) {
            return new ActivityAddGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMEMBERSCONTACTS: {
          if ("layout/activity_add_members_contacts_0".equals(tag)) {
            return new ActivityAddMembersContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_members_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCKEDUSER: {
          if ("layout/activity_blocked_user_0".equals(tag)) {
            return new ActivityBlockedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blocked_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENTPREDRINK: {
          if ("layout/activity_current_pre_drink_0".equals(tag)) {
            return new ActivityCurrentPreDrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_current_pre_drink is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new ActivityDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRINKSPOTDETAIL: {
          if ("layout/activity_drink_spot_detail_0".equals(tag)) {
            return new ActivityDrinkSpotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drink_spot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRINKTOMORROWANDINVITATION: {
          if ("layout/activity_drink_tomorrow_and_invitation_0".equals(tag)) {
            return new ActivityDrinkTomorrowAndInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drink_tomorrow_and_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRINKTOMORROWCONTACTS: {
          if ("layout/activity_drink_tomorrow_contacts_0".equals(tag)) {
            return new ActivityDrinkTomorrowContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drink_tomorrow_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRINKTOMORROWCONTACTSCOPY: {
          if ("layout/activity_drink_tomorrow_contacts_copy_0".equals(tag)) {
            return new ActivityDrinkTomorrowContactsCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drink_tomorrow_contacts_copy is invalid. Received: " + tag);
        }
        // Index 12's branch accepts only "layout/activity_drink_tomorrow_location_0". A view whose
        // tag carries the _copy name is rejected here even though the two names share their first
        // part.
        case  LAYOUT_ACTIVITYDRINKTOMORROWLOCATION: {
          if ("layout/activity_drink_tomorrow_location_0".equals(tag)) {
            return new ActivityDrinkTomorrowLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drink_tomorrow_location is invalid. Received: " + tag);
        }
        // This is the counterpart of the previous branch. It accepts only the _copy tag and builds
        // the separate ActivityDrinkTomorrowLocationCopyBindingImpl class.
        case  LAYOUT_ACTIVITYDRINKTOMORROWLOCATIONCOPY: {
          if ("layout/activity_drink_tomorrow_location_copy_0".equals(tag)) {
            return new ActivityDrinkTomorrowLocationCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drink_tomorrow_location_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRINKTOMORROWTIME: {
          if ("layout/activity_drink_tomorrow_time_0".equals(tag)) {
            return new ActivityDrinkTomorrowTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drink_tomorrow_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDRINKDNA: {
          if ("layout/activity_edit_drink_dna_0".equals(tag)) {
            return new ActivityEditDrinkDnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_drink_dna is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITGROUPNAME: {
          if ("layout/activity_edit_group_name_0".equals(tag)) {
            return new ActivityEditGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIDENTIFYAS: {
          if ("layout/activity_edit_identify_as_0".equals(tag)) {
            return new ActivityEditIdentifyAsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_identify_as is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINTERESTPREFERENCES: {
          if ("layout/activity_edit_interest_preferences_0".equals(tag)) {
            return new ActivityEditInterestPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_interest_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILEIMAGES: {
          if ("layout/activity_edit_profile_images_0".equals(tag)) {
            return new ActivityEditProfileImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITWINKINGAT: {
          if ("layout/activity_edit_winking_at_0".equals(tag)) {
            return new ActivityEditWinkingAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_winking_at is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERFORHOME: {
          if ("layout/activity_filter_for_home_0".equals(tag)) {
            return new ActivityFilterForHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_for_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERFORRESTURANT: {
          if ("layout/activity_filter_for_resturant_0".equals(tag)) {
            return new ActivityFilterForResturantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_for_resturant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERFORWINKEDUSER: {
          if ("layout/activity_filter_for_winked_user_0".equals(tag)) {
            return new ActivityFilterForWinkedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_for_winked_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDDRINKSPOT: {
          if ("layout/activity_find_drink_spot_0".equals(tag)) {
            return new ActivityFindDrinkSpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_drink_spot is invalid. Received: " + tag);
        }
        // Here the tag literal follows the underscored resource name, while the constructor is the
        // class spelled with DNA in capitals. Renaming either the resource or the class means
        // checking this branch as well as the InnerLayoutIdLookup entry.
        case  LAYOUT_ACTIVITYFOODDNA: {
          if ("layout/activity_food_d_n_a_0".equals(tag)) {
            return new ActivityFoodDNABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_d_n_a is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEON: {
          if ("layout/activity_game_on_0".equals(tag)) {
            return new ActivityGameOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_on is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDRINKCONTACTANDINVITATION: {
          if ("layout/activity_group_drink_contact_and_invitation_0".equals(tag)) {
            return new ActivityGroupDrinkContactAndInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_drink_contact_and_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDRINKCONTACTANDINVITATIONCOPY: {
          if ("layout/activity_group_drink_contact_and_invitation_copy_0".equals(tag)) {
            return new ActivityGroupDrinkContactAndInvitationCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_drink_contact_and_invitation_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAPPYHOURNOTIFICATION: {
          if ("layout/activity_happy_hour_notification_0".equals(tag)) {
            return new ActivityHappyHourNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_happy_hour_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAIL: {
          if ("layout/activity_history_detail_0".equals(tag)) {
            return new ActivityHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTIN: {
          if ("layout/activity_interest_in_0".equals(tag)) {
            return new ActivityInterestInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKCHATGROUPINVITE: {
          if ("layout/activity_link_chat_group_invite_0".equals(tag)) {
            return new ActivityLinkChatGroupInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_chat_group_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONLIST: {
          if ("layout/activity_location_list_0".equals(tag)) {
            return new ActivityLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_list is invalid. Received: " + tag);
        }
        // Worked case: with a tag of "layout/activity_log_in_0" the method returns new
        // ActivityLogInBindingImpl(component, view). Any other non-null tag throws with "The tag
        // for activity_log_in is invalid".
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_log_in_0".equals(tag)) {
            return new ActivityLogInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWINKEDUSERLIST: {
          if ("layout/activity_my_winked_user_list_0".equals(tag)) {
            return new ActivityMyWinkedUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_winked_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
          if ("layout/activity_notification_details_0".equals(tag)) {
            return new ActivityNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARD: {
          if ("layout/activity_on_board_0".equals(tag)) {
            return new ActivityOnBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREORDERDRINKS: {
          if ("layout/activity_pre_order_drinks_0".equals(tag)) {
            return new ActivityPreOrderDrinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_order_drinks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPAIDDRINKS: {
          if ("layout/activity_prepaid_drinks_0".equals(tag)) {
            return new ActivityPrepaidDrinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepaid_drinks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESCREEN: {
          if ("layout/activity_profile_screen_0".equals(tag)) {
            return new ActivityProfileScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTFEEDBACK: {
          if ("layout/activity_restaurant_feedback_0".equals(tag)) {
            return new ActivityRestaurantFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTUARANTREVIEW: {
          if ("layout/activity_restuarant_review_0".equals(tag)) {
            return new ActivityRestuarantReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restuarant_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEALLTIMINGHOURS: {
          if ("layout/activity_see_all_timing_hours_0".equals(tag)) {
            return new ActivitySeeAllTimingHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_all_timing_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPPROFILE1: {
          if ("layout/activity_set_up_profile1_0".equals(tag)) {
            return new ActivitySetUpProfile1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_profile1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPPROFILE2: {
          if ("layout/activity_set_up_profile2_0".equals(tag)) {
            return new ActivitySetUpProfile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_profile2 is invalid. Received: " + tag);
        }
        // Index 49 demands exactly "layout/activity_set_up_profile2b_0". A tag for profile2 (48)
        // or for profile2b_other (50) fails here, because equality does not accept prefixes.
        case  LAYOUT_ACTIVITYSETUPPROFILE2B: {
          if ("layout/activity_set_up_profile2b_0".equals(tag)) {
            return new ActivitySetUpProfile2bBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_profile2b is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPPROFILE2BOTHER: {
          if ("layout/activity_set_up_profile2b_other_0".equals(tag)) {
            return new ActivitySetUpProfile2bOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_profile2b_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPPROFILE3: {
          if ("layout/activity_set_up_profile3_0".equals(tag)) {
            return new ActivitySetUpProfile3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_profile3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPPROFILE4COPY: {
          if ("layout/activity_set_up_profile4copy_0".equals(tag)) {
            return new ActivitySetUpProfile4copyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_profile4copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPOTDETAILS: {
          if ("layout/activity_spot_details_0".equals(tag)) {
            return new ActivitySpotDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spot_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCKSECRETDRINKS: {
          if ("layout/activity_unlock_secret_drinks_0".equals(tag)) {
            return new ActivityUnlockSecretDrinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_secret_drinks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYOTP: {
          if ("layout/activity_verify_otp_0".equals(tag)) {
            return new ActivityVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWUSERDETAILS: {
          if ("layout/activity_view_user_details_0".equals(tag)) {
            return new ActivityViewUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIKINGAT: {
          if ("layout/activity_wiking_at_0".equals(tag)) {
            return new ActivityWikingAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiking_at is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINKEDCHATEMPTY: {
          if ("layout/activity_winked_chat_empty_0".equals(tag)) {
            return new ActivityWinkedChatEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_winked_chat_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOULINKEDGROUP: {
          if ("layout/activity_you_linked_group_0".equals(tag)) {
            return new ActivityYouLinkedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_you_linked_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUWINKED: {
          if ("layout/activity_you_winked_0".equals(tag)) {
            return new ActivityYouWinkedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_you_winked is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCEPTWINK: {
          if ("layout/fragment_accept_wink_0".equals(tag)) {
            return new FragmentAcceptWinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accept_wink is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSLIST: {
          if ("layout/fragment_contacts_list_0".equals(tag)) {
            return new FragmentContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENT: {
          if ("layout/fragment_current_0".equals(tag)) {
            return new FragmentCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRINKTOMORROW: {
          if ("layout/fragment_drink_tomorrow_0".equals(tag)) {
            return new FragmentDrinkTomorrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drink_tomorrow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRINKS: {
          if ("layout/fragment_drinks_0".equals(tag)) {
            return new FragmentDrinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drinks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERNUMBER: {
          if ("layout/fragment_enter_number_0".equals(tag)) {
            return new FragmentEnterNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCONTACT: {
          if ("layout/fragment_group_contact_0".equals(tag)) {
            return new FragmentGroupContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPINVITE: {
          if ("layout/fragment_group_invite_0".equals(tag)) {
            return new FragmentGroupInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // The three fragment_home layouts (indices 71, 72 and 73) have separate branches. The tag
        // "layout/fragment_home_0" is accepted only in this one.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The tag for index 72 carries the _meet_mode part of the resource name. A view inflated
        // from fragment_home cannot pass this check.
        case  LAYOUT_FRAGMENTHOMEMEETMODE: {
          if ("layout/fragment_home_meet_mode_0".equals(tag)) {
            return new FragmentHomeMeetModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_meet_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWINKMODE: {
          if ("layout/fragment_home_wink_mode_0".equals(tag)) {
            return new FragmentHomeWinkModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_wink_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINK: {
          if ("layout/fragment_link_0".equals(tag)) {
            return new FragmentLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKTAB: {
          if ("layout/fragment_link_tab_0".equals(tag)) {
            return new FragmentLinkTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWINKRECEIVED: {
          if ("layout/fragment_my_wink_received_0".equals(tag)) {
            return new FragmentMyWinkReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_wink_received is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWINKSENT: {
          if ("layout/fragment_my_wink_sent_0".equals(tag)) {
            return new FragmentMyWinkSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_wink_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGWINK: {
          if ("layout/fragment_pending_wink_0".equals(tag)) {
            return new FragmentPendingWinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_wink is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVEDWINK: {
          if ("layout/fragment_received_wink_0".equals(tag)) {
            return new FragmentReceivedWinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_received_wink is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new FragmentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINKTAB: {
          if ("layout/fragment_wink_tab_0".equals(tag)) {
            return new FragmentWinkTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wink_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYUSERLIST: {
          if ("layout/item_my_user_list_0".equals(tag)) {
            return new ItemMyUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTHERUSERPROFILE: {
          if ("layout/layout_other_user_profile_0".equals(tag)) {
            return new LayoutOtherUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_other_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTEDIMAGE: {
          if ("layout/layout_selected_image_0".equals(tag)) {
            return new LayoutSelectedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selected_image is invalid. Received: " + tag);
        }
        // The literal "layout/onboarding_5_0" is the resource name onboarding_5 plus the _0
        // suffix, so both numbers have to be present for the tag to match.
        case  LAYOUT_ONBOARDING5: {
          if ("layout/onboarding_5_0".equals(tag)) {
            return new Onboarding5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGCHAT: {
          if ("layout/onboarding_chat_0".equals(tag)) {
            return new OnboardingChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGDRINKDNA: {
          if ("layout/onboarding_drink_dna_0".equals(tag)) {
            return new OnboardingDrinkDnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_drink_dna is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGDRINKTOMORROW: {
          if ("layout/onboarding_drink_tomorrow_0".equals(tag)) {
            return new OnboardingDrinkTomorrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_drink_tomorrow is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGGROUPDRINK: {
          if ("layout/onboarding_group_drink_0".equals(tag)) {
            return new OnboardingGroupDrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_group_drink is invalid. Received: " + tag);
        }
        // Index 91 compares against the tag without _app. A view tagged for
        // onboarding_meet_now_app therefore throws here if it is passed with the meet_now resource
        // id.
        case  LAYOUT_ONBOARDINGMEETNOW: {
          if ("layout/onboarding_meet_now_0".equals(tag)) {
            return new OnboardingMeetNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_meet_now is invalid. Received: " + tag);
        }
        // Index 92 accepts only the _app tag and builds OnboardingMeetNowAppBindingImpl, the only
        // place in this class that constructs that binding.
        case  LAYOUT_ONBOARDINGMEETNOWAPP: {
          if ("layout/onboarding_meet_now_app_0".equals(tag)) {
            return new OnboardingMeetNowAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_meet_now_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGPREPAID: {
          if ("layout/onboarding_prepaid_0".equals(tag)) {
            return new OnboardingPrepaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_prepaid is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGVIPEXPRIENCE: {
          if ("layout/onboarding_vip_exprience_0".equals(tag)) {
            return new OnboardingVipExprienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_vip_exprience is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGWHERETO: {
          if ("layout/onboarding_where_to_0".equals(tag)) {
            return new OnboardingWhereToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_where_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGWINKNLINK: {
          if ("layout/onboarding_winknlink_0".equals(tag)) {
            return new OnboardingWinknlinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_winknlink is invalid. Received: " + tag);
        }
        // The left and right row layouts (97 and 98) are separate resources, and each branch
        // checks its own tag. A view of one passed with the other's id throws instead of binding.
        case  LAYOUT_ROWDRINKLEFT: {
          if ("layout/row_drink_left_0".equals(tag)) {
            return new RowDrinkLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drink_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRINKRIGHT: {
          if ("layout/row_drink_right_0".equals(tag)) {
            return new RowDrinkRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drink_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRINKSPOT: {
          if ("layout/row_drink_spot_0".equals(tag)) {
            return new RowDrinkSpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drink_spot is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFOODLEFT: {
          if ("layout/row_food_left_0".equals(tag)) {
            return new RowFoodLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_food_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFOODRIGHT: {
          if ("layout/row_food_right_0".equals(tag)) {
            return new RowFoodRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_food_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGELISTITEM: {
          if ("layout/row_image_list_item_0".equals(tag)) {
            return new RowImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_list_item is invalid. Received: " + tag);
        }
        // Four further layouts start with this resource's name, row_product_list_items. Equality
        // matching keeps each of their tags out of this branch, so only
        // "layout/row_product_list_items_0" builds RowProductListItemsBindingImpl.
        case  LAYOUT_ROWPRODUCTLISTITEMS: {
          if ("layout/row_product_list_items_0".equals(tag)) {
            return new RowProductListItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTLISTITEMSFORCURRENTPREDRINK: {
          if ("layout/row_product_list_itemsforcurrentpredrink_0".equals(tag)) {
            return new RowProductListItemsforcurrentpredrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_list_itemsforcurrentpredrink is invalid. Received: " + tag);
        }
        // Index 105 and index 106 differ only by the trailing detail in their names. Each branch's
        // literal is complete, so neither tag is accepted by the other branch.
        case  LAYOUT_ROWPRODUCTLISTITEMSFORHISTORYPREDRINK: {
          if ("layout/row_product_list_itemsforhistorypredrink_0".equals(tag)) {
            return new RowProductListItemsforhistorypredrinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_list_itemsforhistorypredrink is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTLISTITEMSFORHISTORYPREDRINKDETAIL: {
          if ("layout/row_product_list_itemsforhistorypredrinkdetail_0".equals(tag)) {
            return new RowProductListItemsforhistorypredrinkdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_list_itemsforhistorypredrinkdetail is invalid. Received: " + tag);
        }
        // This is the branch for the highest index, 107. After it the switch ends, and every index
        // from 1 to 107 has now been covered.
        case  LAYOUT_ROWPRODUCTLISTITEMSWITHOUTCATEGORY: {
          if ("layout/row_product_list_itemswithoutcategory_0".equals(tag)) {
            return new RowProductListItemswithoutcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_list_itemswithoutcategory is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // case inside the switch returns or throws.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. It returns null for a null or empty
   * array. For ids in the table it reads the first view's tag and requires it to be non-null. The
   * switch it then enters has no cases, so the method returns null for every id, including the 107
   * known ones, unless the tag check throws first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length before any indexing means views[0] is never read from an empty array, so
    // that input returns null instead of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, and it returns 0 for resource ids
    // this class does not register.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag read entirely and go straight to return null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any later views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a first view without a tag ends here with a RuntimeException, even
        // though no binding would be built afterwards anyway.
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, control always leaves it and reaches the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. It returns 0 for a null tag and
   * for any string that is not one of the 107 registered keys. Example: "layout/fragment_home_0"
   * returns R.layout.fragment_home, and passing that id back to getDataBinder reaches index 71.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before sKeys is touched, means a null tag never causes InnerLayoutIdLookup
    // to be loaded, and it gives the same 0 that a missing key would.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, building the map once. The language runs class initialization only once, even
    // when several threads reach it together, and later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and that is turned into 0 before unboxing, because unboxing null
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the string registered for a data-binding id. Only id 0 is registered, with "_all";
   * every other id returns null, because SparseArray.get returns null for keys it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table; later calls read it straight away.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one new instance of the mapper from the library's
   * baseAdapters package. A caller that changes the returned list does not affect what later calls
   * return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added just below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry, and written only by the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString(0) returns "_all" and every other id returns
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-id map. Keeping it separate means code that only calls getDataBinder
   * never causes the 107 string keys to be built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Key: a full tag string. Value: its boxed R.layout id. The 107 entries are exactly the tag
     * literals tested in getDataBinder, one per layout, with no duplicates.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Each value here is also a key of INTERNAL_LAYOUT_ID_LOOKUP. The resource id returned by
      // getLayoutId for this tag therefore resolves to index 1, whose branch accepts this same tag
      // string.
      sKeys.put("layout/activity_add_drink_name_0", R.layout.activity_add_drink_name);
      sKeys.put("layout/activity_add_food_dna_name_0", R.layout.activity_add_food_dna_name);
      sKeys.put("layout/activity_add_group_name_0", R.layout.activity_add_group_name);
      sKeys.put("layout/activity_add_members_contacts_0", R.layout.activity_add_members_contacts);
      sKeys.put("layout/activity_blocked_user_0", R.layout.activity_blocked_user);
      sKeys.put("layout/activity_current_pre_drink_0", R.layout.activity_current_pre_drink);
      sKeys.put("layout/activity_dash_board_0", R.layout.activity_dash_board);
      sKeys.put("layout/activity_drink_spot_detail_0", R.layout.activity_drink_spot_detail);
      sKeys.put("layout/activity_drink_tomorrow_and_invitation_0", R.layout.activity_drink_tomorrow_and_invitation);
      sKeys.put("layout/activity_drink_tomorrow_contacts_0", R.layout.activity_drink_tomorrow_contacts);
      sKeys.put("layout/activity_drink_tomorrow_contacts_copy_0", R.layout.activity_drink_tomorrow_contacts_copy);
      sKeys.put("layout/activity_drink_tomorrow_location_0", R.layout.activity_drink_tomorrow_location);
      sKeys.put("layout/activity_drink_tomorrow_location_copy_0", R.layout.activity_drink_tomorrow_location_copy);
      sKeys.put("layout/activity_drink_tomorrow_time_0", R.layout.activity_drink_tomorrow_time);
      sKeys.put("layout/activity_edit_drink_dna_0", R.layout.activity_edit_drink_dna);
      sKeys.put("layout/activity_edit_group_name_0", R.layout.activity_edit_group_name);
      sKeys.put("layout/activity_edit_identify_as_0", R.layout.activity_edit_identify_as);
      sKeys.put("layout/activity_edit_interest_preferences_0", R.layout.activity_edit_interest_preferences);
      sKeys.put("layout/activity_edit_profile_images_0", R.layout.activity_edit_profile_images);
      sKeys.put("layout/activity_edit_winking_at_0", R.layout.activity_edit_winking_at);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_filter_for_home_0", R.layout.activity_filter_for_home);
      sKeys.put("layout/activity_filter_for_resturant_0", R.layout.activity_filter_for_resturant);
      sKeys.put("layout/activity_filter_for_winked_user_0", R.layout.activity_filter_for_winked_user);
      sKeys.put("layout/activity_find_drink_spot_0", R.layout.activity_find_drink_spot);
      // The key and the value both use the underscored resource spelling.
      // "layout/activity_food_d_n_a_0" returns R.layout.activity_food_d_n_a, which maps to index
      // 26.
      sKeys.put("layout/activity_food_d_n_a_0", R.layout.activity_food_d_n_a);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_game_on_0", R.layout.activity_game_on);
      sKeys.put("layout/activity_group_drink_contact_and_invitation_0", R.layout.activity_group_drink_contact_and_invitation);
      sKeys.put("layout/activity_group_drink_contact_and_invitation_copy_0", R.layout.activity_group_drink_contact_and_invitation_copy);
      sKeys.put("layout/activity_happy_hour_notification_0", R.layout.activity_happy_hour_notification);
      sKeys.put("layout/activity_history_detail_0", R.layout.activity_history_detail);
      sKeys.put("layout/activity_interest_in_0", R.layout.activity_interest_in);
      sKeys.put("layout/activity_link_chat_group_invite_0", R.layout.activity_link_chat_group_invite);
      sKeys.put("layout/activity_location_list_0", R.layout.activity_location_list);
      sKeys.put("layout/activity_log_in_0", R.layout.activity_log_in);
      sKeys.put("layout/activity_my_winked_user_list_0", R.layout.activity_my_winked_user_list);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_details_0", R.layout.activity_notification_details);
      sKeys.put("layout/activity_on_board_0", R.layout.activity_on_board);
      sKeys.put("layout/activity_pre_order_drinks_0", R.layout.activity_pre_order_drinks);
      sKeys.put("layout/activity_prepaid_drinks_0", R.layout.activity_prepaid_drinks);
      sKeys.put("layout/activity_profile_screen_0", R.layout.activity_profile_screen);
      sKeys.put("layout/activity_restaurant_feedback_0", R.layout.activity_restaurant_feedback);
      sKeys.put("layout/activity_restuarant_review_0", R.layout.activity_restuarant_review);
      sKeys.put("layout/activity_see_all_timing_hours_0", R.layout.activity_see_all_timing_hours);
      sKeys.put("layout/activity_set_up_profile1_0", R.layout.activity_set_up_profile1);
      // Three neighbouring entries hold the profile2, profile2b and profile2b_other tags. HashMap
      // matches whole strings, so each key returns only its own resource id.
      sKeys.put("layout/activity_set_up_profile2_0", R.layout.activity_set_up_profile2);
      sKeys.put("layout/activity_set_up_profile2b_0", R.layout.activity_set_up_profile2b);
      sKeys.put("layout/activity_set_up_profile2b_other_0", R.layout.activity_set_up_profile2b_other);
      sKeys.put("layout/activity_set_up_profile3_0", R.layout.activity_set_up_profile3);
      sKeys.put("layout/activity_set_up_profile4copy_0", R.layout.activity_set_up_profile4copy);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_spot_details_0", R.layout.activity_spot_details);
      sKeys.put("layout/activity_unlock_secret_drinks_0", R.layout.activity_unlock_secret_drinks);
      sKeys.put("layout/activity_verify_otp_0", R.layout.activity_verify_otp);
      sKeys.put("layout/activity_view_user_details_0", R.layout.activity_view_user_details);
      sKeys.put("layout/activity_wiking_at_0", R.layout.activity_wiking_at);
      sKeys.put("layout/activity_winked_chat_empty_0", R.layout.activity_winked_chat_empty);
      sKeys.put("layout/activity_you_linked_group_0", R.layout.activity_you_linked_group);
      sKeys.put("layout/activity_you_winked_0", R.layout.activity_you_winked);
      sKeys.put("layout/fragment_accept_wink_0", R.layout.fragment_accept_wink);
      sKeys.put("layout/fragment_contacts_list_0", R.layout.fragment_contacts_list);
      sKeys.put("layout/fragment_current_0", R.layout.fragment_current);
      sKeys.put("layout/fragment_drink_tomorrow_0", R.layout.fragment_drink_tomorrow);
      sKeys.put("layout/fragment_drinks_0", R.layout.fragment_drinks);
      sKeys.put("layout/fragment_enter_number_0", R.layout.fragment_enter_number);
      sKeys.put("layout/fragment_group_contact_0", R.layout.fragment_group_contact);
      sKeys.put("layout/fragment_group_invite_0", R.layout.fragment_group_invite);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_meet_mode_0", R.layout.fragment_home_meet_mode);
      sKeys.put("layout/fragment_home_wink_mode_0", R.layout.fragment_home_wink_mode);
      sKeys.put("layout/fragment_link_0", R.layout.fragment_link);
      sKeys.put("layout/fragment_link_tab_0", R.layout.fragment_link_tab);
      sKeys.put("layout/fragment_my_wink_received_0", R.layout.fragment_my_wink_received);
      sKeys.put("layout/fragment_my_wink_sent_0", R.layout.fragment_my_wink_sent);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_pending_wink_0", R.layout.fragment_pending_wink);
      sKeys.put("layout/fragment_received_wink_0", R.layout.fragment_received_wink);
      sKeys.put("layout/fragment_verify_otp_0", R.layout.fragment_verify_otp);
      sKeys.put("layout/fragment_wink_tab_0", R.layout.fragment_wink_tab);
      sKeys.put("layout/item_my_user_list_0", R.layout.item_my_user_list);
      sKeys.put("layout/layout_other_user_profile_0", R.layout.layout_other_user_profile);
      sKeys.put("layout/layout_selected_image_0", R.layout.layout_selected_image);
      // The tag "layout/onboarding_5_0" returns R.layout.onboarding_5, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 86.
      sKeys.put("layout/onboarding_5_0", R.layout.onboarding_5);
      sKeys.put("layout/onboarding_chat_0", R.layout.onboarding_chat);
      sKeys.put("layout/onboarding_drink_dna_0", R.layout.onboarding_drink_dna);
      sKeys.put("layout/onboarding_drink_tomorrow_0", R.layout.onboarding_drink_tomorrow);
      sKeys.put("layout/onboarding_group_drink_0", R.layout.onboarding_group_drink);
      // The meet_now and meet_now_app tags are separate keys, and
      // getLayoutId("layout/onboarding_meet_now_app_0") returns only the _app resource id.
      sKeys.put("layout/onboarding_meet_now_0", R.layout.onboarding_meet_now);
      sKeys.put("layout/onboarding_meet_now_app_0", R.layout.onboarding_meet_now_app);
      sKeys.put("layout/onboarding_prepaid_0", R.layout.onboarding_prepaid);
      sKeys.put("layout/onboarding_vip_exprience_0", R.layout.onboarding_vip_exprience);
      sKeys.put("layout/onboarding_where_to_0", R.layout.onboarding_where_to);
      sKeys.put("layout/onboarding_winknlink_0", R.layout.onboarding_winknlink);
      sKeys.put("layout/row_drink_left_0", R.layout.row_drink_left);
      sKeys.put("layout/row_drink_right_0", R.layout.row_drink_right);
      sKeys.put("layout/row_drink_spot_0", R.layout.row_drink_spot);
      sKeys.put("layout/row_food_left_0", R.layout.row_food_left);
      sKeys.put("layout/row_food_right_0", R.layout.row_food_right);
      sKeys.put("layout/row_image_list_item_0", R.layout.row_image_list_item);
      sKeys.put("layout/row_product_list_items_0", R.layout.row_product_list_items);
      sKeys.put("layout/row_product_list_itemsforcurrentpredrink_0", R.layout.row_product_list_itemsforcurrentpredrink);
      sKeys.put("layout/row_product_list_itemsforhistorypredrink_0", R.layout.row_product_list_itemsforhistorypredrink);
      sKeys.put("layout/row_product_list_itemsforhistorypredrinkdetail_0", R.layout.row_product_list_itemsforhistorypredrinkdetail);
      // This last put brings the map to 107 entries. Every tag accepted by a getDataBinder branch
      // can now be mapped back to a resource id through getLayoutId.
      sKeys.put("layout/row_product_list_itemswithoutcategory_0", R.layout.row_product_list_itemswithoutcategory);
    }
  }
}
