/*
 * Response model with a single payload object; isNull is true only when data is null.
 */
package com.prilelio.im.entity;

public class BaseResult<T> extends BaseModel {
    public T data;

    @Override
    public boolean isNull() {
        return data == null;
    }
}
