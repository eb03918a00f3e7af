/*
 * Resolves Android data binding lookups for this app's 122 layouts. A layout resource id is first
 * turned into a dense internal number from 1 to 122 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then picks one of three switch methods by that number, and the chosen method
 * checks the root view's tag before constructing the matching binding class. getLayoutId runs the
 * other way, from a tag string back to a resource id, and convertBrIdToString turns a small
 * binding-variable id into its name; both read nested holder classes that are filled on first use.
 * Within this class every table is written only in static initializers and only read afterwards.
 */
package com.belrozo.zone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.databinding.ActivityBlackListBindingImpl;
import com.belrozo.zone.databinding.ActivityChatBindingImpl;
import com.belrozo.zone.databinding.ActivityChooseFeedTypeBindingImpl;
import com.belrozo.zone.databinding.ActivityChooseMediaBindingImpl;
import com.belrozo.zone.databinding.ActivityCircleChatBindingImpl;
import com.belrozo.zone.databinding.ActivityCommentDetailBindingImpl;
import com.belrozo.zone.databinding.ActivityCreateFeedBindingImpl;
import com.belrozo.zone.databinding.ActivityDebugBindingImpl;
import com.belrozo.zone.databinding.ActivityDriftBottlePublishBindingImpl;
import com.belrozo.zone.databinding.ActivityFeedBindingImpl;
import com.belrozo.zone.databinding.ActivityFeedDetailBindingImpl;
import com.belrozo.zone.databinding.ActivityFeedNoticeBindingImpl;
import com.belrozo.zone.databinding.ActivityFeedSecondCategoryBindingImpl;
import com.belrozo.zone.databinding.ActivityFriendListBindingImpl;
import com.belrozo.zone.databinding.ActivityLaunchBindingImpl;
import com.belrozo.zone.databinding.ActivityMainBindingImpl;
import com.belrozo.zone.databinding.ActivityMainIncludeBindingImpl;
import com.belrozo.zone.databinding.ActivityMatchChatBindingImpl;
import com.belrozo.zone.databinding.ActivityMatchLayoutBindingImpl;
import com.belrozo.zone.databinding.ActivityRecentMatchBindingImpl;
import com.belrozo.zone.databinding.ActivitySayHiListBindingImpl;
import com.belrozo.zone.databinding.ActivitySignInBindingImpl;
import com.belrozo.zone.databinding.ActivityTagHotUserBindingImpl;
import com.belrozo.zone.databinding.ActivityTagListBindingImpl;
import com.belrozo.zone.databinding.ActivityUserInfoBindingImpl;
import com.belrozo.zone.databinding.ActivityVoiceCallBindingImpl;
import com.belrozo.zone.databinding.ActivityZegoVoiceDebugBindingImpl;
import com.belrozo.zone.databinding.ActivityZoneLoginLayoutBindingImpl;
import com.belrozo.zone.databinding.ChatInputPanelBindingImpl;
import com.belrozo.zone.databinding.DialogCallListBindingImpl;
import com.belrozo.zone.databinding.DialogChatBindingImpl;
import com.belrozo.zone.databinding.DialogChooseGifBindingImpl;
import com.belrozo.zone.databinding.DialogCircleUpKeybordBindingImpl;
import com.belrozo.zone.databinding.DialogDriftBottleBindingImpl;
import com.belrozo.zone.databinding.DialogDriftBottleListBindingImpl;
import com.belrozo.zone.databinding.DialogFingerGuessGameBindingImpl;
import com.belrozo.zone.databinding.DialogMatchFilterBindingImpl;
import com.belrozo.zone.databinding.DialogMyCallListBindingImpl;
import com.belrozo.zone.databinding.DialogPostReplyBindingImpl;
import com.belrozo.zone.databinding.DialogProfileEditAvatarBindingImpl;
import com.belrozo.zone.databinding.DialogProfileEditBirthdayBindingImpl;
import com.belrozo.zone.databinding.DialogProfileEditInterestBindingImpl;
import com.belrozo.zone.databinding.DialogProfileEditLocationBindingImpl;
import com.belrozo.zone.databinding.DialogProfileEditUsernameBindingImpl;
import com.belrozo.zone.databinding.DialogProfileFeedbackBindingImpl;
import com.belrozo.zone.databinding.DialogProfileSettingBindingImpl;
import com.belrozo.zone.databinding.DialogProfileUserCardBindingImpl;
import com.belrozo.zone.databinding.DialogProfileUserInfoBindingImpl;
import com.belrozo.zone.databinding.DialogSendMessageInputBindingImpl;
import com.belrozo.zone.databinding.DialogVoiceSendBindingImpl;
import com.belrozo.zone.databinding.FeedMainTitleBarBindingImpl;
import com.belrozo.zone.databinding.FragmentChatBindingImpl;
import com.belrozo.zone.databinding.FragmentChatListBindingImpl;
import com.belrozo.zone.databinding.FragmentFacebookSigninBindingImpl;
import com.belrozo.zone.databinding.FragmentFeedBindingImpl;
import com.belrozo.zone.databinding.FragmentFeedListBindingImpl;
import com.belrozo.zone.databinding.FragmentFeedReplyHalfBindingImpl;
import com.belrozo.zone.databinding.FragmentFriendRequestBindingImpl;
import com.belrozo.zone.databinding.FragmentKedouBindingImpl;
import com.belrozo.zone.databinding.FragmentLikeListBindingImpl;
import com.belrozo.zone.databinding.FragmentMatchLayoutBindingImpl;
import com.belrozo.zone.databinding.FragmentProfileUserInfoBindingImpl;
import com.belrozo.zone.databinding.FragmentSetNameBindingImpl;
import com.belrozo.zone.databinding.FragmentSignInAgeSetBindingImpl;
import com.belrozo.zone.databinding.FragmentSignInAvatarSetBindingImpl;
import com.belrozo.zone.databinding.FragmentSignInGenderSetBindingImpl;
import com.belrozo.zone.databinding.FragmentSignInTypeChooseBindingImpl;
import com.belrozo.zone.databinding.FragmentTagSetBindingImpl;
import com.belrozo.zone.databinding.FragmentTiktokFeedMainBindingImpl;
import com.belrozo.zone.databinding.FragmentTiktokModelFeedListBindingImpl;
import com.belrozo.zone.databinding.FragmentUserFeedListBindingImpl;
import com.belrozo.zone.databinding.FragmentUserSignInSuccessBindingImpl;
import com.belrozo.zone.databinding.IncludeReplyInputBarBindingImpl;
import com.belrozo.zone.databinding.IncludeReplyPanelBindingImpl;
import com.belrozo.zone.databinding.IncludeTagFriendChatBindingImpl;
import com.belrozo.zone.databinding.IncludeUserInfoBindingImpl;
import com.belrozo.zone.databinding.ItemCallRequestBindingImpl;
import com.belrozo.zone.databinding.ItemCircleChatAddFriendBindingImpl;
import com.belrozo.zone.databinding.ItemCircleChatPersonMeBindingImpl;
import com.belrozo.zone.databinding.ItemDriftDialogCommentLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemDriftDialogHeadLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemFeedCommentChildLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemFeedCommentParentLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemFeedListPhotosLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemFeedListVideoLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemFeedNoticeLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemFeedbackLabelBindingImpl;
import com.belrozo.zone.databinding.ItemFriendChatRecentBindingImpl;
import com.belrozo.zone.databinding.ItemFriendRequstUserBindingImpl;
import com.belrozo.zone.databinding.ItemGifChooseBindingImpl;
import com.belrozo.zone.databinding.ItemLoginAvatarBindingImpl;
import com.belrozo.zone.databinding.ItemLoginSelfImageBindingImpl;
import com.belrozo.zone.databinding.ItemLoginSelfTextBindingImpl;
import com.belrozo.zone.databinding.ItemLoginTextBindingImpl;
import com.belrozo.zone.databinding.ItemLoginUserInfoBindingImpl;
import com.belrozo.zone.databinding.ItemLoginUserSexBindingImpl;
import com.belrozo.zone.databinding.ItemLoginWayBindingImpl;
import com.belrozo.zone.databinding.ItemMainTabCafeLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemMainTabChatLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemMainTabFeedLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemMainTabLayoutBindingImpl;
import com.belrozo.zone.databinding.ItemMatchedUserBindingImpl;
import com.belrozo.zone.databinding.ItemProfileSettingBindingImpl;
import com.belrozo.zone.databinding.ItemProfileUserInfoBindingImpl;
import com.belrozo.zone.databinding.ItemRegionBindingImpl;
import com.belrozo.zone.databinding.ItemSuggestionBindingImpl;
import com.belrozo.zone.databinding.ItemTagListUserBindingImpl;
import com.belrozo.zone.databinding.ItemTempChatRecentBindingImpl;
import com.belrozo.zone.databinding.ItemTestListBindingImpl;
import com.belrozo.zone.databinding.LayoutMatchRecentBindingImpl;
import com.belrozo.zone.databinding.SingleImageMatchLayoutBindingImpl;
import com.belrozo.zone.databinding.TiemTiktokFeedPhotoBindingImpl;
import com.belrozo.zone.databinding.TiemTiktokFeedVideoBindingImpl;
import com.belrozo.zone.databinding.ToolbarForNavigationBindingImpl;
import com.belrozo.zone.databinding.ViewChatNotificationBindingImpl;
import com.belrozo.zone.databinding.ViewFriendRequestBindingImpl;
import com.belrozo.zone.databinding.ViewMatchChatHistory2BindingImpl;
import com.belrozo.zone.databinding.ViewMatchChatHistoryBindingImpl;
import com.belrozo.zone.databinding.ViewMessageNotificationBindingImpl;
import com.belrozo.zone.databinding.ViewPublishBottleMediaBindingImpl;
import com.belrozo.zone.databinding.ViewSendMessageInputBindingImpl;
import com.belrozo.zone.databinding.ViewSingleImageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose group matches the constant, and an
 * entry in InnerLayoutIdLookup with the same tag string. If the put is left out, getDataBinder
 * returns null. If the case is left out, the group method returns null. If the map entry is left
 * out, getLayoutId returns 0. If the tag strings differ, binding that layout throws
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 122 without gaps, and none is 0. SparseIntArray.get answers 0 for
   * an absent key, and getDataBinder reads 0 as "not one of these layouts". The number also picks
   * the switch method: (id - 1) / 50 sends id 1 to group 0.
   */
  private static final int LAYOUT_ACTIVITYBLACKLIST = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEFEEDTYPE = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEMEDIA = 4;

  private static final int LAYOUT_ACTIVITYCIRCLECHAT = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCREATEFEED = 7;

  private static final int LAYOUT_ACTIVITYDEBUG = 8;

  private static final int LAYOUT_ACTIVITYDRIFTBOTTLEPUBLISH = 9;

  private static final int LAYOUT_ACTIVITYFEED = 10;

  private static final int LAYOUT_ACTIVITYFEEDDETAIL = 11;

  private static final int LAYOUT_ACTIVITYFEEDNOTICE = 12;

  private static final int LAYOUT_ACTIVITYFEEDSECONDCATEGORY = 13;

  private static final int LAYOUT_ACTIVITYFRIENDLIST = 14;

  private static final int LAYOUT_ACTIVITYLAUNCH = 15;

  /**
   * activity_main is 16 and activity_main_include is 17. They are separate layouts with separate
   * ids, so each gets its own case and its own binding class.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMAININCLUDE = 17;

  private static final int LAYOUT_ACTIVITYMATCHCHAT = 18;

  private static final int LAYOUT_ACTIVITYMATCHLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYRECENTMATCH = 20;

  private static final int LAYOUT_ACTIVITYSAYHILIST = 21;

  private static final int LAYOUT_ACTIVITYSIGNIN = 22;

  private static final int LAYOUT_ACTIVITYTAGHOTUSER = 23;

  private static final int LAYOUT_ACTIVITYTAGLIST = 24;

  private static final int LAYOUT_ACTIVITYUSERINFO = 25;

  private static final int LAYOUT_ACTIVITYVOICECALL = 26;

  private static final int LAYOUT_ACTIVITYZEGOVOICEDEBUG = 27;

  private static final int LAYOUT_ACTIVITYZONELOGINLAYOUT = 28;

  /**
   * From here to 50 the ids keep rising by one. The code relies only on each number, which decides
   * the group; the order of declaration plays no part.
   */
  private static final int LAYOUT_CHATINPUTPANEL = 29;

  private static final int LAYOUT_DIALOGCALLLIST = 30;

  private static final int LAYOUT_DIALOGCHAT = 31;

  private static final int LAYOUT_DIALOGCHOOSEGIF = 32;

  private static final int LAYOUT_DIALOGCIRCLEUPKEYBORD = 33;

  private static final int LAYOUT_DIALOGDRIFTBOTTLE = 34;

  private static final int LAYOUT_DIALOGDRIFTBOTTLELIST = 35;

  private static final int LAYOUT_DIALOGFINGERGUESSGAME = 36;

  private static final int LAYOUT_DIALOGMATCHFILTER = 37;

  private static final int LAYOUT_DIALOGMYCALLLIST = 38;

  private static final int LAYOUT_DIALOGPOSTREPLY = 39;

  private static final int LAYOUT_DIALOGPROFILEEDITAVATAR = 40;

  private static final int LAYOUT_DIALOGPROFILEEDITBIRTHDAY = 41;

  private static final int LAYOUT_DIALOGPROFILEEDITINTEREST = 42;

  private static final int LAYOUT_DIALOGPROFILEEDITLOCATION = 43;

  private static final int LAYOUT_DIALOGPROFILEEDITUSERNAME = 44;

  private static final int LAYOUT_DIALOGPROFILEFEEDBACK = 45;

  private static final int LAYOUT_DIALOGPROFILESETTING = 46;

  private static final int LAYOUT_DIALOGPROFILEUSERCARD = 47;

  private static final int LAYOUT_DIALOGPROFILEUSERINFO = 48;

  private static final int LAYOUT_DIALOGSENDMESSAGEINPUT = 49;

  /**
   * 50 is the last id of group 0, since (50 - 1) / 50 = 0, so its case is the final one in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGVOICESEND = 50;

  /**
   * 51 starts group 1, since (51 - 1) / 50 = 1, so feed_main_title_bar is handled by
   * internalGetViewDataBinding1 rather than the first method.
   */
  private static final int LAYOUT_FEEDMAINTITLEBAR = 51;

  private static final int LAYOUT_FRAGMENTCHAT = 52;

  private static final int LAYOUT_FRAGMENTCHATLIST = 53;

  private static final int LAYOUT_FRAGMENTFACEBOOKSIGNIN = 54;

  private static final int LAYOUT_FRAGMENTFEED = 55;

  private static final int LAYOUT_FRAGMENTFEEDLIST = 56;

  private static final int LAYOUT_FRAGMENTFEEDREPLYHALF = 57;

  private static final int LAYOUT_FRAGMENTFRIENDREQUEST = 58;

  private static final int LAYOUT_FRAGMENTKEDOU = 59;

  private static final int LAYOUT_FRAGMENTLIKELIST = 60;

  private static final int LAYOUT_FRAGMENTMATCHLAYOUT = 61;

  private static final int LAYOUT_FRAGMENTPROFILEUSERINFO = 62;

  private static final int LAYOUT_FRAGMENTSETNAME = 63;

  private static final int LAYOUT_FRAGMENTSIGNINAGESET = 64;

  private static final int LAYOUT_FRAGMENTSIGNINAVATARSET = 65;

  private static final int LAYOUT_FRAGMENTSIGNINGENDERSET = 66;

  private static final int LAYOUT_FRAGMENTSIGNINTYPECHOOSE = 67;

  private static final int LAYOUT_FRAGMENTTAGSET = 68;

  private static final int LAYOUT_FRAGMENTTIKTOKFEEDMAIN = 69;

  private static final int LAYOUT_FRAGMENTTIKTOKMODELFEEDLIST = 70;

  private static final int LAYOUT_FRAGMENTUSERFEEDLIST = 71;

  private static final int LAYOUT_FRAGMENTUSERSIGNINSUCCESS = 72;

  private static final int LAYOUT_INCLUDEREPLYINPUTBAR = 73;

  private static final int LAYOUT_INCLUDEREPLYPANEL = 74;

  private static final int LAYOUT_INCLUDETAGFRIENDCHAT = 75;

  private static final int LAYOUT_INCLUDEUSERINFO = 76;

  private static final int LAYOUT_ITEMCALLREQUEST = 77;

  private static final int LAYOUT_ITEMCIRCLECHATADDFRIEND = 78;

  private static final int LAYOUT_ITEMCIRCLECHATPERSONME = 79;

  private static final int LAYOUT_ITEMDRIFTDIALOGCOMMENTLAYOUT = 80;

  private static final int LAYOUT_ITEMDRIFTDIALOGHEADLAYOUT = 81;

  /**
   * Declared before the comment-layout constants but numbered 87, one after ITEMFEEDNOTICELAYOUT's
   * 86. Only the value counts: (87 - 1) / 50 = 1 keeps it in group 1, and its case sits between 86
   * and 88 in that switch.
   */
  private static final int LAYOUT_ITEMFEEDBACKLABEL = 87;

  /**
   * 82 through 86 continue directly from 81 above. Together with 87 and 88 they leave no gap and
   * no duplicate. Two equal case labels in one switch would not compile, so duplicate values would
   * show up at build time.
   */
  private static final int LAYOUT_ITEMFEEDCOMMENTCHILDLAYOUT = 82;

  private static final int LAYOUT_ITEMFEEDCOMMENTPARENTLAYOUT = 83;

  private static final int LAYOUT_ITEMFEEDLISTPHOTOSLAYOUT = 84;

  private static final int LAYOUT_ITEMFEEDLISTVIDEOLAYOUT = 85;

  private static final int LAYOUT_ITEMFEEDNOTICELAYOUT = 86;

  private static final int LAYOUT_ITEMFRIENDCHATRECENT = 88;

  private static final int LAYOUT_ITEMFRIENDREQUSTUSER = 89;

  private static final int LAYOUT_ITEMGIFCHOOSE = 90;

  private static final int LAYOUT_ITEMLOGINAVATAR = 91;

  private static final int LAYOUT_ITEMLOGINSELFIMAGE = 92;

  private static final int LAYOUT_ITEMLOGINSELFTEXT = 93;

  private static final int LAYOUT_ITEMLOGINTEXT = 94;

  private static final int LAYOUT_ITEMLOGINUSERINFO = 95;

  private static final int LAYOUT_ITEMLOGINUSERSEX = 96;

  private static final int LAYOUT_ITEMLOGINWAY = 97;

  private static final int LAYOUT_ITEMMAINTABCAFELAYOUT = 98;

  private static final int LAYOUT_ITEMMAINTABCHATLAYOUT = 99;

  /**
   * 100 closes group 1, since (100 - 1) / 50 = 1. The next id moves to the third switch method.
   */
  private static final int LAYOUT_ITEMMAINTABFEEDLAYOUT = 100;

  /**
   * 101 opens group 2, since (101 - 1) / 50 = 2, and it is handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMMAINTABLAYOUT = 101;

  private static final int LAYOUT_ITEMMATCHEDUSER = 102;

  private static final int LAYOUT_ITEMPROFILESETTING = 103;

  private static final int LAYOUT_ITEMPROFILEUSERINFO = 104;

  private static final int LAYOUT_ITEMREGION = 105;

  private static final int LAYOUT_ITEMSUGGESTION = 106;

  private static final int LAYOUT_ITEMTAGLISTUSER = 107;

  private static final int LAYOUT_ITEMTEMPCHATRECENT = 108;

  private static final int LAYOUT_ITEMTESTLIST = 109;

  private static final int LAYOUT_LAYOUTMATCHRECENT = 110;

  private static final int LAYOUT_SINGLEIMAGEMATCHLAYOUT = 111;

  private static final int LAYOUT_TIEMTIKTOKFEEDPHOTO = 112;

  private static final int LAYOUT_TIEMTIKTOKFEEDVIDEO = 113;

  private static final int LAYOUT_TOOLBARFORNAVIGATION = 114;

  private static final int LAYOUT_VIEWCHATNOTIFICATION = 115;

  private static final int LAYOUT_VIEWFRIENDREQUEST = 116;

  private static final int LAYOUT_VIEWMATCHCHATHISTORY = 117;

  private static final int LAYOUT_VIEWMATCHCHATHISTORY2 = 118;

  private static final int LAYOUT_VIEWMESSAGENOTIFICATION = 119;

  private static final int LAYOUT_VIEWPUBLISHBOTTLEMEDIA = 120;

  private static final int LAYOUT_VIEWSENDMESSAGEINPUT = 121;

  /**
   * 122 is the highest id and equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup's map. Since (122 - 1) / 50 = 2, group 2 holds ids 101 to 122, 22 layouts
   * in all.
   */
  private static final int LAYOUT_VIEWSINGLEIMAGELAYOUT = 122;

  /**
   * Keyed by R.layout resource id, with the internal id above as the value. SparseIntArray maps
   * int to int without boxing, and a key never put reads back as 0. Within this class it is
   * written only in the static block below and read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Each put links one R.layout field to its constant. A layout with no put here is never bound
    // by this mapper, even if it has a case below, because getDataBinder stops at the 0 returned
    // by get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_choose_feed_type, LAYOUT_ACTIVITYCHOOSEFEEDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_choose_media, LAYOUT_ACTIVITYCHOOSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_circle_chat, LAYOUT_ACTIVITYCIRCLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_create_feed, LAYOUT_ACTIVITYCREATEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_drift_bottle_publish, LAYOUT_ACTIVITYDRIFTBOTTLEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_feed, LAYOUT_ACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_feed_detail, LAYOUT_ACTIVITYFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_feed_notice, LAYOUT_ACTIVITYFEEDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_feed_second_category, LAYOUT_ACTIVITYFEEDSECONDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_friend_list, LAYOUT_ACTIVITYFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    // The key is the resource id that callers pass as layoutId. Passing the internal constant
    // instead would miss, or hit an unrelated entry, because the two number spaces differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_main_include, LAYOUT_ACTIVITYMAININCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_match_chat, LAYOUT_ACTIVITYMATCHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_match_layout, LAYOUT_ACTIVITYMATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_recent_match, LAYOUT_ACTIVITYRECENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_say_hi_list, LAYOUT_ACTIVITYSAYHILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_tag_hot_user, LAYOUT_ACTIVITYTAGHOTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_tag_list, LAYOUT_ACTIVITYTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_voice_call, LAYOUT_ACTIVITYVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_zego_voice_debug, LAYOUT_ACTIVITYZEGOVOICEDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.activity_zone_login_layout, LAYOUT_ACTIVITYZONELOGINLAYOUT);
    // chat_input_panel and the dialog_ layouts take ids 29 to 50, so every one of them is served
    // by the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.chat_input_panel, LAYOUT_CHATINPUTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_call_list, LAYOUT_DIALOGCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_chat, LAYOUT_DIALOGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_choose_gif, LAYOUT_DIALOGCHOOSEGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_circle_up_keybord, LAYOUT_DIALOGCIRCLEUPKEYBORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_drift_bottle, LAYOUT_DIALOGDRIFTBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_drift_bottle_list, LAYOUT_DIALOGDRIFTBOTTLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_finger_guess_game, LAYOUT_DIALOGFINGERGUESSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_match_filter, LAYOUT_DIALOGMATCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_my_call_list, LAYOUT_DIALOGMYCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_post_reply, LAYOUT_DIALOGPOSTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_profile_edit_avatar, LAYOUT_DIALOGPROFILEEDITAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_profile_edit_birthday, LAYOUT_DIALOGPROFILEEDITBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_profile_edit_interest, LAYOUT_DIALOGPROFILEEDITINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_profile_edit_location, LAYOUT_DIALOGPROFILEEDITLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_profile_edit_username, LAYOUT_DIALOGPROFILEEDITUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_profile_feedback, LAYOUT_DIALOGPROFILEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_profile_setting, LAYOUT_DIALOGPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_profile_user_card, LAYOUT_DIALOGPROFILEUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_profile_user_info, LAYOUT_DIALOGPROFILEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_send_message_input, LAYOUT_DIALOGSENDMESSAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.dialog_voice_send, LAYOUT_DIALOGVOICESEND);
    // From feed_main_title_bar on, ids are 51 and above, so these layouts are served by the second
    // and third switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.feed_main_title_bar, LAYOUT_FEEDMAINTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_facebook_signin, LAYOUT_FRAGMENTFACEBOOKSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_feed_list, LAYOUT_FRAGMENTFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_feed_reply_half, LAYOUT_FRAGMENTFEEDREPLYHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_friend_request, LAYOUT_FRAGMENTFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_kedou, LAYOUT_FRAGMENTKEDOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_like_list, LAYOUT_FRAGMENTLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_match_layout, LAYOUT_FRAGMENTMATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_profile_user_info, LAYOUT_FRAGMENTPROFILEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_set_name, LAYOUT_FRAGMENTSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_sign_in_age_set, LAYOUT_FRAGMENTSIGNINAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_sign_in_avatar_set, LAYOUT_FRAGMENTSIGNINAVATARSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_sign_in_gender_set, LAYOUT_FRAGMENTSIGNINGENDERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_sign_in_type_choose, LAYOUT_FRAGMENTSIGNINTYPECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_tag_set, LAYOUT_FRAGMENTTAGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_tiktok_feed_main, LAYOUT_FRAGMENTTIKTOKFEEDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_tiktok_model_feed_list, LAYOUT_FRAGMENTTIKTOKMODELFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_user_feed_list, LAYOUT_FRAGMENTUSERFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.fragment_user_sign_in_success, LAYOUT_FRAGMENTUSERSIGNINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.include_reply_input_bar, LAYOUT_INCLUDEREPLYINPUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.include_reply_panel, LAYOUT_INCLUDEREPLYPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.include_tag_friend_chat, LAYOUT_INCLUDETAGFRIENDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.include_user_info, LAYOUT_INCLUDEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_call_request, LAYOUT_ITEMCALLREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_circle_chat_add_friend, LAYOUT_ITEMCIRCLECHATADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_circle_chat_person_me, LAYOUT_ITEMCIRCLECHATPERSONME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_drift_dialog_comment_layout, LAYOUT_ITEMDRIFTDIALOGCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_drift_dialog_head_layout, LAYOUT_ITEMDRIFTDIALOGHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_feed_comment_child_layout, LAYOUT_ITEMFEEDCOMMENTCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_feed_comment_parent_layout, LAYOUT_ITEMFEEDCOMMENTPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_feed_list_photos_layout, LAYOUT_ITEMFEEDLISTPHOTOSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_feed_list_video_layout, LAYOUT_ITEMFEEDLISTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_feed_notice_layout, LAYOUT_ITEMFEEDNOTICELAYOUT);
    // Placed after the notice layout to follow the value 87 rather than the order in which the
    // constants are declared. The order of puts has no effect on lookups; only each key and value
    // matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_feedback_label, LAYOUT_ITEMFEEDBACKLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_friend_chat_recent, LAYOUT_ITEMFRIENDCHATRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_friend_requst_user, LAYOUT_ITEMFRIENDREQUSTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_gif_choose, LAYOUT_ITEMGIFCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_login_avatar, LAYOUT_ITEMLOGINAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_login_self_image, LAYOUT_ITEMLOGINSELFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_login_self_text, LAYOUT_ITEMLOGINSELFTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_login_text, LAYOUT_ITEMLOGINTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_login_user_info, LAYOUT_ITEMLOGINUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_login_user_sex, LAYOUT_ITEMLOGINUSERSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_login_way, LAYOUT_ITEMLOGINWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_main_tab_cafe_layout, LAYOUT_ITEMMAINTABCAFELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_main_tab_chat_layout, LAYOUT_ITEMMAINTABCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_main_tab_feed_layout, LAYOUT_ITEMMAINTABFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_main_tab_layout, LAYOUT_ITEMMAINTABLAYOUT);
    // The put for item_matched_user carries 102, one of the ids above 100 that dispatch to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_matched_user, LAYOUT_ITEMMATCHEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_profile_user_info, LAYOUT_ITEMPROFILEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_region, LAYOUT_ITEMREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_tag_list_user, LAYOUT_ITEMTAGLISTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_temp_chat_recent, LAYOUT_ITEMTEMPCHATRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.item_test_list, LAYOUT_ITEMTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.layout_match_recent, LAYOUT_LAYOUTMATCHRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.single_image_match_layout, LAYOUT_SINGLEIMAGEMATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.tiem_tiktok_feed_photo, LAYOUT_TIEMTIKTOKFEEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.tiem_tiktok_feed_video, LAYOUT_TIEMTIKTOKFEEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.toolbar_for_navigation, LAYOUT_TOOLBARFORNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.view_chat_notification, LAYOUT_VIEWCHATNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.view_friend_request, LAYOUT_VIEWFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.view_match_chat_history, LAYOUT_VIEWMATCHCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.view_match_chat_history2, LAYOUT_VIEWMATCHCHATHISTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.view_message_notification, LAYOUT_VIEWMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.view_publish_bottle_media, LAYOUT_VIEWPUBLISHBOTTLEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.view_send_message_input, LAYOUT_VIEWSENDMESSAGEINPUT);
    // This is the last put. After the block the table holds 122 pairs, one per layout resource,
    // each with a distinct internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belrozo.zone.R.layout.view_single_image_layout, LAYOUT_VIEWSINGLEIMAGELAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50, and the caller has already rejected a null tag.
   * Each case accepts exactly one tag string: "layout/", then the layout name, then "_0". Any
   * other tag throws, so a view whose tag names another layout is rejected instead of being bound
   * to the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases here are exactly the constants 1 to 50. An int switch is used, so the match costs
    // no string comparison until the tag check inside the case.
    switch(internalId) {
      // Example: getDataBinder for R.layout.activity_black_list finds internal id 1, and (1 - 1) /
      // 50 = 0 routes it here. A root view tagged "layout/activity_black_list_0" then yields an
      // ActivityBlackListBindingImpl built from component and view.
      case  LAYOUT_ACTIVITYBLACKLIST: {
        // equals is called on the string literal, not on the tag. A tag of another type, such as
        // an Integer, simply fails the test and reaches the exception below; no ClassCastException
        // is thrown.
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, which uses the tag's toString. That shows exactly what the view carried.
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      // activity_chat (id 2) and fragment_chat (id 52) share part of a name but differ in id and
      // tag, and they fall in different groups, 0 and 1.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEFEEDTYPE: {
        if ("layout/activity_choose_feed_type_0".equals(tag)) {
          return new ActivityChooseFeedTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_feed_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEMEDIA: {
        if ("layout/activity_choose_media_0".equals(tag)) {
          return new ActivityChooseMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLECHAT: {
        if ("layout/activity_circle_chat_0".equals(tag)) {
          return new ActivityCircleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEFEED: {
        if ("layout/activity_create_feed_0".equals(tag)) {
          return new ActivityCreateFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIFTBOTTLEPUBLISH: {
        if ("layout/activity_drift_bottle_publish_0".equals(tag)) {
          return new ActivityDriftBottlePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drift_bottle_publish is invalid. Received: " + tag);
      }
      // Layouts whose names share a prefix, such as activity_feed and activity_feed_detail, cannot
      // be confused. equals compares the full string, including what follows the shared part.
      case  LAYOUT_ACTIVITYFEED: {
        if ("layout/activity_feed_0".equals(tag)) {
          return new ActivityFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDDETAIL: {
        if ("layout/activity_feed_detail_0".equals(tag)) {
          return new ActivityFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDNOTICE: {
        if ("layout/activity_feed_notice_0".equals(tag)) {
          return new ActivityFeedNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDSECONDCATEGORY: {
        if ("layout/activity_feed_second_category_0".equals(tag)) {
          return new ActivityFeedSecondCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_second_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDLIST: {
        if ("layout/activity_friend_list_0".equals(tag)) {
          return new ActivityFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      // The expected tag "layout/activity_main_0" differs from activity_main_include's tag by the
      // "_include" part. A view from either layout therefore passes only its own case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAININCLUDE: {
        if ("layout/activity_main_include_0".equals(tag)) {
          return new ActivityMainIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_include is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHCHAT: {
        if ("layout/activity_match_chat_0".equals(tag)) {
          return new ActivityMatchChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHLAYOUT: {
        if ("layout/activity_match_layout_0".equals(tag)) {
          return new ActivityMatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENTMATCH: {
        if ("layout/activity_recent_match_0".equals(tag)) {
          return new ActivityRecentMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAYHILIST: {
        if ("layout/activity_say_hi_list_0".equals(tag)) {
          return new ActivitySayHiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_say_hi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGHOTUSER: {
        if ("layout/activity_tag_hot_user_0".equals(tag)) {
          return new ActivityTagHotUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_hot_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGLIST: {
        if ("layout/activity_tag_list_0".equals(tag)) {
          return new ActivityTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECALL: {
        if ("layout/activity_voice_call_0".equals(tag)) {
          return new ActivityVoiceCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZEGOVOICEDEBUG: {
        if ("layout/activity_zego_voice_debug_0".equals(tag)) {
          return new ActivityZegoVoiceDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zego_voice_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZONELOGINLAYOUT: {
        if ("layout/activity_zone_login_layout_0".equals(tag)) {
          return new ActivityZoneLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zone_login_layout is invalid. Received: " + tag);
      }
      // The first layout without the activity_ prefix; the case has the same shape. Every case
      // ends in return or throw, so control never falls through into the next label, and no break
      // statements are needed.
      case  LAYOUT_CHATINPUTPANEL: {
        if ("layout/chat_input_panel_0".equals(tag)) {
          return new ChatInputPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_input_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLLIST: {
        if ("layout/dialog_call_list_0".equals(tag)) {
          return new DialogCallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHAT: {
        if ("layout/dialog_chat_0".equals(tag)) {
          return new DialogChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEGIF: {
        if ("layout/dialog_choose_gif_0".equals(tag)) {
          return new DialogChooseGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCIRCLEUPKEYBORD: {
        if ("layout/dialog_circle_up_keybord_0".equals(tag)) {
          return new DialogCircleUpKeybordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_up_keybord is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRIFTBOTTLE: {
        if ("layout/dialog_drift_bottle_0".equals(tag)) {
          return new DialogDriftBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drift_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRIFTBOTTLELIST: {
        if ("layout/dialog_drift_bottle_list_0".equals(tag)) {
          return new DialogDriftBottleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drift_bottle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINGERGUESSGAME: {
        if ("layout/dialog_finger_guess_game_0".equals(tag)) {
          return new DialogFingerGuessGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finger_guess_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMATCHFILTER: {
        if ("layout/dialog_match_filter_0".equals(tag)) {
          return new DialogMatchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMYCALLLIST: {
        if ("layout/dialog_my_call_list_0".equals(tag)) {
          return new DialogMyCallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_call_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOSTREPLY: {
        if ("layout/dialog_post_reply_0".equals(tag)) {
          return new DialogPostReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_reply is invalid. Received: " + tag);
      }
      // The dialog_profile_ layouts take ids 40 to 48, and each case builds its own binding class;
      // no two cases share one.
      case  LAYOUT_DIALOGPROFILEEDITAVATAR: {
        if ("layout/dialog_profile_edit_avatar_0".equals(tag)) {
          return new DialogProfileEditAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_edit_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEEDITBIRTHDAY: {
        if ("layout/dialog_profile_edit_birthday_0".equals(tag)) {
          return new DialogProfileEditBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_edit_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEEDITINTEREST: {
        if ("layout/dialog_profile_edit_interest_0".equals(tag)) {
          return new DialogProfileEditInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_edit_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEEDITLOCATION: {
        if ("layout/dialog_profile_edit_location_0".equals(tag)) {
          return new DialogProfileEditLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_edit_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEEDITUSERNAME: {
        if ("layout/dialog_profile_edit_username_0".equals(tag)) {
          return new DialogProfileEditUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_edit_username is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEFEEDBACK: {
        if ("layout/dialog_profile_feedback_0".equals(tag)) {
          return new DialogProfileFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILESETTING: {
        if ("layout/dialog_profile_setting_0".equals(tag)) {
          return new DialogProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEUSERCARD: {
        if ("layout/dialog_profile_user_card_0".equals(tag)) {
          return new DialogProfileUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEUSERINFO: {
        if ("layout/dialog_profile_user_info_0".equals(tag)) {
          return new DialogProfileUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDMESSAGEINPUT: {
        if ("layout/dialog_send_message_input_0".equals(tag)) {
          return new DialogSendMessageInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_message_input is invalid. Received: " + tag);
      }
      // The last case of group 0, id 50. From getDataBinder an id above 50 never reaches this
      // method, because its group index would be 1 or 2.
      case  LAYOUT_DIALOGVOICESEND: {
        if ("layout/dialog_voice_send_0".equals(tag)) {
          return new DialogVoiceSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_send is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases. The method's outcomes are therefore
    // a binding, an IllegalArgumentException, or null for an id outside 1 to 50.
    return null;
  }

  /**
   * The same contract as internalGetViewDataBinding0, for ids 51 to 100. A matching tag builds the
   * binding, a mismatch throws, and an id outside the range gives null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The 50 cases cover 51 through 100. They include 87, which appears here between 86 and 88
    // even though its constant was declared earlier.
    switch(internalId) {
      // Example: R.layout.feed_main_title_bar maps to 51, and (51 - 1) / 50 = 1 routes it here. A
      // view tagged "layout/feed_main_title_bar_0" then becomes a FeedMainTitleBarBindingImpl.
      case  LAYOUT_FEEDMAINTITLEBAR: {
        if ("layout/feed_main_title_bar_0".equals(tag)) {
          return new FeedMainTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_main_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATLIST: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new FragmentChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEBOOKSIGNIN: {
        if ("layout/fragment_facebook_signin_0".equals(tag)) {
          return new FragmentFacebookSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facebook_signin is invalid. Received: " + tag);
      }
      // fragment_feed is 55, while activity_feed is 10 in group 0. The two layouts take different
      // methods and have tags that differ in their prefix.
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDLIST: {
        if ("layout/fragment_feed_list_0".equals(tag)) {
          return new FragmentFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDREPLYHALF: {
        if ("layout/fragment_feed_reply_half_0".equals(tag)) {
          return new FragmentFeedReplyHalfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_reply_half is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDREQUEST: {
        if ("layout/fragment_friend_request_0".equals(tag)) {
          return new FragmentFriendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKEDOU: {
        if ("layout/fragment_kedou_0".equals(tag)) {
          return new FragmentKedouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kedou is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKELIST: {
        if ("layout/fragment_like_list_0".equals(tag)) {
          return new FragmentLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHLAYOUT: {
        if ("layout/fragment_match_layout_0".equals(tag)) {
          return new FragmentMatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEUSERINFO: {
        if ("layout/fragment_profile_user_info_0".equals(tag)) {
          return new FragmentProfileUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETNAME: {
        if ("layout/fragment_set_name_0".equals(tag)) {
          return new FragmentSetNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_name is invalid. Received: " + tag);
      }
      // The four fragment_sign_in_ layouts occupy ids 64 to 67, all in group 1. Their tags differ
      // only in the middle word, and each must be matched in full.
      case  LAYOUT_FRAGMENTSIGNINAGESET: {
        if ("layout/fragment_sign_in_age_set_0".equals(tag)) {
          return new FragmentSignInAgeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_age_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINAVATARSET: {
        if ("layout/fragment_sign_in_avatar_set_0".equals(tag)) {
          return new FragmentSignInAvatarSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_avatar_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINGENDERSET: {
        if ("layout/fragment_sign_in_gender_set_0".equals(tag)) {
          return new FragmentSignInGenderSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_gender_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINTYPECHOOSE: {
        if ("layout/fragment_sign_in_type_choose_0".equals(tag)) {
          return new FragmentSignInTypeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_type_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGSET: {
        if ("layout/fragment_tag_set_0".equals(tag)) {
          return new FragmentTagSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIKTOKFEEDMAIN: {
        if ("layout/fragment_tiktok_feed_main_0".equals(tag)) {
          return new FragmentTiktokFeedMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiktok_feed_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIKTOKMODELFEEDLIST: {
        if ("layout/fragment_tiktok_model_feed_list_0".equals(tag)) {
          return new FragmentTiktokModelFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiktok_model_feed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERFEEDLIST: {
        if ("layout/fragment_user_feed_list_0".equals(tag)) {
          return new FragmentUserFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_feed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSIGNINSUCCESS: {
        if ("layout/fragment_user_sign_in_success_0".equals(tag)) {
          return new FragmentUserSignInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_sign_in_success is invalid. Received: " + tag);
      }
      // Layouts named include_ go through the same path as any other. Nothing in this method
      // treats included layouts differently from top-level ones.
      case  LAYOUT_INCLUDEREPLYINPUTBAR: {
        if ("layout/include_reply_input_bar_0".equals(tag)) {
          return new IncludeReplyInputBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_reply_input_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREPLYPANEL: {
        if ("layout/include_reply_panel_0".equals(tag)) {
          return new IncludeReplyPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_reply_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETAGFRIENDCHAT: {
        if ("layout/include_tag_friend_chat_0".equals(tag)) {
          return new IncludeTagFriendChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_tag_friend_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEUSERINFO: {
        if ("layout/include_user_info_0".equals(tag)) {
          return new IncludeUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_user_info is invalid. Received: " + tag);
      }
      // The item_ layouts start at 77 and run past 100. The group split falls between
      // item_main_tab_feed_layout (100) and item_main_tab_layout (101), so layouts with similar
      // names can sit in different methods.
      case  LAYOUT_ITEMCALLREQUEST: {
        if ("layout/item_call_request_0".equals(tag)) {
          return new ItemCallRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLECHATADDFRIEND: {
        if ("layout/item_circle_chat_add_friend_0".equals(tag)) {
          return new ItemCircleChatAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_chat_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLECHATPERSONME: {
        if ("layout/item_circle_chat_person_me_0".equals(tag)) {
          return new ItemCircleChatPersonMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_chat_person_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIFTDIALOGCOMMENTLAYOUT: {
        if ("layout/item_drift_dialog_comment_layout_0".equals(tag)) {
          return new ItemDriftDialogCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drift_dialog_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIFTDIALOGHEADLAYOUT: {
        if ("layout/item_drift_dialog_head_layout_0".equals(tag)) {
          return new ItemDriftDialogHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drift_dialog_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCOMMENTCHILDLAYOUT: {
        if ("layout/item_feed_comment_child_layout_0".equals(tag)) {
          return new ItemFeedCommentChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_comment_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDCOMMENTPARENTLAYOUT: {
        if ("layout/item_feed_comment_parent_layout_0".equals(tag)) {
          return new ItemFeedCommentParentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_comment_parent_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDLISTPHOTOSLAYOUT: {
        if ("layout/item_feed_list_photos_layout_0".equals(tag)) {
          return new ItemFeedListPhotosLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_list_photos_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDLISTVIDEOLAYOUT: {
        if ("layout/item_feed_list_video_layout_0".equals(tag)) {
          return new ItemFeedListVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_list_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDNOTICELAYOUT: {
        if ("layout/item_feed_notice_layout_0".equals(tag)) {
          return new ItemFeedNoticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_notice_layout is invalid. Received: " + tag);
      }
      // This case is for value 87. Where a label sits in the switch does not affect matching,
      // which goes by value alone.
      case  LAYOUT_ITEMFEEDBACKLABEL: {
        if ("layout/item_feedback_label_0".equals(tag)) {
          return new ItemFeedbackLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDCHATRECENT: {
        if ("layout/item_friend_chat_recent_0".equals(tag)) {
          return new ItemFriendChatRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_chat_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDREQUSTUSER: {
        if ("layout/item_friend_requst_user_0".equals(tag)) {
          return new ItemFriendRequstUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_requst_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFCHOOSE: {
        if ("layout/item_gif_choose_0".equals(tag)) {
          return new ItemGifChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gif_choose is invalid. Received: " + tag);
      }
      // The item_login_ layouts take ids 91 to 97 and sit consecutively in this switch, each with
      // its own tag and class.
      case  LAYOUT_ITEMLOGINAVATAR: {
        if ("layout/item_login_avatar_0".equals(tag)) {
          return new ItemLoginAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINSELFIMAGE: {
        if ("layout/item_login_self_image_0".equals(tag)) {
          return new ItemLoginSelfImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_self_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINSELFTEXT: {
        if ("layout/item_login_self_text_0".equals(tag)) {
          return new ItemLoginSelfTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_self_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINTEXT: {
        if ("layout/item_login_text_0".equals(tag)) {
          return new ItemLoginTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINUSERINFO: {
        if ("layout/item_login_user_info_0".equals(tag)) {
          return new ItemLoginUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINUSERSEX: {
        if ("layout/item_login_user_sex_0".equals(tag)) {
          return new ItemLoginUserSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_user_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINWAY: {
        if ("layout/item_login_way_0".equals(tag)) {
          return new ItemLoginWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_way is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTABCAFELAYOUT: {
        if ("layout/item_main_tab_cafe_layout_0".equals(tag)) {
          return new ItemMainTabCafeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_tab_cafe_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTABCHATLAYOUT: {
        if ("layout/item_main_tab_chat_layout_0".equals(tag)) {
          return new ItemMainTabChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_tab_chat_layout is invalid. Received: " + tag);
      }
      // Id 100, the last case of group 1. Id 101 is handled by the third method.
      case  LAYOUT_ITEMMAINTABFEEDLAYOUT: {
        if ("layout/item_main_tab_feed_layout_0".equals(tag)) {
          return new ItemMainTabFeedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_tab_feed_layout is invalid. Received: " + tag);
      }
    }
    // Null for an id outside 51 to 100.
    return null;
  }

  /**
   * Handles ids 101 to 122, the 22 layouts beyond the second group, with the same contract as the
   * other two switch methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.item_main_tab_layout maps to 101, and (101 - 1) / 50 = 2 routes it here.
      // The tag "layout/item_main_tab_layout_0" then produces an ItemMainTabLayoutBindingImpl.
      case  LAYOUT_ITEMMAINTABLAYOUT: {
        if ("layout/item_main_tab_layout_0".equals(tag)) {
          return new ItemMainTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHEDUSER: {
        if ("layout/item_matched_user_0".equals(tag)) {
          return new ItemMatchedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matched_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESETTING: {
        if ("layout/item_profile_setting_0".equals(tag)) {
          return new ItemProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEUSERINFO: {
        if ("layout/item_profile_user_info_0".equals(tag)) {
          return new ItemProfileUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGION: {
        if ("layout/item_region_0".equals(tag)) {
          return new ItemRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTION: {
        if ("layout/item_suggestion_0".equals(tag)) {
          return new ItemSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGLISTUSER: {
        if ("layout/item_tag_list_user_0".equals(tag)) {
          return new ItemTagListUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_list_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPCHATRECENT: {
        if ("layout/item_temp_chat_recent_0".equals(tag)) {
          return new ItemTempChatRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_chat_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTLIST: {
        if ("layout/item_test_list_0".equals(tag)) {
          return new ItemTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHRECENT: {
        if ("layout/layout_match_recent_0".equals(tag)) {
          return new LayoutMatchRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEIMAGEMATCHLAYOUT: {
        if ("layout/single_image_match_layout_0".equals(tag)) {
          return new SingleImageMatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_image_match_layout is invalid. Received: " + tag);
      }
      // tiem_tiktok_feed_photo and tiem_tiktok_feed_video take 112 and 113. Their tags differ only
      // in the last word, which equals still distinguishes.
      case  LAYOUT_TIEMTIKTOKFEEDPHOTO: {
        if ("layout/tiem_tiktok_feed_photo_0".equals(tag)) {
          return new TiemTiktokFeedPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tiem_tiktok_feed_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_TIEMTIKTOKFEEDVIDEO: {
        if ("layout/tiem_tiktok_feed_video_0".equals(tag)) {
          return new TiemTiktokFeedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tiem_tiktok_feed_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARFORNAVIGATION: {
        if ("layout/toolbar_for_navigation_0".equals(tag)) {
          return new ToolbarForNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_for_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATNOTIFICATION: {
        if ("layout/view_chat_notification_0".equals(tag)) {
          return new ViewChatNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFRIENDREQUEST: {
        if ("layout/view_friend_request_0".equals(tag)) {
          return new ViewFriendRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHCHATHISTORY: {
        if ("layout/view_match_chat_history_0".equals(tag)) {
          return new ViewMatchChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_match_chat_history is invalid. Received: " + tag);
      }
      // view_match_chat_history2 has its own id, 118, and its tag ends in "history2_0". Because
      // equals compares the whole string, a view tagged "layout/view_match_chat_history_0" is
      // rejected here and accepted only by id 117's case.
      case  LAYOUT_VIEWMATCHCHATHISTORY2: {
        if ("layout/view_match_chat_history2_0".equals(tag)) {
          return new ViewMatchChatHistory2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_match_chat_history2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGENOTIFICATION: {
        if ("layout/view_message_notification_0".equals(tag)) {
          return new ViewMessageNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_message_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPUBLISHBOTTLEMEDIA: {
        if ("layout/view_publish_bottle_media_0".equals(tag)) {
          return new ViewPublishBottleMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_publish_bottle_media is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENDMESSAGEINPUT: {
        if ("layout/view_send_message_input_0".equals(tag)) {
          return new ViewSendMessageInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_send_message_input is invalid. Received: " + tag);
      }
      // Id 122, the last case of the last group.
      case  LAYOUT_VIEWSINGLEIMAGELAYOUT: {
        if ("layout/view_single_image_layout_0".equals(tag)) {
          return new ViewSingleImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_image_layout is invalid. Received: " + tag);
      }
    }
    // Null for an id outside 101 to 122.
    return null;
  }

  /**
   * Binds a single root view. It returns null when layoutId is not one of this mapper's layouts,
   * and throws RuntimeException when the layout is known but the view has no tag. Otherwise it
   * delegates to the group method, which throws IllegalArgumentException on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId without a put in the static block reads back as 0, including ids of layouts
    // that are not listed there at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids start at 1, so > 0 separates registered layouts from the 0 default. Every stored value
    // lies between 1 and 122, so negative results do not occur.
    if(localizedLayoutId > 0) {
      // Only this view's own tag is examined; its children are not inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag cannot be checked against its expected string, so it is
        // refused before any group method runs. An unregistered layout never reaches this check.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one lookup method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 122, since (101 - 1) / 50 = 2 and (122 - 1) / 50 = 2. No registered id gives
        // 3 or more, so every positive id lands in one of these three cases.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means this mapper has no binding for layoutId. It is also what the caller gets
    // back if a group method returns null.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null when views is null or
   * empty. It throws RuntimeException if the layout is registered and the first view has no tag.
   * In every other case it returns null, and no binding is constructed through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is only read when the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload. For an unregistered layout, no view's tag is
    // read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other views' tags are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Translates a root view's tag string back into its R.layout id, the reverse of the tag checks
   * above. Example: "layout/activity_main_0" gives R.layout.activity_main. A string not in the
   * map, such as one without the "_0" suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not trigger
    // that holder's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static block, which fills
    // all 122 entries once; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which becomes 0. Testing before unboxing avoids the
    // NullPointerException that unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id into its name through InnerBrLookup. Example: 3 gives
   * "viewModel". For any id other than 0 to 3, SparseArray.get returns null, and that null is
   * returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one works alongside: the base adapters mapper, com.chad.library's and
   * com.belrozo.framework's. A new list and new mapper instances are made on every call, so callers
   * may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, so the list never needs to grow during
    // this call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Entries are added in a fixed order: the base adapters mapper first, then com.chad.library,
    // then com.belrozo.framework.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belrozo.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose table is built on the first call to convertBrIdToString, not when the
   * outer class loads. A nested class is initialized separately, on first use of its static field.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding-variable ids 0 to 3 and values are their names; the capacity of 4 matches
     * the entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all". The four pairs are stored in key order, but SparseArray looks up by
      // key, so insertion order does not change any result.
      sKeys.put(0, "_all");
      sKeys.put(1, "friendChat");
      sKeys.put(2, "userData");
      // "viewModel" has the highest id, 3, and any larger id returns null from
      // convertBrIdToString.
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * A holder for the tag-to-layout map that getLayoutId reads. Like InnerBrLookup, it is filled on
   * first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each root-view tag string to its R.layout id. It holds 122 entries, one per LAYOUT_
     * constant, using exactly the strings that the switch cases compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each key must equal, character for character, the literal in the matching switch case;
      // only then do getLayoutId and getDataBinder agree on which tag belongs to which layout.
      sKeys.put("layout/activity_black_list_0", com.belrozo.zone.R.layout.activity_black_list);
      sKeys.put("layout/activity_chat_0", com.belrozo.zone.R.layout.activity_chat);
      sKeys.put("layout/activity_choose_feed_type_0", com.belrozo.zone.R.layout.activity_choose_feed_type);
      sKeys.put("layout/activity_choose_media_0", com.belrozo.zone.R.layout.activity_choose_media);
      sKeys.put("layout/activity_circle_chat_0", com.belrozo.zone.R.layout.activity_circle_chat);
      sKeys.put("layout/activity_comment_detail_0", com.belrozo.zone.R.layout.activity_comment_detail);
      sKeys.put("layout/activity_create_feed_0", com.belrozo.zone.R.layout.activity_create_feed);
      sKeys.put("layout/activity_debug_0", com.belrozo.zone.R.layout.activity_debug);
      sKeys.put("layout/activity_drift_bottle_publish_0", com.belrozo.zone.R.layout.activity_drift_bottle_publish);
      sKeys.put("layout/activity_feed_0", com.belrozo.zone.R.layout.activity_feed);
      sKeys.put("layout/activity_feed_detail_0", com.belrozo.zone.R.layout.activity_feed_detail);
      sKeys.put("layout/activity_feed_notice_0", com.belrozo.zone.R.layout.activity_feed_notice);
      sKeys.put("layout/activity_feed_second_category_0", com.belrozo.zone.R.layout.activity_feed_second_category);
      sKeys.put("layout/activity_friend_list_0", com.belrozo.zone.R.layout.activity_friend_list);
      sKeys.put("layout/activity_launch_0", com.belrozo.zone.R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", com.belrozo.zone.R.layout.activity_main);
      sKeys.put("layout/activity_main_include_0", com.belrozo.zone.R.layout.activity_main_include);
      sKeys.put("layout/activity_match_chat_0", com.belrozo.zone.R.layout.activity_match_chat);
      sKeys.put("layout/activity_match_layout_0", com.belrozo.zone.R.layout.activity_match_layout);
      sKeys.put("layout/activity_recent_match_0", com.belrozo.zone.R.layout.activity_recent_match);
      sKeys.put("layout/activity_say_hi_list_0", com.belrozo.zone.R.layout.activity_say_hi_list);
      sKeys.put("layout/activity_sign_in_0", com.belrozo.zone.R.layout.activity_sign_in);
      sKeys.put("layout/activity_tag_hot_user_0", com.belrozo.zone.R.layout.activity_tag_hot_user);
      sKeys.put("layout/activity_tag_list_0", com.belrozo.zone.R.layout.activity_tag_list);
      sKeys.put("layout/activity_user_info_0", com.belrozo.zone.R.layout.activity_user_info);
      sKeys.put("layout/activity_voice_call_0", com.belrozo.zone.R.layout.activity_voice_call);
      sKeys.put("layout/activity_zego_voice_debug_0", com.belrozo.zone.R.layout.activity_zego_voice_debug);
      sKeys.put("layout/activity_zone_login_layout_0", com.belrozo.zone.R.layout.activity_zone_login_layout);
      // From chat_input_panel on, the keys keep the same order as the puts into
      // INTERNAL_LAYOUT_ID_LOOKUP. HashMap keeps no order, so this affects only how the list
      // reads.
      sKeys.put("layout/chat_input_panel_0", com.belrozo.zone.R.layout.chat_input_panel);
      sKeys.put("layout/dialog_call_list_0", com.belrozo.zone.R.layout.dialog_call_list);
      sKeys.put("layout/dialog_chat_0", com.belrozo.zone.R.layout.dialog_chat);
      sKeys.put("layout/dialog_choose_gif_0", com.belrozo.zone.R.layout.dialog_choose_gif);
      sKeys.put("layout/dialog_circle_up_keybord_0", com.belrozo.zone.R.layout.dialog_circle_up_keybord);
      sKeys.put("layout/dialog_drift_bottle_0", com.belrozo.zone.R.layout.dialog_drift_bottle);
      sKeys.put("layout/dialog_drift_bottle_list_0", com.belrozo.zone.R.layout.dialog_drift_bottle_list);
      sKeys.put("layout/dialog_finger_guess_game_0", com.belrozo.zone.R.layout.dialog_finger_guess_game);
      sKeys.put("layout/dialog_match_filter_0", com.belrozo.zone.R.layout.dialog_match_filter);
      sKeys.put("layout/dialog_my_call_list_0", com.belrozo.zone.R.layout.dialog_my_call_list);
      sKeys.put("layout/dialog_post_reply_0", com.belrozo.zone.R.layout.dialog_post_reply);
      sKeys.put("layout/dialog_profile_edit_avatar_0", com.belrozo.zone.R.layout.dialog_profile_edit_avatar);
      sKeys.put("layout/dialog_profile_edit_birthday_0", com.belrozo.zone.R.layout.dialog_profile_edit_birthday);
      sKeys.put("layout/dialog_profile_edit_interest_0", com.belrozo.zone.R.layout.dialog_profile_edit_interest);
      sKeys.put("layout/dialog_profile_edit_location_0", com.belrozo.zone.R.layout.dialog_profile_edit_location);
      sKeys.put("layout/dialog_profile_edit_username_0", com.belrozo.zone.R.layout.dialog_profile_edit_username);
      sKeys.put("layout/dialog_profile_feedback_0", com.belrozo.zone.R.layout.dialog_profile_feedback);
      sKeys.put("layout/dialog_profile_setting_0", com.belrozo.zone.R.layout.dialog_profile_setting);
      sKeys.put("layout/dialog_profile_user_card_0", com.belrozo.zone.R.layout.dialog_profile_user_card);
      sKeys.put("layout/dialog_profile_user_info_0", com.belrozo.zone.R.layout.dialog_profile_user_info);
      sKeys.put("layout/dialog_send_message_input_0", com.belrozo.zone.R.layout.dialog_send_message_input);
      sKeys.put("layout/dialog_voice_send_0", com.belrozo.zone.R.layout.dialog_voice_send);
      // Tags for ids 51 and above. Unlike getDataBinder, getLayoutId has no grouping and finds any
      // entry with a single hash lookup.
      sKeys.put("layout/feed_main_title_bar_0", com.belrozo.zone.R.layout.feed_main_title_bar);
      sKeys.put("layout/fragment_chat_0", com.belrozo.zone.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_list_0", com.belrozo.zone.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_facebook_signin_0", com.belrozo.zone.R.layout.fragment_facebook_signin);
      sKeys.put("layout/fragment_feed_0", com.belrozo.zone.R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_list_0", com.belrozo.zone.R.layout.fragment_feed_list);
      sKeys.put("layout/fragment_feed_reply_half_0", com.belrozo.zone.R.layout.fragment_feed_reply_half);
      sKeys.put("layout/fragment_friend_request_0", com.belrozo.zone.R.layout.fragment_friend_request);
      sKeys.put("layout/fragment_kedou_0", com.belrozo.zone.R.layout.fragment_kedou);
      sKeys.put("layout/fragment_like_list_0", com.belrozo.zone.R.layout.fragment_like_list);
      sKeys.put("layout/fragment_match_layout_0", com.belrozo.zone.R.layout.fragment_match_layout);
      sKeys.put("layout/fragment_profile_user_info_0", com.belrozo.zone.R.layout.fragment_profile_user_info);
      sKeys.put("layout/fragment_set_name_0", com.belrozo.zone.R.layout.fragment_set_name);
      sKeys.put("layout/fragment_sign_in_age_set_0", com.belrozo.zone.R.layout.fragment_sign_in_age_set);
      sKeys.put("layout/fragment_sign_in_avatar_set_0", com.belrozo.zone.R.layout.fragment_sign_in_avatar_set);
      sKeys.put("layout/fragment_sign_in_gender_set_0", com.belrozo.zone.R.layout.fragment_sign_in_gender_set);
      sKeys.put("layout/fragment_sign_in_type_choose_0", com.belrozo.zone.R.layout.fragment_sign_in_type_choose);
      sKeys.put("layout/fragment_tag_set_0", com.belrozo.zone.R.layout.fragment_tag_set);
      sKeys.put("layout/fragment_tiktok_feed_main_0", com.belrozo.zone.R.layout.fragment_tiktok_feed_main);
      sKeys.put("layout/fragment_tiktok_model_feed_list_0", com.belrozo.zone.R.layout.fragment_tiktok_model_feed_list);
      sKeys.put("layout/fragment_user_feed_list_0", com.belrozo.zone.R.layout.fragment_user_feed_list);
      sKeys.put("layout/fragment_user_sign_in_success_0", com.belrozo.zone.R.layout.fragment_user_sign_in_success);
      sKeys.put("layout/include_reply_input_bar_0", com.belrozo.zone.R.layout.include_reply_input_bar);
      sKeys.put("layout/include_reply_panel_0", com.belrozo.zone.R.layout.include_reply_panel);
      sKeys.put("layout/include_tag_friend_chat_0", com.belrozo.zone.R.layout.include_tag_friend_chat);
      sKeys.put("layout/include_user_info_0", com.belrozo.zone.R.layout.include_user_info);
      sKeys.put("layout/item_call_request_0", com.belrozo.zone.R.layout.item_call_request);
      sKeys.put("layout/item_circle_chat_add_friend_0", com.belrozo.zone.R.layout.item_circle_chat_add_friend);
      sKeys.put("layout/item_circle_chat_person_me_0", com.belrozo.zone.R.layout.item_circle_chat_person_me);
      sKeys.put("layout/item_drift_dialog_comment_layout_0", com.belrozo.zone.R.layout.item_drift_dialog_comment_layout);
      sKeys.put("layout/item_drift_dialog_head_layout_0", com.belrozo.zone.R.layout.item_drift_dialog_head_layout);
      sKeys.put("layout/item_feed_comment_child_layout_0", com.belrozo.zone.R.layout.item_feed_comment_child_layout);
      sKeys.put("layout/item_feed_comment_parent_layout_0", com.belrozo.zone.R.layout.item_feed_comment_parent_layout);
      sKeys.put("layout/item_feed_list_photos_layout_0", com.belrozo.zone.R.layout.item_feed_list_photos_layout);
      sKeys.put("layout/item_feed_list_video_layout_0", com.belrozo.zone.R.layout.item_feed_list_video_layout);
      sKeys.put("layout/item_feed_notice_layout_0", com.belrozo.zone.R.layout.item_feed_notice_layout);
      // item_feedback_label comes after the notice layout here, as in the static block above; its
      // position has no effect on HashMap lookups.
      sKeys.put("layout/item_feedback_label_0", com.belrozo.zone.R.layout.item_feedback_label);
      sKeys.put("layout/item_friend_chat_recent_0", com.belrozo.zone.R.layout.item_friend_chat_recent);
      sKeys.put("layout/item_friend_requst_user_0", com.belrozo.zone.R.layout.item_friend_requst_user);
      sKeys.put("layout/item_gif_choose_0", com.belrozo.zone.R.layout.item_gif_choose);
      sKeys.put("layout/item_login_avatar_0", com.belrozo.zone.R.layout.item_login_avatar);
      sKeys.put("layout/item_login_self_image_0", com.belrozo.zone.R.layout.item_login_self_image);
      sKeys.put("layout/item_login_self_text_0", com.belrozo.zone.R.layout.item_login_self_text);
      sKeys.put("layout/item_login_text_0", com.belrozo.zone.R.layout.item_login_text);
      sKeys.put("layout/item_login_user_info_0", com.belrozo.zone.R.layout.item_login_user_info);
      sKeys.put("layout/item_login_user_sex_0", com.belrozo.zone.R.layout.item_login_user_sex);
      sKeys.put("layout/item_login_way_0", com.belrozo.zone.R.layout.item_login_way);
      sKeys.put("layout/item_main_tab_cafe_layout_0", com.belrozo.zone.R.layout.item_main_tab_cafe_layout);
      sKeys.put("layout/item_main_tab_chat_layout_0", com.belrozo.zone.R.layout.item_main_tab_chat_layout);
      sKeys.put("layout/item_main_tab_feed_layout_0", com.belrozo.zone.R.layout.item_main_tab_feed_layout);
      sKeys.put("layout/item_main_tab_layout_0", com.belrozo.zone.R.layout.item_main_tab_layout);
      sKeys.put("layout/item_matched_user_0", com.belrozo.zone.R.layout.item_matched_user);
      sKeys.put("layout/item_profile_setting_0", com.belrozo.zone.R.layout.item_profile_setting);
      sKeys.put("layout/item_profile_user_info_0", com.belrozo.zone.R.layout.item_profile_user_info);
      sKeys.put("layout/item_region_0", com.belrozo.zone.R.layout.item_region);
      sKeys.put("layout/item_suggestion_0", com.belrozo.zone.R.layout.item_suggestion);
      sKeys.put("layout/item_tag_list_user_0", com.belrozo.zone.R.layout.item_tag_list_user);
      sKeys.put("layout/item_temp_chat_recent_0", com.belrozo.zone.R.layout.item_temp_chat_recent);
      sKeys.put("layout/item_test_list_0", com.belrozo.zone.R.layout.item_test_list);
      sKeys.put("layout/layout_match_recent_0", com.belrozo.zone.R.layout.layout_match_recent);
      sKeys.put("layout/single_image_match_layout_0", com.belrozo.zone.R.layout.single_image_match_layout);
      sKeys.put("layout/tiem_tiktok_feed_photo_0", com.belrozo.zone.R.layout.tiem_tiktok_feed_photo);
      sKeys.put("layout/tiem_tiktok_feed_video_0", com.belrozo.zone.R.layout.tiem_tiktok_feed_video);
      sKeys.put("layout/toolbar_for_navigation_0", com.belrozo.zone.R.layout.toolbar_for_navigation);
      sKeys.put("layout/view_chat_notification_0", com.belrozo.zone.R.layout.view_chat_notification);
      sKeys.put("layout/view_friend_request_0", com.belrozo.zone.R.layout.view_friend_request);
      sKeys.put("layout/view_match_chat_history_0", com.belrozo.zone.R.layout.view_match_chat_history);
      // Both chat-history tags are separate keys. HashMap compares keys by whole-string equality,
      // so the "2" makes a distinct entry.
      sKeys.put("layout/view_match_chat_history2_0", com.belrozo.zone.R.layout.view_match_chat_history2);
      sKeys.put("layout/view_message_notification_0", com.belrozo.zone.R.layout.view_message_notification);
      sKeys.put("layout/view_publish_bottle_media_0", com.belrozo.zone.R.layout.view_publish_bottle_media);
      sKeys.put("layout/view_send_message_input_0", com.belrozo.zone.R.layout.view_send_message_input);
      // The last entry. A key put twice would replace the earlier value, but all 122 keys here are
      // distinct strings, so the map ends with 122 entries.
      sKeys.put("layout/view_single_image_layout_0", com.belrozo.zone.R.layout.view_single_image_layout);
    }
  }
}
