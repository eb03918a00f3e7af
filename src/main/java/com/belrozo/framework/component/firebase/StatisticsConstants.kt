/*
 * Holds a flat catalogue of string identifiers, split by prefix into EVENT_ names and PROPERTY_
 * keys, grouped by feature such as login, matching, greetings, rooms, gifts, friends, payments,
 * connections and durations. The object has no state, methods or initialisation. Every member is a
 * const val, so Kotlin code reads each one as a literal, and no call order or setup is involved.
 * Many groups share suffix patterns in their values, such as _click/_success/_fail or
 * base/_female/_male. The stored string, not the Kotlin name, is what leaves this code, and
 * several values are spelled differently from their names.
 */
package com.belrozo.framework.component.firebase

object StatisticsConstants {

    /**
     * The link_ group keeps a generic link_success beside the source-specific link_fb_success and
     * link_gg_success; these are three separate strings, so recording one never counts toward
     * another.
     */
    const val EVENT_LINK_SUCCESS = "link_success"

    const val EVENT_LINK_CLOSE = "link_close"
    const val EVENT_LINK_FB_SUCCESS = "link_fb_success"
    const val EVENT_LINK_GG_SUCCESS = "link_gg_success"
    const val EVENT_LINK_NOW_CLICK = "link_now_click"

    /**
     * The value keeps a capital L, "login_Language". String matching is case-sensitive, so it must
     * be written exactly this way and is distinct from an all-lowercase spelling.
     */
    const val EVENT_LOGIN_LANGUAGE = "login_Language"      // 登录语言
    //登录注册
    const val EVENT_LOGIN_PAGE = "login_pager"      // 登录页曝光
    /**
     * The page event above stores "login_pager", not its constant name's wording. The FB group and
     * the Google group below use the same four suffixes, _click, _success, _cancel and _fail, so
     * the per-provider values differ only in the fb/gg part.
     */
    const val EVENT_LOGIN_FB_CLICK = "login_fb_click"      // 登录FB按钮点击
    const val EVENT_LOGIN_FB_SUCCESS = "login_fb_success"      // 登录FB成功
    const val EVENT_LOGIN_FB_CANCEL = "login_fb_cancel"      // 登录FB取消
    const val EVENT_LOGIN_FB_FAIL = "login_fb_fail"      // 登录FB失败

    const val EVENT_LOGIN_GG_CLICK = "login_gg_click"      // 登录Google按钮点击
    const val EVENT_LOGIN_GG_SUCCESS = "login_gg_success"      // 登录Google成功
    const val EVENT_LOGIN_GG_CANCEL = "login_gg_cancel"      // 登录Google取消
    const val EVENT_LOGIN_GG_FAIL = "login_gg_fail"      // 登录Google失败

    const val EVENT_LOGIN_ENTER = "login_enter"  // 点击进入APP按钮
    const val EVENT_LOGIN_CLICK = "login_click"  // 登录点击
    const val EVENT_LOGIN_CLICK_FAIL = "login_click_fail"  // 登录点击失败
    const val EVENT_LOGIN_API_FAIL = "login_api_fail"  // 登录接口失败

    // 新版登录页
    const val EVENT_NEW_LOGIN_PAGE = "new_login_pager"
    /**
     * Each new_login_ value is the matching login_ value with "new_" prepended, including the
     * "pager" spelling. The exception is new_login_register, which has no login_ counterpart in
     * this object.
     */
    const val EVENT_NEW_LOGIN_FB_CLICK = "new_login_fb_click"
    const val EVENT_NEW_LOGIN_FB_SUCCESS = "new_login_fb_success"
    const val EVENT_NEW_LOGIN_FB_CANCEL = "new_login_fb_cancel"
    const val EVENT_NEW_LOGIN_FB_FAIL = "new_login_fb_fail"
    const val EVENT_NEW_LOGIN_GG_CLICK = "new_login_gg_click"
    const val EVENT_NEW_LOGIN_GG_SUCCESS = "new_login_gg_success"
    const val EVENT_NEW_LOGIN_GG_CANCEL = "new_login_gg_cancel"
    const val EVENT_NEW_LOGIN_GG_FAIL = "new_login_gg_fail"
    const val EVENT_NEW_LOGIN_ENTER = "new_login_enter"
    const val EVENT_NEW_LOGIN_CLICK = "new_login_click"
    const val EVENT_NEW_LOGIN_CLICK_FAIL = "new_login_click_fail"
    const val EVENT_NEW_LOGIN_API_FAIL = "new_login_api_fail"
    const val EVENT_NEW_LOGIN_REGISTER = "new_login_register"

    // 匹配
    const val EVENT_NEW_TEXT_MATCH_SPEED = "new_text_match_speed" //文字匹配滑动次数

    /**
     * These new_ matching values parallel the un-prefixed text_match_ and voice_match_ ones
     * further down, with the same start, speed and success endings. The two sets share no strings,
     * so a count under one prefix never includes the other.
     */
    const val EVENT_NEW_TEXT_MATCH_START =  "new_text_match_start" //文字匹配开始次数
    const val EVENT_NEW_TEXT_MATCH_SUCCESS = "new_text_match_success" //文字匹配成功次数
    const val EVENT_NEW_VOICE_MATCH_START = "new_voice_match_start" //语音匹配开始
    const val EVENT_NEW_VOICE_MATCH_SPEED = "new_voice_match_speed" //语音匹配
    const val EVENT_NEW_VOICE_MATCH_SUCCESS = "new_voice_match_success" //语音匹配成功

    /**
     * Greeting events come in base, _female and _male forms, where the gendered form appends the
     * suffix to the base value. For example, new_say_hello becomes new_say_hello_female and
     * new_say_hello_male. The new_use_ values have no gendered forms.
     */
    const val EVENT_NEW_SAY_HELLO = "new_say_hello" // 新发起问候语
    const val EVENT_NEW_USE_SAY_HELLO = "new_use_say_hello" // 新使用问候语
    const val EVENT_NEW_REPLY_HELLO = "new_reply_hello" // 新回复问候语
    const val EVENT_NEW_USE_REPLY_HELLO = "new_use_reply_hello" // 新使用回复问候语

