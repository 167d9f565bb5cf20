package cn.droidlover.xdroidmvp.net;

/**
 * A server reply as XApi.getApiTransformer() judges it before it reaches the subscriber.
 */
public interface IModel {
    boolean isNull();

    boolean isAuthError();

    boolean isBizError();

    String getErrorMsg();
}
