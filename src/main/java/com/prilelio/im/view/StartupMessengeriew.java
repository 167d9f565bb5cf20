/*
 * Implementers, typed to StartupMessengerPresenter, must accept order identifiers and
 * MessengerDetailBean data; the error, group and rights callbacks default to no-ops.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.InvokeRightsResponse;
import com.prilelio.im.entity.MessengerDetailBean;
import com.prilelio.im.presenter.StartupMessengerPresenter;

public interface StartupMessengeriew extends BaseView<StartupMessengerPresenter>{
    /**
     * The payment order number, order number and order name arrive as three separate Strings.
     */
    void orderInfo(String payOrderNum, String orderNum, String orderName);

    void attractPlanInfoData(MessengerDetailBean data);

    default void orderInfoError(String message){

    }

    default void createGroup(String yunxinId){

    }
    /**
     * The int count is passed alongside the InvokeRightsData rather than inside it.
     */
    default void attractInvokeRights(int invokeRightsTimes,InvokeRightsResponse.InvokeRightsData data){

    }

}
