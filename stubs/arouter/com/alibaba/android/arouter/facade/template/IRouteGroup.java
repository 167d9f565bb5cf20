/*
 * Stand-in for arouter-api's com.alibaba.android.arouter.facade.template.IRouteGroup: the route
 * table of one group (the first segment of a path), as arouter-compiler writes it from the @Route
 * annotations into com.alibaba.android.arouter.routes.ARouter$$Group$$<group>.
 */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
