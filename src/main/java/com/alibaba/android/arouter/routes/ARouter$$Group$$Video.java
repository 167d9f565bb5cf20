package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of the "Video" group, as arouter-compiler writes it from the @Route paths on the
 * activities (the build runs no annotation processor).
 */
public class ARouter$$Group$$Video implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/Video/ShareVideo", RouteMeta.build(RouteType.ACTIVITY, com.prilelio.im.activity.ShortVideoActivity.class, "/Video/ShareVideo", "Video", null, -1, -2147483648));
    }
}