    const val EVENT_NEW_SAY_HELLO_FEMALE = "new_say_hello_female" // 新女发起
    const val EVENT_NEW_REPLY_HELLO_FEMALE = "new_reply_hello_female" // 新女回复
    const val EVENT_NEW_SAY_HELLO_MALE = "new_say_hello_male"
    const val EVENT_NEW_REPLY_HELLO_MALE = "new_reply_hello_male"

    /**
     * The no-reply set mirrors the hello set: new_say_no and new_reply_no each have _male and
     * _female variants, six strings in all.
     */
    const val EVENT_NEW_SAY_NO = "new_say_no"
    const val EVENT_NEW_REPLY_NO = "new_reply_no"
    const val EVENT_NEW_SAY_NO_MALE = "new_say_no_male"
    const val EVENT_NEW_REPLY_NO_MALE = "new_reply_no_male"
    const val EVENT_NEW_SAY_NO_FEMALE = "new_say_no_female"
    const val EVENT_NEW_REPLY_NO_FEMALE = "new_reply_no_female"

    /**
     * The voice and text friend events share the add_fri/agree_fri endings and differ only in the
     * voice_/text_ prefix.
     */
    const val EVENT_VOICE_ADD_FRI = "voice_add_fri" // 语音添加好友
    const val EVENT_VOICE_AGREE_FRI = "voice_agree_fri"
    const val EVENT_TEXT_ADD_FRI = "text_add_fri"
    const val EVENT_TEXT_AGREE_FRI = "text_agree_fri"

    const val EVENT_SIGNUP_PH_SUCCESS = "signup_ph_success" // 手机号注册成功

    /**
     * The constant names read BACKGRAOUND and FOREGRAOUND, while the values read app_in_background
     * and app_in_foreground. Code refers to the names, but the values are what get recorded.
     */
    const val EVENT_APP_IN_BACKGRAOUND = "app_in_background"//app切至后台
    const val EVENT_APP_IN_FOREGRAOUND = "app_in_foreground"//app切至前台
    /**
     * These names hold the plain values, while the EVENT_NEW_ forms above prepend "new_" to the
     * same strings. For example, text_match_start and new_text_match_start are two distinct
     * events.
     */
    const val EVENT_TEXT_MATCH_START = "text_match_start"//文字匹配开始
    const val EVENT_TEXT_MATCH_SPEED = "text_match_speed"//文字匹配
    const val EVENT_TEXT_MATCH_SUCCESS = "text_match_success"//文字匹配成功
    const val EVENT_VOICE_MATCH_START = "voice_match_start"//语音匹配开始
    const val EVENT_VOICE_MATCH_SPEED = "voice_match_speed"//语音匹配
    const val EVENT_VOICE_MATCH_SUCCESS = "voice_match_success"//语音匹配成功
    /**
     * The quick-login pair follows the same prefix rule as the login groups: identical suffixes,
     * with "new_" prepended for the second pair.
     */
    const val EVENT_QUICK_LOGIN_CLICK = "quick_login_click"//快速登录点击
    const val EVENT_QUICK_LOGIN_SUCCESS = "quick_login_success"//快速登录成功
    const val EVENT_NEW_QUICK_LOGIN_CLICK = "new_quick_login_click"//新快速登录点击
    const val EVENT_NEW_QUICK_LOGIN_SUCCESS = "new_quick_login_success"//新快速登录成功
    /**
     * The two device-check values differ only by the trailing 1 or 2. Because the number is part
     * of the string, each request is recorded under its own name.
     */
    const val EVENT_SM_CHECK_DEVICE_1 = "sm_check_device_1"//设备检测请求1
    const val EVENT_SM_CHECK_DEVICE_2 = "sm_check_device_2"//设备检测请求2
    const val EVENT_ROOM_MESSAGE = "room_message"//房间公屏留言
    const val EVENT_FOLLOW_US_CLICK = "follow_us_click"//facebook点击
    const val EVENT_RENEW_CLICK = "renew_click"//续费点击
    const val EVENT_USE_MIC = "use_mic"//用户连麦
    const val EVENT_ROOM_SEND = "room_send"//房间内礼物赠送
    const val EVENT_INROOM_CLICK = "inroom_click"
    const val EVENT_QUICK_CREATROOM = "quick_creatroom"

    const val EVENT_ROOM_LIST_PROFILE = "room_list_profile"//房间列表Profile点击
    /**
     * The ROOMLOCK names map to values with an underscore, room_lock_comple and
     * room_lock_passwrong. Searching by value and searching by name therefore need different
     * spellings.
     */
    const val EVENT_ROOMLOCK_COMPLE = "room_lock_comple"//加密房间输入密码
    const val EVENT_ROOMLOCK_PASSWRONG = "room_lock_passwrong"//加密房间密码错误
    const val EVENT_ROOM_USER_KICKED = "room_user_kicked"//用户被踢出房间
    /**
     * The REC_ROB_NEW_USER constants store welnew_ values (welnew_receive, welnew_click,
     * welnew_success, welnew_rewardpage). They share that prefix with the welcome group below,
     * although their names do not show it.
     */
    const val EVENT_REC_ROB_NEW_USER = "welnew_receive" //领取新用户免费礼物
    const val EVENT_REC_ROB_NEW_USER_CLICK = "welnew_click"//新用户领取点击
    const val EVENT_REC_ROB_NEW_USER_SUCCESS = "welnew_success"//新用户领取成功
    const val EVENT_REC_ROB_NEW_USER_AWARD = "welnew_rewardpage" //新用户领取奖励

    // 欢迎新用户
    const val EVENT_NOTI_WELNEW_ADD = "welnew_add"
    /**
     * Welcome values come as a bare event plus actions: welnew_add with welnew_add_click and
     * welnew_close_click, and welnew_entreroom with _click and _close. welnew_micro stands alone.
     * The ENTERROOM constants store "entreroom" in their values.
     */
    const val EVENT_NOTI_WELNEW_ADD_CLICK = "welnew_add_click"
    const val EVENT_NOTI_WELNEW_CLOSE_CLICK = "welnew_close_click"
    const val EVENT_NOTI_WELNEW_ENTERROOM = "welnew_entreroom"
    const val EVENT_NOTI_WELNEW_ENTERROOM_CLICK = "welnew_entreroom_click"
    const val EVENT_NOTI_WELNEW_ENTERROOM_CLOSE = "welnew_entreroom_close"
    const val EVENT_NOTI_WELNEW_MICRO = "welnew_micro"

