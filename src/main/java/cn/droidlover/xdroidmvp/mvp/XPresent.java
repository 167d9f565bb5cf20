package cn.droidlover.xdroidmvp.mvp;

/**
 * Holds the view between attachV and detachV; getV() is null before and after, so callbacks that
 * arrive after the screen is gone must check it.
 */
public class XPresent<V> implements IPresent<V> {
    private V v;

    @Override
    public void attachV(V view) {
        v = view;
    }

    @Override
    public void detachV() {
        v = null;
    }

    public V getV() {
        return v;
    }
}
