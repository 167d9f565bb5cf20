/*
 * BaseResult payload whose Entity wraps a src object holding two strings, dz and wz, matching the
 * sample block.
 */
package com.prilelio.im.entity;

public class UploadResult extends BaseResult<UploadResult.Entity> {

    public static class Entity {
        /**
         * src : {"dz":"<完整图片地址>","wz":"/upload/Picture/2017-09-15/59bba8892d97f.jpg"}
         */

        public SrcBean src;

        public static class SrcBean {
            /**
             * dz : <完整图片地址>
             * wz : /upload/Picture/2017-09-15/59bba8892d97f.jpg
             */

            public String dz;
            public String wz;
        }
    }
}