    /**
     * store_click and store_mine_click are separate strings, so a prefix match on "store_" catches
     * both, but an exact match on store_click does not.
     */
    const val EVENT_STORE_CLICK = "store_click"//商店按钮点击
    const val EVENT_STORE_MINE_CLICK = "store_mine_click"
    const val EVENT_ROOM_KEEP_CLICK = "room_keep_click"//房间内礼物增多一档按钮的点击
    const val EVENT_RECHARGE_SUCCESS = "recharge_success"//充值成功

    const val EVENT_ALL_SEND_MESSAGE = "all_send_message"
    /**
     * Photo requests are split by source (all_, fb_, gg_, quick_), and each source has its own
     * request and permit string. For example, fb_photo_request pairs with fb_photo_permit.
     */
    const val EVENT_ALL_PHOTO_REQUEST = "all_photo_request" // 发起图片匹配
    const val EVENT_ALL_PHOTO_PERMIT = "all_photo_permit"//图片匹配请求通过
    const val EVENT_FB_PHOTO_REQUEST = "fb_photo_request"//fb图片匹配请求
    const val EVENT_FB_PHOTO_PERMIT = "fb_photo_permit"//fb图片匹配请求通过
    const val EVENT_GG_PHOTO_REQUEST = "gg_photo_request"//gg图片匹配请求
    const val EVENT_GG_PHOTO_PERMIT = "gg_photo_permit"//gg图片匹配请求通过
    const val EVENT_QUICK_PHOTO_REQUEST = "quick_photo_request"
    const val EVENT_QUICK_PHOTO_PERMIT = "quick_photo_permit"
    const val EVENT_ALL_START_CHAT = "all_start_chat"//发起文字聊天
    /**
     * Most values here put the source last (add_fri_all, add_fri_feeling, add_fri_room), but
     * add_all_fri_close and add_all_fri_click put "all" in the middle. A prefix match on add_fri_
     * therefore misses those two.
     */
    const val EVENT_ADD_FRI_ALL = "add_fri_all"//全部 - 添加好友弹窗 - 全部加为好友
    const val EVENT_ADD_ALL_FRI_CLOSE = "add_all_fri_close"//全部 - 添加好友弹窗 - 关闭按钮
    const val EVENT_ADD_ALL_FRI_CLICK = "add_all_fri_click"//全部 - 添加好友弹窗 - 系统邀请语点击
    const val EVENT_ADD_FRI_FEELING = "add_fri_feeling"//全部 - 添加好友弹窗 - 动态列表加为好友
    const val EVENT_ADD_FRI_INFOFEELING = "add_fri_infofeeling"//全部 - 添加好友弹窗 - 资料页动态列表加为好友
    const val EVENT_ADD_FRI_INFO = "add_fri_info"//全部 - 添加好友弹窗 - 资料页加为好友
    const val EVENT_ADD_FRI_ROOM = "add_fri_room"//全部 - 添加好友弹窗 - 语音房加为好友
    const val EVENT_ADD_FRI_CHAT = "add_fri_chat"//全部 - 添加好友弹窗 - 文字房加为好友
    /**
     * The send_req_ values name friend-request taps by screen (all, info, chat, room). Three of
     * these screens also appear as add_fri_ sources above, but the strings are unrelated.
     */
    const val EVENT_SEND_REQ_ALL = "send_req_all"//全部列表点击加为好友数
    const val EVENT_SEND_REQ_INFO = "send_req_info"//资料页点击加为好友数
    const val EVENT_SEND_REQ_CHAT = "send_req_chat"//文字页点击加为好友数
    const val EVENT_SEND_REQ_ROOM = "send_req_room"//语音页点击加为好友数
    const val EVENT_AGREE_FRI_REQ = "agree_fri_req"

