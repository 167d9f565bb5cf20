/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk;

/**
 * A request whose answer the in-process cloud already knows when it is made. The callback runs as
 * soon as it is set, unless the request was aborted first.
 */
public final class NimFuture<T> implements AbortableFuture<T> {
    private final T result;
    private final int code;
    private boolean aborted;

    private NimFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public static <T> NimFuture<T> success(T result) {
        return new NimFuture<>(result, ResponseCode.RES_SUCCESS);
    }

    public static <T> NimFuture<T> of(int code, T result) {
        return new NimFuture<>(result, code);
    }

    public static <T> NimFuture<T> failed(int code) {
        return new NimFuture<>(null, code);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null || aborted) {
            return;
        }
        if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }
}
