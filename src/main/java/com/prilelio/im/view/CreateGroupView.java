/*
 * Declares the group-creation view, generic over any IPresent, which receives labels, classifies
 * and addresses; the community hooks at the end are optional.
 */
package com.prilelio.im.view;

import cn.droidlover.xdroidmvp.mvp.IPresent;

import com.prilelio.im.entity.AddressBean;
import com.prilelio.im.entity.ClassifyBean;
import com.prilelio.im.entity.CreateGroupLabelBean;

import java.util.List;

/**群创建 view
 */
public interface CreateGroupView<P extends IPresent> extends BaseView<P> {

    void setLabelList(List<CreateGroupLabelBean.DataBean> list);

    /**
     * isNeedAdd comes together with the classify list, so the view gets both values in one call.
     */
    void setClassifyData(List<ClassifyBean> classifyBeans, boolean isNeedAdd);

    void setAddressList(List<AddressBean> list);

    /**-------------社群-------------*/
    default void groupClassifyData(List<ClassifyBean> classifies){}
    /**
     * Both community hooks default to empty bodies, so implementers can leave them out.
     */
    default void updateGroupClassifyData(){}

}