    const val EVENT_RECEIVE_GIFT_SHOW = "receive_gift_show"//收到礼物
    const val EVENT_RECEIVE_GIFT_SEND = "receive_gift_send"//收到礼物点击回赠价格档位的按钮
    const val EVENT_RECEIVE_GIFT_SENDED = "receive_gift_sended"//回赠成功
    const val EVENT_MASK_SEL_RECEI = "mask_sel_recei"//选择接收的礼物
    const val EVENT_MASK_SEL_GIFT = "mask_sel_gift"//选择礼物
    const val EVENT_MASK_TAP_SEND = "mask_tap_send"//点击赠送
    const val EVENT_RECEIVE_GIFT_CLOSE = "receive_gift_close"
    const val EVENT_ROOM_RECHARGE_CLICK = "room_recharge_click"//房间内充值点击
    const val EVENT_MASK_GIFT_FIRST = "mask_gift_first"//打开面具面板首选礼物
    const val EVENT_BEFRI_NOTIFI_CLICK = "befri_notifi_click"
    const val EVENT_FEELINGNOTIFI_CLICK = "feelingnotifi_click"
    const val EVENT_FEELING_NOTIFI_LIKE_FRA = "feeling_notifi_like_fra"
    const val EVENT_FEELING_NOTIFI_BUTT = "feeling_notifi_butt"
    const val EVENT_WELCOME_GIFT_SHOW = "welcome_gift_show"//进房欢迎付费礼物弹窗
    const val EVENT_WELCOME_GIFT_SEND = "welcome_gift_send"//进房欢迎付费礼物弹窗点击赠送
    const val EVENT_WELCOME_GIFT_CLOSE = "welcome_gift_close"//进房欢迎付费礼物弹窗关闭
    const val EVENT_CHARM_CLICK = "charm_click"
    const val EVENT_BACKPACK_CLICK = "backpack_click"//背包入口点击
    const val EVENT_WEALTH_CLICK = "wealth_click"//财富入口点击
    const val EVENT_RANKING_COLUMN_CLICK = "ranking_column_click"//排行榜点击各栏tab
    const val EVENT_FEELING_ADD_FRIEND = "feeling_add_friend"//动态添加好友
    /**
     * Cars and frames share one sequence of values: _purchase_click, _preview, _ask_click,
     * _ask_confirm, _ask_success, then a tab switch. Only the tab value breaks the pattern, with
     * cars_tab_click against frames_tab_click, which is plural where the others are frame_.
     */
    const val EVENT_CARS_PURCHASE_CLICK = "cars_purchase_click"//购买座驾点击
    const val EVENT_CARS_PREVIEW = "cars_preview"//预览座驾点击
    const val EVENT_CARS_ASK_CLICK = "cars_ask_click"//试求座驾点击
    const val EVENT_CARS_ASK_CONFIRM = "cars_ask_confirm"//试求座驾确认
    const val EVENT_CARS_ASK_SUCCESS = "cars_ask_success"//试求座驾成功
    const val EVENT_CARS_TAB_CLICK = "cars_tab_click"//座驾tab切换点击
    const val EVENT_CAR_PARKING_CLICK = "car_parking_click"
    const val EVENT_MY_PROFI_CLICK = "my_profi_click"//profile按钮点击
    const val EVENT_MY_CARS_PROFILE = "my_cars_profile"//座驾栏点击
    /**
     * The theme group has purchase, preview and tab values but no ask_ steps, and it adds
     * theme_room_setting.
     */
    const val EVENT_THEME_PURCHASE_CLICK = "theme_purchase_click"//购买主题点击
    const val EVENT_THEME_PREVIEW = "theme_preview"//主题预览点击
    const val EVENT_THEME_ROOM_SETTING = "theme_room_setting"//房间装扮点击
    const val EVENT_THEME_TAB_CLICK = "theme_tab_click"//装扮tab切换点击
    const val EVENT_FRAME_PURCHASE_CLICK = "frame_purchase_click"//购买头像框点击
    const val EVENT_FRAME_PREVIEW = "frame_preview"//头像框预览点击
    const val EVENT_FRAME_ASK_CLICK = "frame_ask_click"//试求头像框点击
    const val EVENT_FRAME_ASK_CONFIRM = "frame_ask_confirm"//试求头像框确认
    const val EVENT_FRAME_ASK_SUCCESS = "frame_ask_success"//试求头像框成功
    const val EVENT_FRAMES_TAB_CLICK = "frames_tab_click"//头像框tab切换点击
    const val EVENT_FRI_HI_CLICK = "fri_hi_click"
    const val EVENT_FRI_LIVE_PROFI_CLICK = "fri_live_profi_click"
    const val EVENT_FRI_POST_PROFI_CLICK = "fri_post_profi_click"
    const val EVENT_FRI_PROFI_CLICK = "fri_profi_click"//好友资料页profile点击
    const val EVENT_FRI_TAB_CLICK = "fri_tab_click"//好友tab切换点击
    const val EVENT_FRI_LIST_CLICK = "fri_list_click"
    const val EVENT_FRI_LIVE_CLICK = "fri_live_click"
    const val EVENT_FRIREQUEST_CLICK = "frirequest_click"
    /**
     * Copy and delete each exist for own and other comments, giving four distinct values. The
     * caller picks the own/other form according to whose comment was acted on.
     */
    const val EVENT_COMMENT_LIKE = "comment_like"//点赞评论点击
    const val EVENT_COMMENT_REPLY = "comment_reply"//回复评论点击
    const val EVENT_COPY_OWNCOMMENT = "copy_owncomment"
    const val EVENT_COPY_OTHERCOMMENT = "copy_othercomment"
    const val EVENT_DELETE_OWNCOMMENT = "delete_owncomment"
    const val EVENT_DELETE_OTHERCOMMENT = "delete_othercomment"
    const val EVENT_ROOM_FOLLOW = "room_follow"//房间内关注
    const val EVENT_ROOM_BLACK_CLICK = "room_black_click"//房间内入黑名单点击
    /**
     * The value is "room_exict_click" while the constant name says EXIST. Code matching on strings
     * must use the stored spelling.
     */
    const val EVENT_ROOM_EXIST_CLICK = "room_exict_click"//房间内退出点击
    const val EVENT_FRIMESSA_CLICK = "frimessa_click"
    const val EVENT_ROOM_MESSA_NEW_CLICK = "room_messa_new_click"//房间内新消息通知条点击
    const val EVENT_SYSMESSA_CLICK = "sysmessa_click"//系统消息点击
    const val EVENT_FRIPOST_CLICK = "fripost_click"
    /**
     * EVENT_ROOM_LIST_PAGE stores "room_list_click", so the name reads as a page and the value
     * reads as a click. The value is what is recorded.
     */
    const val EVENT_ROOM_LIST_PAGE = "room_list_click" // 房间列表点击
    const val EVENT_ENTER_ROOM = "enter_room"

    const val EVENT_FILE_UPLOAD_FAIL = "file_upload_fail"

    /**
     * The value room_nomoney has no underscore between "no" and "money", unlike the constant name.
     */
    const val EVENT_ROOM_NO_MONEY = "room_nomoney"
    /**
     * The NEWCOMER_ constants mostly store newcome_ values. Only EVENT_NEWCOMER_REWARD_CLICK
     * stores newcomer_reward_click, so grouping these by value must cover both prefixes.
     */
    const val EVENT_NEWCOMER_ROOM_CLOSE = "newcome_room_close"
    const val EVENT_NEWCOMER_ROOM_ENTER = "newcome_room_enter"
    const val EVENT_NEWCOMER_EDIT_SHOW = "newcome_edit_show"
    const val EVENT_NEWCOMER_EDIT_CONFIRM = "newcome_edit_confirm"
    const val EVENT_NEWCOMER_EDIT_CLOSE = "newcome_edit_close"
    const val EVENT_NEWCOMER_REWARD_CLICK = "newcomer_reward_click"

    // 请求网络
    const val EVENT_NETWORK_REQUEST = "network_request"
    /**
     * Network requests have a base value plus _success, _test and _fail variants. The
     * PROPERTY_NET_ keys near the end use net_success, net_test and net_fail, which are different
     * strings from these.
     */
    const val EVENT_NETWORK_REQUEST_SUCCESS = "network_request_success"
    const val EVENT_NETWORK_REQUEST_TEST = "network_request_test"
    const val EVENT_NETWORK_REQUEST_FAIL = "network_request_fail"

