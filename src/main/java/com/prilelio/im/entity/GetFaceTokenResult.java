/*
 * Result whose data entity carries one verifyToken string.
 */
package com.prilelio.im.entity;

public class GetFaceTokenResult extends BaseResult<GetFaceTokenResult.DataEntity> {
    public static class DataEntity {

        public String verifyToken;
    }

}
