package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of the "Mall" group, as arouter-compiler writes it from the @Route paths on the
 * activities (the build runs no annotation processor).
 */
public class ARouter$$Group$$Mall implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/Mall/productDetail", RouteMeta.build(RouteType.ACTIVITY, com.prilelio.mall.activity.ProductDetailsActivity.class, "/Mall/productDetail", "Mall", null, -1, -2147483648));
        atlas.put("/Mall/qj", RouteMeta.build(RouteType.ACTIVITY, com.prilelio.mall.activity.CouponGrabProductDetailsCouponGrabArea.class, "/Mall/qj", "Mall", null, -1, -2147483648));
        atlas.put("/Mall/yh", RouteMeta.build(RouteType.ACTIVITY, com.prilelio.lpUtils.goods.yh.BarterProductDetails.class, "/Mall/yh", "Mall", null, -1, -2147483648));
        atlas.put("/Mall/hd", RouteMeta.build(RouteType.ACTIVITY, com.prilelio.lpUtils.goods.cx.PromotionProductDetails.class, "/Mall/hd", "Mall", null, -1, -2147483648));
    }
}
