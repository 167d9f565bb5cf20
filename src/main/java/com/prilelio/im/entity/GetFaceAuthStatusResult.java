/*
 * Result whose data entity carries one integer status field.
 */
package com.prilelio.im.entity;

public class GetFaceAuthStatusResult extends BaseResult<GetFaceAuthStatusResult.DataEntity> {
    public static class DataEntity{
        public int status;
    }

}