    // 引导页
    const val EVENT_GUIDE_FOLLOW = "guide_follow"
    /**
     * Each guide step pairs a bare value with a _click value: guide_follow with
     * guide_follow_click, and likewise for edit and welcome. The add-friend guide instead has
     * _agree and _close forms.
     */
    const val EVENT_GUIDE_FOLLOW_CLICK = "guide_follow_click"
    const val EVENT_GUIDE_EDIT = "guide_edit"
    const val EVENT_GUIDE_EDIT_CLICK = "guide_edit_click"
    const val EVENT_GUIDE_WELCOME = "guide_welcome"
    const val EVENT_GUIDE_WELCOME_CLICK = "guide_welcome_click"
    const val EVENT_NOTI_GUIDE_ADD_FRIEND = "guide_addfri"
    const val EVENT_NOTI_GUIDE_ADD_FRIEND_AGREE = "guide_addfri_agree"
    const val EVENT_NOTI_GUIDE_ADD_FRIEND_CLOSE = "guide_addfri_close"

    const val EVENT_NOTI_BAR_CLICK = "noti_bar_click"
    const val EVENT_NOTI_BAR_SHOW = "noti_bar_show"
    const val EVENT_NOTI_BAR_CLOSE = "noti_bar_close"

    const val EVENT_NOTI_ALERT_OK = "noti_alert_ok"
    const val EVENT_NOTI_ALERT_CLOSE = "noti_alert_close"

    const val EVENT_ROOM_LIST_LANG = "room_list_lang"

    // 切换房间
    const val EVENT_SWITCH_ROOM = "swich_room"
    /**
     * The switch values are spelled "swich", and EVENT_ROOM_KICK_OUT below stores room_kick_click.
     * These stored strings, not the names, are what string matching must use.
     */
    const val EVENT_SWITCH_ROOM_INSTR = "swich_room_instr"
    const val EVENT_SWITCH_GO_BACK = "swich_go_back"
    const val EVENT_ROOM_KICK_OUT = "room_kick_click"
    const val EVENT_ROOM_MINIPROFILE = "room_miniprofile"
    /**
     * The miniprofile send attempt and its _success are two separate strings, so each is counted
     * on its own.
     */
    const val EVENT_ROOM_MINIPROFILE_SEND = "room_miniprofile_send"
    const val EVENT_ROOM_MINIPROFILE_SEND_SUCCESS = "room_miniprofile_send_success"

    const val EVENT_ROOM_MINIPROFILE_PROFILE = "room_miniprofile_profile"
    const val EVENT_ROOM_FOLLOW_CANCEL = "room_follow_cancel"

    // 房间内赠送功能
    const val EVENT_ROOM_SEND_SUCCESS = "room_send_success"

    /**
     * Each send mode (personal, allmic, list) has its own value and a _success counterpart. The
     * generic room_send_success above pairs with room_send.
     */
    const val EVENT_ROOM_SEND_PERSONAL= "room_send_personal"
    const val EVENT_ROOM_SEND_PERSONAL_SUCCESS= "room_send_personal_success"
    const val EVENT_ROOM_SEND_ALLMIC = "room_send_allmic"
    const val EVENT_ROOM_SEND_ALLMIC_SUCCESS = "room_send_allmic_success"
    const val EVENT_ROOM_SEND_LIST = "room_send_list"
    const val EVENT_ROOM_SEND_LIST_SUCCESS = "room_send_list_success"

    const val EVENT_SIGN_MESSAGE_CLICK = "sign_message_click"

    /**
     * The winner_ values follow the names start, begin, continue, minwindow, end and end_confirm.
     * EVENT_WINNER_MIN_WINDOW_CLICK stores winner_minwindow_click, without the inner underscore.
     */
    const val EVENT_WINNER_CLICK = "winner_click"
    const val EVENT_WINNER_START_CLICK = "winner_start_click"
    const val EVENT_WINNER_BEGIN_CLICK = "winner_begin_click"
    const val EVENT_WINNER_CONTINUE_CLICK = "winner_continue_click"
    const val EVENT_WINNER_MIN_WINDOW_CLICK = "winner_minwindow_click"
    const val EVENT_WINNER_END_CLICK = "winner_end_click"
    const val EVENT_WINNER_END_CONFIRM_CLICK = "winner_end_confirm_click"
    const val EVENT_WINNER_HELP_CLICK = "winner_help_click"
    const val EVENT_WINNER_JOIN_CLICK = "winner_join_click"
    const val EVENT_WINNER_JOIN_OWNER_CLICK = "winner_join_owner_click"

    const val EVENT_RULES_CLICK = "rules_click"
    const val EVENT_RECHARGE = "recharge"
    const val EVENT_FUNKEY_CONFIRM = "funkey_confirm"

    const val EVENT_FUNPUSH_CLICK = "funpush_click"
    const val EVENT_PUSH_SWITCHN_OPEN = "push_switchn_open"
    const val EVENT_FUNKEY_CLICK = "funkey_click"
    const val EVENT_GO_FUN_CLICK= "gofun_click"

    const val EVENT_ROOM_AWARD_SHOW = "room_award_show"
    const val EVENT_FRAME_AWARD_SHOW = "frame_award_show"

    // Google支付
    const val EVENT_GOOGLE_PAY_LIST = "gg_pay_list"
    /**
     * Payment values use the gg_ prefix, like the Google login events, rather than the word in
     * their names. Apart from gg_pay_list and gg_service_connect, every value in this group ends
     * in _fail.
     */
    const val EVENT_GOOGLE_PAY_LIST_FAIL = "gg_pay_list_fail"
    const val EVENT_GOOGLE_PROCESS_FAIL = "gg_process_fail"
    const val EVENT_GOOGLE_SERVICE_CONNECT = "gg_service_connect"
    const val EVENT_GOOGLE_SERVICE_CONNECT_FAIL = "gg_service_connect_fail"
    const val EVENT_GOOGLE_CHARGE_FAIL = "gg_charge_fail"
    const val EVENT_GOOGLE_PURCHASES_FAIL = "gg_purchases_fail"

    /**
     * The device ID has a base value and a _fail value, while the MAC entry has only
     * mac_get_error, with no success counterpart in this object.
     */
    const val EVENT_DEVICE_ANDROID_ID = "device_android_id"
    const val EVENT_DEVICE_ANDROID_ID_FAIL = "device_android_id_fail"
    const val EVENT_MAC_GET_ERROR = "mac_get_error"

