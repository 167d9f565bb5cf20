/*
 * Array result of orders, each with product lines; the getters on DataEntity and ProductlistEntity
 * return display strings that put a Chinese label in front of the raw field value.
 */
package com.prilelio.im.entity;

import java.util.List;

public class OrderListResult extends BaseArrayResult<OrderListResult.DataEntity> {

    public static class DataEntity {

        public String indate;
        public String pname;
        public String hospitalname;
        public String orderno;
        public String inspectflg;
        public String rscounter;
        public List<ProductlistEntity> productlist;
        public String outdate;
        public String doctorname;
        public String orderid;

        /**
         * String concatenation turns a null field into the text null, so a null orderno gives
         * 订单号:null.
         */
        public String getOrderno() {
            return "订单号:"+orderno;
        }

        public String getPname() {
            return "患者:"+pname;
        }

        public String getHospitalname() {
            return "公司:"+hospitalname;
        }

        public String getInspectflg() {
            // Only the exact string 1 gives 已出 (issued); any other value, such as 0, gives 未出.
            return "状态:"+(inspectflg.equals("1")?"已出":"未出");
        }

        public String getIndate() {
            return "进件:"+indate;
        }

        public String getOutdate() {
            return "出件:"+outdate;
        }

        public static class ProductlistEntity {

            public String processname;
            public String posA;
            public String posC;
            public String productname;
            public String posB;
            public String ptype;
            public String amount;
            public String posD;

            /**
             * Same label-prefix pattern as the order getters: an amount of 3 becomes 数量:3.
             */
            public String getAmount() {
                return "数量:"+amount;
            }

            public String getProductname() {
                return "项目:"+productname;
            }

            public String getProcessname() {
                return "工序:"+processname;
            }
        }
    }
}
