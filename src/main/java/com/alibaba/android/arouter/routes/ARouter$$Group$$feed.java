/*
 * Fills the "feed" route group with five paths, each opening an activity; ARouter$$Root$$app
 * reaches this table through the group name "feed".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of the app module, written by hand in the form arouter-compiler generates (no
 * class here carries @Route); ARouterInitTask names it to ARouter at init.
 */
public class ARouter$$Group$$feed implements IRouteGroup {
  /**
   * Called with the router's shared path map, and each put is keyed by the full path, so a
   * repeated path would replace the earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every path starts with "/feed/" to match the group name passed beside it, since ARouter
    // picks the group table from a path's first segment by default.
    atlas.put("/feed/detail_type", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.feed.FeedDetailActivity.class, "/feed/detail_type", "feed", null, -1, -2147483648));
    atlas.put("/feed/second_category_type", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.feed.FeedSecondCategoryActivity.class, "/feed/second_category_type", "feed", null, -1, -2147483648));
    atlas.put("/feed/comment_detail_type", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.feed.CommentDetailActivity.class, "/feed/comment_detail_type", "feed", null, -1, -2147483648));
    atlas.put("/feed/chooseMedia", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.feed.ChooseMediaActivity.class, "/feed/chooseMedia", "feed", null, -1, -2147483648));
    atlas.put("/feed/chooseType", RouteMeta.build(RouteType.ACTIVITY, com.belrozo.zone.feed.ChooseFeedTypeActivity.class, "/feed/chooseType", "feed", null, -1, -2147483648));
  }
}
