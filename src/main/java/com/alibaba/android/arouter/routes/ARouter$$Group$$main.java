package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of the app module, written by hand in the form arouter-compiler generates (no
 * class here carries @Route); ARouterInitTask names it to ARouter at init.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/page", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.main.MainActivity.class, "/main/page", "main", null, -1, -2147483648));
  }
}
