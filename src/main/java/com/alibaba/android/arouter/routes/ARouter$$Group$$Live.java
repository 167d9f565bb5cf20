package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of the "Live" group, as arouter-compiler writes it from the @Route paths on the
 * activities (the build runs no annotation processor).
 */
public class ARouter$$Group$$Live implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/Live/BeginTolive", RouteMeta.build(RouteType.ACTIVITY, com.prilelio.live.mvp.activity.BeginToliveActivity.class, "/Live/BeginTolive", "Live", null, -1, -2147483648));
        atlas.put("/Live/liveShow", RouteMeta.build(RouteType.ACTIVITY, com.prilelio.live.mvp.activity.NewLiveActivity.class, "/Live/liveShow", "Live", null, -1, -2147483648));
    }
}
