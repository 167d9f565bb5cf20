package cn.droidlover.xdroidmvp.util;

/**
 * One click target for AntiShake: check() is true when at least CLICK_DELAY_TIME ms have passed
 * since the last click it let through, and then records this click.
 */
public class OneClick {
    private static final long CLICK_DELAY_TIME = 1000;
    private final String methodName;
    private long lastClickTime;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    public boolean check() {
        long now = System.currentTimeMillis();
        if (lastClickTime == 0 || now - lastClickTime >= CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
