/* Stand-in for TikTok's open SDK BaseResp (not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseResp {
    public static final int ERROR_CODE_OK = 0;
    public static final int ERROR_CODE_CANCEL = -2;

    public int errorCode;
    public String errorMsg;

    /** 2: authorization, 4: share. */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == ERROR_CODE_OK;
    }

    public boolean isCancel() {
        return errorCode == ERROR_CODE_CANCEL;
    }
}
