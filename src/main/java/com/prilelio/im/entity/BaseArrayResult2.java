/*
 * Response model whose list sits one level deeper, under data.data; isNull is true when either
 * level is null or the list is empty.
 */
package com.prilelio.im.entity;

import java.util.List;

public class BaseArrayResult2<T> extends BaseModel {
    public ArrayData<T> data;

    @Override
    public boolean isNull() {
        return data == null || data.data == null || data.data.size() == 0;
    }

    /**
     * ArrayData is an inner, non-static class, so each instance belongs to an enclosing
     * BaseArrayResult2; its T hides the outer T.
     */
    public class ArrayData<T> {
        public List<T> data;

        public List<T> getData() {
            return data;
        }
    }
}
