/*
 * Response model whose payload sits under data.data; isNull is true when either level is null.
 */
package com.prilelio.im.entity;

public class BaseResult2<T> extends BaseModel {
    public BeanData<T> data;

    @Override
    public boolean isNull() {
        return data == null || (data.data == null);
    }

    public class BeanData<T> {
        public T data;

        public T getData() {
            return data;
        }
    }
}
