package cn.droidlover.xdroidmvp.net;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

/**
 * Subscriber for API calls: every error reaches onFail(NetError), unless the registered
 * NetProvider's handleError takes it first. A NetError passes as it is; a reply that can't be
 * read is a ParseError, a failed connection or HTTP status a NoConnectError, anything else an
 * OtherError.
 */
public abstract class ApiSubscriber<T extends IModel> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        NetError error;
        if (e instanceof NetError) {
            error = (NetError) e;
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException) {
            error = new NetError(e, NetError.ParseError);
        } else if (e instanceof IOException || e instanceof HttpException) {
            error = new NetError(e, NetError.NoConnectError);
        } else {
            error = new NetError(e, NetError.OtherError);
        }
        NetProvider provider = XApi.getCommonProvider();
        if (useCommonErrorHandler() && provider != null && provider.handleError(error)) {
            return;
        }
        onFail(error);
    }

    @Override
    public void onComplete() {
    }

    protected boolean useCommonErrorHandler() {
        return true;
    }

    protected abstract void onFail(NetError error);
}
