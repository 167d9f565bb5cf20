package cn.droidlover.xdroidmvp.util;

/**
 * 防抖动(防连续点击)
 */
public class AntiShake {
    static private LimitQueue<OneClick> queue = new LimitQueue<>(20);//保留最近被点击的20个事件

    /**
     * 判断这次点击是否有效
     *
     * @param obj 标识点击对象，用于区分唯一对象.如没有此参数，默认为方法名
     */
    static public boolean check(Object obj) {
        String tag;
        if (null == obj) {
            // A Throwable's trace starts at check itself on ART and on the JVM alike (unlike
            // Thread.getStackTrace, which adds a VMStack frame on ART), so index 1 names the caller.
            tag = new Throwable().getStackTrace()[1].getMethodName();//获取调用check（）的方法名
        } else {
            tag = obj.toString();
        }
        //遍历之前点击的事件的集合
        for (OneClick cl : queue.getArrayList()) {
            // Tags are compared as strings, and the first match decides, so equal tags share one
            // click record.
            if (cl.getMethodName().equals(tag)) {
                return cl.check();
            }
        }
        //如果没点击过，则在queue中添加
        OneClick nc = new OneClick(tag);
        queue.offer(nc);
        return nc.check();
    }
}
