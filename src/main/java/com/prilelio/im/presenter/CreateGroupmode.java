/*
 * Holds one CreateGroupEntity.Entity through a plain getter and setter, with no other logic.
 */
package com.prilelio.im.presenter;

import com.prilelio.im.entity.CreateGroupEntity;

public class CreateGroupmode {

    CreateGroupEntity.Entity data;

    public CreateGroupEntity.Entity getData() {
        return data;
    }

    public void setData(CreateGroupEntity.Entity data) {
        this.data = data;
    }
}
