package cn.droidlover.xdroidmvp.mvp;

/**
 * A presenter that XActivity and XFragment attach to their view in getP() and detach on destroy.
 */
public interface IPresent<V> {
    void attachV(V view);

    void detachV();
}
