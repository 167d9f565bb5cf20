/*
 * BaseResult payload whose Entity carries a single int status field.
 */
package com.prilelio.im.entity;

public class SendCodeEntity extends BaseResult<SendCodeEntity.Entity> {

    public static class Entity {

        /**
         * status : 1
         */

        public int status;

    }
}