    /**
     * IM events pair a base value with a _fail value for login, autologin, message send and room
     * login. The room connection instead has im_room_disconnect and im_room_connect_fail, with no
     * plain im_room_connect.
     */
    const val EVENT_IM_LOGIN = "im_login"
    const val EVENT_IM_LOGIN_FAIL = "im_login_fail"
    const val EVENT_IM_AUTOLOGIN = "im_autologin"
    const val EVENT_IM_AUTOLOGIN_FAIL = "im_autologin_fail"
    const val EVENT_IM_MSG_SEND = "im_msg_send"
    const val EVENT_IM_MSG_SEND_FAIL = "im_msg_send_fail"
    const val EVENT_IM_ROOM_LOGIN = "im_room_login"
    const val EVENT_IM_ROOM_LOGIN_FAIL = "im_room_login_fail"
    const val EVENT_IM_ROOM_DISCONNECT = "im_room_disconnect"
    const val EVENT_IM_ROOM_CONNECT_FAIL = "im_room_connect_fail"

    // 接口请求错误
    const val EVENT_HTTP_ERROR = "http_error"
    // 用户留存
    const val EVENT_USERRETENTION = "UserRetention"

    //玩法
    const val EVENT_TIGER_SPIN_CLICK = "tiger_spin_click"
    /**
     * The tiger_ group mixes _click values with the bare values tiger_room and tiger_roomlist. As
     * a result, tiger_room and tiger_room_click are different events.
     */
    const val EVENT_TIGER_ROOMLIST_CLICK = "tiger_roomlist_click"
    const val EVENT_TIGER_ROOM_CLICK = "tiger_room_click"

    const val EVENT_TIGER_ROOM= "tiger_room"
    const val EVENT_TIGER_RECHARGE_CLICK= "tiger_recharge_click"
    const val EVENT_TIGER_ROOMLIST= "tiger_roomlist"

    // 付费礼物
    const val EVENT_GIFT_CLICK = "gift_click"
    const val EVENT_GIFT_SEND_CLICK = "gift_send_click"
    const val EVENT_GIFT_AVATAR_CLICK = "gift_avatar_click"


    // 注册还是登录
    const val EVENT_REGISTER_FB_SUCCESS = "register_fb_success"
    /**
     * Each channel (fb, quick, gg) has a _success and a _profile value, and register_all_ has both
     * as well. These are separate strings, so the all_ values are present only when they are
     * recorded in their own right.
     */
    const val EVENT_REGISTER_FB_PROFILE = "register_fb_profile"
    const val EVENT_REGISTER_QUICK_SUCCESS = "register_quick_success"
    const val EVENT_REGISTER_QUICK_PROFILE = "register_quick_profile"
    const val EVENT_REGISTER_GG_SUCCESS = "register_gg_success"
    const val EVENT_REGISTER_GG_PROFILE = "register_gg_profile"
    const val EVENT_REGISTER_ALL_PROFILE = "register_all_profile"
    const val EVENT_REGISTER_ALL_SUCCESS = "register_all_success"

    // 问候语回复统计
    const val EVENT_REPLY_HELLO = "reply_hello"
    /**
     * These un-prefixed reply values use the same base/_female/_male pattern as the new_ set
     * above. For example, reply_hello is distinct from new_reply_hello.
     */
    const val EVENT_REPLY_HELLO_FEMALE = "reply_hello_female"
    const val EVENT_REPLY_HELLO_MALE = "reply_hello_male"

    const val EVENT_REPLY_NO = "reply_no"
    const val EVENT_REPLY_NO_FEMALE = "reply_no_female"
    const val EVENT_REPLY_NO_MALE = "reply_no_male"

    /**
     * use_reply_hello and use_say_hello have no gendered variants. say_hi_click also sits apart
     * from the say_hello family, with "hi" in place of "hello".
     */
    const val EVENT_USE_REPLY_HELLO = "use_reply_hello"
    const val EVENT_SAY_HI_CLICK = "say_hi_click"

    const val EVENT_SAY_HELLO = "say_hello"
    const val EVENT_SAY_HELLO_FEMALE = "say_hello_female"
    const val EVENT_SAY_HELLO_MALE = "say_hello_male"

    const val EVENT_SAY_NO = "say_no"
    const val EVENT_SAY_NO_FEMALE = "say_no_female"
    const val EVENT_SAY_NO_MALE = "say_no_male"

    const val EVENT_USE_SAY_HELLO = "use_say_hello"

    // 手机号注册场景化
    const val EVENT_PH_CLICK = "ph_click"
    /**
     * Phone values separate sign-up from sign-in and code from password. _success forms exist for
     * signup_code, signin_code and signin_pw, but none exists for signup_pw.
     */
    const val EVENT_PH_REGION = "ph_region"
    const val EVENT_PH_WRITE = "ph_write"
    const val EVENT_PH_SIGNUP = "ph_signup"
    const val EVENT_PH_SIGNUP_PW = "ph_signup_pw"
    const val EVENT_PH_SIGNUP_CODE = "ph_signup_code"
    const val EVENT_PH_FORGETPW = "ph_forgetpw"
    const val EVENT_PH_SIGNIN_CODE = "ph_signin_code"
    const val EVENT_PH_SIGNIN_PW = "ph_signin_pw"
    const val EVENT_PH_SIGNUP_CODE_SUCCESS = "ph_signup_code_success"
    const val EVENT_PH_SIGNIN_CODE_SUCCESS = "ph_signin_code_success"
    const val EVENT_PH_SIGNIN_PW_SUCCESS = "ph_signin_pw_success"

    // 隐私权限功能
    const val EVENT_PRIVACY_PUBLIC  = "privacy_public"
    /**
     * There is one value per visibility choice, public, friends or me; exactly one of the three
     * matches a given choice.
     */
    const val EVENT_PRIVACY_FRIENDS = "privacy_friends"
    const val EVENT_PRIVACY_ME      ="privacy_me"

