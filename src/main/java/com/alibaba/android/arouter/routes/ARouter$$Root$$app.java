package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route table of the app module, written by hand in the form arouter-compiler generates (no
 * class here carries @Route); ARouterInitTask names it to ARouter at init.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("driftbottle", ARouter$$Group$$driftbottle.class);
    routes.put("feed", ARouter$$Group$$feed.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
