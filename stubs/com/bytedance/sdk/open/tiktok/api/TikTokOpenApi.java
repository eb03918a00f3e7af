/* Stand-in for TikTok's open SDK TikTokOpenApi (not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package com.bytedance.sdk.open.tiktok.api;

import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.share.Share;

public interface TikTokOpenApi {
    boolean authorize(Authorization.Request request);

    boolean share(Share.Request request);

    boolean isAppInstalled();
}
