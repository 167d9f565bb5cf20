package cn.droidlover.xdroidmvp.util;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * A queue of at most limit items: offer drops the oldest item once the queue is full.
 */
public class LimitQueue<T> {
    private final int limit;
    private final LinkedList<T> queue = new LinkedList<>();

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    public void offer(T item) {
        if (queue.size() >= limit) {
            queue.poll();
        }
        queue.offer(item);
    }

    /**
     * The items, oldest first, as a new list.
     */
    public ArrayList<T> getArrayList() {
        return new ArrayList<>(queue);
    }
}
