/*
 * Lazily builds one shared pool on the first call; synchronized keeps concurrent first calls from
 * creating two.
 */
package com.prilelio.lpUtils.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private static ThreadPoolExecutor threadPoolExecutor;
    public static synchronized ThreadPoolExecutor get() {
        // With 30 threads busy and 100 tasks queued, the next task starts thread 31; past 500
        // threads with a full queue, the default policy throws RejectedExecutionException.
        if(threadPoolExecutor==null)threadPoolExecutor=new ThreadPoolExecutor(
                30, // core size 核心线程数
                500, // max size 最大线程数 只有当核心线程全部在执行且workQueue全满时才会添加新线程 直到总数量超过maxSize时执行拒绝策略
                1, //空闲多少轮回时间销毁非入核线程
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(100)//任务队列

                );
        return threadPoolExecutor;
    }
}
