package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of the app module, written by hand in the form arouter-compiler generates (no
 * class here carries @Route); ARouterInitTask names it to ARouter at init.
 */
public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chat/c2c", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.chat.ChatActivity.class, "/chat/c2c", "chat", null, -1, -2147483648));
    atlas.put("/chat/tagUser", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.chat.TagHotUserActivity.class, "/chat/tagUser", "chat", null, -1, -2147483648));
    atlas.put("/chat/tagList", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.chat.TagListActivity.class, "/chat/tagList", "chat", null, -1, -2147483648));
    atlas.put("/chat/voice", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.gamekedou.VoiceCallActivity.class, "/chat/voice", "chat", null, -1, -2147483648));
    atlas.put("/chat/SayHiList", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.chat.TempleChatContractActivity.class, "/chat/SayHiList", "chat", null, -1, -2147483648));
  }
}
