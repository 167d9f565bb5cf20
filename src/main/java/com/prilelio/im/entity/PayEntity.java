/*
 * Single result carrying payment parameters, either as the wxpayinfos parameter set or as an
 * Alipay object from the mall module.
 */
package com.prilelio.im.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.prilelio.mall.entity.Alipay;

public class PayEntity extends BaseResult<PayEntity.Entity> {
    public static class Entity {

        public WxpayinfosBean wxpayinfos;
        private Alipay alipay;

        public Alipay getAlipay() {
            return alipay;
        }

        public void setAlipay(Alipay alipay) {
            this.alipay = alipay;
        }

        public WxpayinfosBean getWxpayinfos() {
            return wxpayinfos;
        }

        public void setWxpayinfos(WxpayinfosBean wxpayinfos) {
            this.wxpayinfos = wxpayinfos;
        }

        public static class WxpayinfosBean {

            public String sign;
            public String appid;
            public String noncestr;
            public String partnerid;
            public String prepayid;
            /**
             * fastjson maps the JSON key package onto packageX, because package is a reserved word
             * in Java and cannot name a field.
             */
            @JSONField(name = "package")
            public String packageX;
            public String timestamp;
        }
    }
}
