/*
 * Base subscriber that decides from the response status whether a result counts as success and
 * turns failures into messages. A response with status 200, or one a subclass accepts through
 * supplementLogic, goes to onSuccess. Any other status becomes a NetError and goes through onFail.
 * With a BaseView the error is shown on it and its loading indicator is dismissed; without one, a
 * filtered toast is used.
 */
package com.prilelio.im.net;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.google.gson.Gson;
import com.prilelio.im.entity.BaseModel;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.lpUtils.utils.LogUtils;

public abstract class ApiResponse<T extends BaseModel> extends ApiSubscriber<T> {
    private BaseView iView;

    public ApiResponse(BaseView iView) {
        this.iView = iView;
    }

    public ApiResponse() {
    }

    @Override
    protected void onFail(NetError error) {
        // Parse errors show a fixed text, no-data errors show nothing, other-type errors pass an
        // empty message, and any remaining type shows the error's own message.
        LogUtils.e("Tracer!@#$"+"Tracer!@#$"+error.getType()+"======>"+error.getMessage());
        boolean fail = false;
        switch (error.getType()) {
            case NetError.ParseError:
                handleError("解析数据");
                fail = true;
                break;
            case NetError.NoDataError:
                fail = true;
                break;
            case NetError.OtherError:
                handleError("");
                fail = true;
                break;
        }
        if (!fail) {
            handleError(error.getMessage());
        }

        if (iView != null) {
            iView.dismissLoading();
        }

    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (iView != null) {
            iView.dismissLoading();
        }
    }

    /**
     * An attached view always gets the message, even an empty one; without a view, empty text and
     * the "结果为空" text are dropped.
     */
    private void handleError(String msg) {
        if (iView != null) {
            iView.showError(msg);
            iView.dismissLoading();
        } else if (null != msg && !msg.equals("")&&!msg.equals("结果为空")) {
            this.showMsg(msg);
        }
    }

    protected void showMsg(String msg) {
        // Empty text and text containing connection-related markers such as "Unable", "Failed",
        // "handshake", "Read" or the host name are not toasted.
        if (!CheckTools.isEmpty(msg)&&!msg.startsWith("Unable")&&!msg.contains("api3")&&!msg.contains("Failed")&&!msg.contains("handshake")&&!msg.contains("Read")) {
            UIUtils.toast(msg);
        }

    }

    @Override
    public void onNext(T t) {
        // For example, status 500 with supplementLogic false ends in onFail with the server's mess
        // as the message and the response JSON as extra detail.
        if (t.status == 200 || supplementLogic()) {
            onSuccess(t);
        } else {
            if (iView != null) {
                iView.dismissLoading();
            }
            LogUtils.e(new Gson().toJson(t));
            onFail(new NetError(t.mess,new Gson().toJson(t),-1));
        }
    }

    /**
     * Subclasses return true to treat a non-200 status as success as well.
     */
    protected boolean supplementLogic() {
        return false;
    }

    protected abstract void onSuccess(T data);
}
