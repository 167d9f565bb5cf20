/*
 * Response model whose payload is a list; isNull treats a null list and an empty list alike.
 */
package com.prilelio.im.entity;

import java.util.List;

public class BaseArrayResult<T> extends BaseModel {
    public List<T> data;

    @Override
    public boolean isNull() {
        return data == null || data.size() == 0;
    }
}