    // 匹配时长统计，小于5秒 5-10 10-15 15-30 30-60 60秒以上
    const val EVENT_MATCH_TIME_0_5S = "match_time_0_5s"
    /**
     * One bucket applies per duration: a 12-second match belongs in match_time_10_15s and a
     * 75-second one in match_time_60s. Whether exactly 5, 10, 15, 30 or 60 seconds falls in the
     * lower or upper bucket is decided by the code that picks the constant, not here.
     */
    const val EVENT_MATCH_TIME_5_10S = "match_time_5_10s"
    const val EVENT_MATCH_TIME_10_15S = "match_time_10_15s"
    const val EVENT_MATCH_TIME_15_30S = "match_time_15_30s"
    const val EVENT_MATCH_TIME_30_60S = "match_time_30_60s"
    const val EVENT_MATCH_TIME_60S = "match_time_60s"

    // 聊天时长统计
    const val EVENT_CHAT_TIME_0_5S = "chat_time_0_5s"
    /**
     * From the names, the chat buckets are 0-5, 5-30, 30-60, 60-120 and 120-300 seconds, plus 300
     * and over. For example, a 45-second chat falls in chat_time_30_60s. The last value carries a
     * literal plus sign, chat_time_300s+, while match_time_60s has none.
     */
    const val EVENT_CHAT_TIME_5_30S = "chat_time_5_30s"
    const val EVENT_CHAT_TIME_30_60S = "chat_time_30_60s"
    const val EVENT_CHAT_TIME_60_120S = "chat_time_60_120s"
    const val EVENT_CHAT_TIME_120_300S = "chat_time_120_300s"
    const val EVENT_CHAT_TIME_300S = "chat_time_300s+"

    /**
     * This property key sits among event names, and its value is non-ASCII text, like the
     * user-property keys near the end. Whatever stores these keys has to accept such characters.
     */
    const val PROPERTY_AB_TEST = "AB测试"
    // 发送图片
    const val EVENT_CHAT_PHOTO_CLICK = "chat_photo_click"
    const val EVENT_CHAT_PHOTO_ORIGINAL = "chat_photo_original"
    const val EVENT_CHAT_PHOTO_SAVE = "chat_photo_save"
    const val EVENT_CHAT_PHOTO_SUCCESS = "chat_photo_success"

    // 房间工具栏点击统计
    const val EVENT_ROOMTOOLS_CLICK = "room_tools_click"

    const val EVENT_GIFT_PURCHASE = "gift_purchase"
    const val EVENT_GIFT_NOTICISTATE_CLICK = "gift_noticistate_click"
    const val EVENT_RANKING_NOTICISTATE_CLICK = "ranking_noticistate_click"
    const val EVENT_GIFT_NOTIFIENTRAN_CLICK = "gift_notifientran_click"
    const val EVENT_GIFT_NOTIFILINK_CLICK = "gift_notifilink_click"

    const val EVENT_RANKING_ENTRAN_CLICK = "ranking_entran_click"

    const val EVENT_NOTI_RANK_NOTICE_CLICK = "ranking_notice_click" // 人气第一，财富第一
    const val EVENT_NOTI_RANK_NUM1_NOTICECLICK = "ranking_num1_noticeclick" // 人气第一滑动
    const val EVENT_NOTI_RANK_NOTICE_REWARDCLICK = "ranking_notice_rewardclick" //奖励领取点击
    /**
     * This value, ranking_entran_roomclick, starts with ranking_entran_ like ranking_entran_click
     * above, so a prefix match on ranking_entran_ picks up both.
     */
    const val EVENT_NOTI_RANK_ENTER_ROOM_CLICK = "ranking_entran_roomclick" // 人气第一-通知进房按钮点击

    // 分享
    const val EVENT_NOTI_SHARE_FACEBOOK_CLICK = "share_facebook_click"
    /**
     * The share values are lowercase except share_Link_click and share_More_click below. Case
     * counts when these are matched.
     */
    const val EVENT_NOTI_SHARE_TWITTER_CLICK = "share_twitter_click"
    const val EVENT_NOTI_SHARE_WHATSAPP_CLICK = "share_whatsapp_click"
    const val EVENT_NOTI_SHARE_LINK_CLICK = "share_Link_click"
    const val EVENT_NOTI_SHARE_MORE_CLICK = "share_More_click"
    const val EVENT_NOTI_SHARE_MINE_CLICK = "share_mine_click"
    const val EVENT_NOTI_SHARE_ROOM_CLICK = "share_room_click"
    /**
     * The constant name spells FFIENDCLICK while the value is share_room_friendclick.
     */
    const val EVENT_NOTI_SHARE_ROOM_FFIENDCLICK = "share_room_friendclick"
    const val EVENT_NOTI_SHARE_ROOM_RECENTCLICK = "share_room_recentclick"

    // 兑换
    const val EVENT_EXCHANGE_EXCHANGE_BUTTON_CLICKED = "exchange_click"
    /**
     * The names describe buttons, but the values are short and differ in form: exchange_click,
     * exchange_all_click, exchange_coins_click, points_balance_click and exchange_record_click.
     * Match by value, not by name.
     */
    const val EVENT_EXCHANGE_EXCHANGE_ALL_CLICKED = "exchange_all_click"
    const val EVENT_EXCHANGE_GO_TO_EXCHANGE_PAGE_BUTTON_CLICKED = "exchange_coins_click"
    const val EVENT_EXCHANGE_REWARD_POINTS_HINT_CLICK = "points_balance_click"
    const val EVENT_EXCHANGE_GO_TO_EXCHANGE_HISTORY = "exchange_record_click"


    // 允许打招呼开关
    const val EVENT_ALLOW_SAYHI_OPEN = "allow_sayhi_open"
    const val EVENT_ALLOW_SAYHI_CLOSE = "allow_sayhi_close"


