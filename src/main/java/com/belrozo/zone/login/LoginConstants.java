/*
 * Holds the codes shared by the chat-style sign-in flow: typed answers, provider names, row types
 * and sex values.
 */
package com.belrozo.zone.login;

public class LoginConstants {

    /**
     * Letters the user types to pick a provider. LoginChainManager compares them ignoring case, so
     * "A" also selects Facebook.
     */
    public final static String WAY_FACEBOOK = "a";
    public final static String WAY_SNAP_CHAT = "b";
    public final static String WAY_GOOGLE = "c";
    //登录类型
    public static final String TYPE_FACEBOOK = "facebook";
    public static final String TYPE_GOOGLE = "google";
    public static final String TYPE_SNAP_CHAT = "snapchat";
    public static final String TYPE_QUICK = "quick";
    /**
     * These reuse the letters a and b from the WAY_ codes. The manager tells the two sets apart
     * only by which prompt is current.
     */
    public static final String SEX_MALE = "a";
    public static final String SEX_FEMALE = "b";


    public final static int ERROR_USER_NOT_SIGN_UP = 2002;

    /**
     * Row types passed to LoginChainModel.setType when a conversation row is built.
     */
    public final static int LOGIN_SYSTEM_WAY = 0;
    public final static int LOGIN_SYSTEM_INFO = 1;
    public final static int LOGIN_SYSTEM_SEX = 2;
    public final static int LOGIN_SYSTEM_AVATAR = 3;
    public final static int LOGIN_SELF_TEXT = 4;
    public final static int LOGIN_SELF_IMAGE = 5;
    public final static int LOGIN_SYSTEM_ERROR = 10;

    public final static String VALUE_TYPE_FACEBOOK = "facebook cancel";
    public final static String VALUE_TYPE_SNAP_CHAT = "snapChat cancel";
    public final static String VALUE_TYPE_GOOGLE = "google cancel";

    public final static int VALUE_SEX_MALE = 1;
    public final static int VALUE_SEX_FEMALE = 2;
}
