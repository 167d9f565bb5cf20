/*
 * Validates mainland resident ID numbers and extracts their details. isValidatedAllIdcard
 * dispatches on length: 15-character numbers must be all digits with a known province code and a
 * 19yy birth date. Any other length goes to the 18-character check, which also verifies the
 * weighted check character. Both paths share PROVINCES and isValidDate. IdcardInfoExtractor reads
 * the same positions but does not validate.
 */
package com.prilelio.im.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 居民身份证号校验（15 位与 18 位）：地区码、出生日期、18 位号码的校验码
 */
public class IdcardValidator {
    /** 省级行政区代码 */
    private static final Map<String, String> PROVINCES = new HashMap<>();
    /** 18 位号码前 17 位的加权因子 */
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和除以 11 的余数对应的校验码 */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    static {
        String[][] codes = {{"11", "北京"}, {"12", "天津"}, {"13", "河北"}, {"14", "山西"}, {"15", "内蒙古"},
                {"21", "辽宁"}, {"22", "吉林"}, {"23", "黑龙江"}, {"31", "上海"}, {"32", "江苏"}, {"33", "浙江"},
                {"34", "安徽"}, {"35", "福建"}, {"36", "江西"}, {"37", "山东"}, {"41", "河南"}, {"42", "湖北"},
                {"43", "湖南"}, {"44", "广东"}, {"45", "广西"}, {"46", "海南"}, {"50", "重庆"}, {"51", "四川"},
                {"52", "贵州"}, {"53", "云南"}, {"54", "西藏"}, {"61", "陕西"}, {"62", "甘肃"}, {"63", "青海"},
                {"64", "宁夏"}, {"65", "新疆"}, {"71", "台湾"}, {"81", "香港"}, {"82", "澳门"}, {"91", "国外"}};
        for (String[] code : codes) {
            PROVINCES.put(code[0], code[1]);
        }
    }

    /** 15 位或 18 位号码是否有效 */
    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) return false;
        if (idcard.length() == 15) return isValidate15Idcard(idcard);
        return isValidate18Idcard(idcard);
    }

    private boolean isValidate18Idcard(String idcard) {
        // Only the first 17 characters must be digits; the 18th may be a digit or X.
        if (idcard.length() != 18 || !idcard.substring(0, 17).matches("\\d{17}")) return false;
        if (!PROVINCES.containsKey(idcard.substring(0, 2))) return false;
        if (!isValidDate(idcard.substring(6, 14))) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * POWER[i];
        }
        // Each of the first 17 digits is multiplied by its POWER factor and summed, and the
        // remainder mod 11 picks the expected character. For example, a sum of 189 leaves 2 and
        // expects 'X'. toUpperCase lets a lowercase x pass.
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    private boolean isValidate15Idcard(String idcard) {
        if (!idcard.matches("\\d{15}")) return false;
        if (!PROVINCES.containsKey(idcard.substring(0, 2))) return false;
        return isValidDate("19" + idcard.substring(6, 12));
    }

    /** yyyyMMdd 是否为 1900 年以后、不晚于今天的真实日期 */
    private static boolean isValidDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as 19990230 instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // The year bound rejects years before 1900, and the not-after-now test rejects future
            // birth dates.
            return date != null && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 从号码中取出省份、出生日期和性别（号码须已通过校验）
     */
    public static class IdcardInfoExtractor {
        private String province;
        private int year;
        private int month;
        private int day;
        private String gender;

        public IdcardInfoExtractor(String idcard) {
            // On a bad length every field keeps its default: null for the strings and 0 for the
            // numbers.
            if (idcard == null || (idcard.length() != 15 && idcard.length() != 18)) return;
            String birth = idcard.length() == 18 ? idcard.substring(6, 14) : "19" + idcard.substring(6, 12);
            // Province is null when the first two digits are not in PROVINCES; non-digit birth
            // text makes parseInt throw.
            province = PROVINCES.get(idcard.substring(0, 2));
            year = Integer.parseInt(birth.substring(0, 4));
            month = Integer.parseInt(birth.substring(4, 6));
            day = Integer.parseInt(birth.substring(6, 8));
            char genderCode = idcard.length() == 18 ? idcard.charAt(16) : idcard.charAt(14);
            gender = (genderCode - '0') % 2 == 0 ? "女" : "男";
        }

        @Override
        public String toString() {
            return "省份：" + province + "，性别：" + gender + "，出生日期：" + year + "-" + month + "-" + day;
        }
    }
}