    // 抽奖
    const val EVENT_LOTTERY_CLICK = "lottery_click"
    /**
     * The lottery group mixes lottery_, draw_, lucky_ and lantern_ values.
     * EVENT_NOTI_LOTTERY_SUCCESSAGAIN_CLICK stores "successagin", so string searches must use that
     * spelling.
     */
    const val EVENT_LOTTERY_RECORD_CLICK = "lottery_record_click"
    const val EVENT_NOTI_LOTTERY_GO_CLICK = "lottery_go_click" // 参与活动点击
    const val EVENT_NOTI_LOTTERY_PAGE= "lottery_page" // 活动页曝光
    const val EVENT_NOTI_LOTTERY_NUMBERTAB_CLICK = "lottery_numbertab_click" // 参与者tab点击
    const val EVENT_NOTI_LOTTERY_ROOMTAB_CLICK = "lottery_roomtab_click" // 房间内tab点击
    const val EVENT_NOTI_LOTTERY_SUCCESS = "lottery_success" // 抽奖页-抽奖成功页弹窗出现
    const val EVENT_NOTI_LOTTERY_SUCCESSAGAIN_CLICK = "lottery_successagin_click" // 抽奖页-抽奖成功点击再来一次
    const val EVENT_NOTI_LOTTERY_RECHARGE_CLICK = "lottery_recharge_click" // 抽奖页-抽奖钻石不足点击充值
    const val EVENT_NOTI_LOTTERY_RECHARGESUC = "lottery_rechargesuc" // 充值成功
    const val EVENT_NOTI_LOTTERY_ROOMMESS_CLICK = "lottery_roommess_click" // 进入我的消息点击
    const val EVENT_DRAW_START_CLICK = "draw_start_click"
    /**
     * The draw count is part of each value: draw_1_click for the single draw, then draw_10_click
     * and draw_100_click.
     */
    const val EVENT_DRAW_SINGLE_CLICK = "draw_1_click"
    const val EVENT_DRAW_10_CLICK = "draw_10_click"
    const val EVENT_DRAW_100_CLICK = "draw_100_click"
    const val EVENT_LUCKY_NO_CLICK = "lucky_no_click"
    const val EVENT_LUCKY_VALUE_CLICK = "lucky_value_click"
    const val EVENT_LANTERN_GO_CLICK = "lantern_go_click"
    const val EVENT_LANTERN_PHOTO_CLICK = "lantern_photo_click"

    // 动态
    const val EVENT_FEELING_CHECK_CLICK = "feeling_check_click"
    /**
     * Deletion has two values, feeling_delete and feeling_delete_confirm. Like and comment each
     * have a _notifi form beside the plain action.
     */
    const val EVENT_FEELING_TAB_CLICK = "feeling_tab_click"
    const val EVENT_FEELING_TOP_ALL = "feeling_top_all"
    const val EVENT_FEELING_PROFILE_CLICK = "feeling_profile_click"
    const val EVENT_FEELING_SEND = "feeling_send"
    const val EVENT_FEELING_EXAMPLE = "feeling_example"
    const val EVENT_FEELING_LIKE = "feeling_like"
    const val EVENT_FEELING_LIKE_NOTIFI = "feeling_like_notifi"
    const val EVENT_FEELING_COMMENT = "feeling_comment"
    const val EVENT_FEELING_COMMENT_NOTIFI = "feeling_comment_notifi"
    const val EVENT_FEELING_DELETE = "feeling_delete"
    const val EVENT_FEELING_DELETE_CONFIRM = "feeling_delete_confirm"
    const val EVENT_FEELING_REPORT = "feeling_report"
    /**
     * The edit values are a base plus _all, _modify, _no and _win variants, each a separate
     * string.
     */
    const val EVENT_EDIT_FEELING = "edit_feeling"
    const val EVENT_EDIT_FEELING_ALL = "edit_feeling_all"
    const val EVENT_EDIT_FEELING_MODIFY = "edit_feeling_modify"
    const val EVENT_EDIT_FEELING_NO = "edit_feeling_no"
    const val EVENT_EDIT_FEELING_WIN = "edit_feeling_win"

    // 老虎机
    const val EVENT_TIGER_RESULT = "tiger_result"
    /**
     * EVENT_TIGER_CHOOSE_COINS stores just tiger_choose, without the coins part of its name.
     */
    const val EVENT_TIGER_CHOOSE_COINS = "tiger_choose"

    const val EVENT_VOICE_SEND_STICKER = "voice_send_sticker"
    const val EVENT_VOICE_SEND_GESTURE = "voice_send_gesture"
    const val EVENT_VOICE_SEND_DICE = "voice_send_dice"

    //房间内游戏点击
    const val EVENT_ROSHAMBO_CLICK = "room_roshambo_click"
    /**
     * These room game values all start with room_ while their constant names do not; for example,
     * EVENT_DICE_CLICK is room_dice_click. voice_send_dice above is a different string.
     */
    const val EVENT_DICE_CLICK = "room_dice_click"
    const val EVENT_COINFLIP_CLICK = "room_coinflip_click"
    const val EVENT_MICEMOJI_CLICK = "room_micemoji_click"

    /**
     * The user-attribute keys here are non-ASCII text, while the PROPERTY_NET_ keys below are
     * ASCII snake_case. All of them are plain Strings, so nothing at compile time stops a
     * PROPERTY_ key from being passed where an EVENT_ name is expected.
     */
    const val PROPERTY_USER_ID = "用户ID"
    const val PROPERTY_COUNTRY = "国家"
    const val PROPERTY_VERSION_NAME = "版本号"
    const val PROPERTY_APP_LANG = "语言"
    const val PROPERTY_IS_BROATCAST = "是否主播"

    const val PROPERTY_NET_FAIL = "net_fail"
    const val PROPERTY_NET_SUCCESS = "net_success"
    const val PROPERTY_NET_TEST = "net_test"

    const val PROPERTY_USER_GANDER = "用户性别"

    const val PROPERTY_DEVICE_LANG = "设备语言"
    const val PROPERTY_REGESTER_CHANNEL = "注册方式"

    /**
     * Login, publish and play each pair with a _fail value, while zego_disconnect has no success
     * or fail partner.
     */
    const val EVENT_ZEGO_LOGIN = "zego_login"
    const val EVENT_ZEGO_LOGIN_FAIL = "zego_login_fail"
    const val EVENT_ZEGO_PUBLISH= "zego_publish"
    const val EVENT_ZEGO_PLAY= "zego_play"
    const val EVENT_ZEGO_DISCONNECT= "zego_disconnect"
    const val EVENT_ZEGO_PUBLISH_FAIL= "zego_publish_fail"
    const val EVENT_ZEGO_PLAY_FAIL= "zego_play_fail"

}
