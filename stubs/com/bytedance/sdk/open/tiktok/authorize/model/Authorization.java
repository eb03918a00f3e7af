/* Stand-in for TikTok's open SDK Authorization (not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package com.bytedance.sdk.open.tiktok.authorize.model;

import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class Authorization {
    public static final int TYPE = 2;

    public static class Request {
        public String scope;
        public String state;
        public String redirectUri;
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;
        public String grantedPermissions;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
