package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of the app module, written by hand in the form arouter-compiler generates (no
 * class here carries @Route); ARouterInitTask names it to ARouter at init.
 */
public class ARouter$$Group$$driftbottle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/driftbottle/publish", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.feed.driftbottle.publish.PublishBottleActivity.class, "/driftbottle/publish", "driftbottle", null, -1, -2147483648));
  }
}
