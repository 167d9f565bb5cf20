/*
 * Parses a payment result into status, result, memo and extendInfo, either from a HashMap or from
 * a semicolon-separated string of key={value} segments.
 */
package com.prilelio.im.entity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String extendInfo;


    public PayResult(Object rawResult) {
        // Only a HashMap is read; any other object, including another Map type or null, leaves
        // every field null.
        if (rawResult instanceof HashMap) {
            Map<String, String> value = (Map<String, String>) rawResult;
            resultStatus = value.get("resultStatus");
            result = value.get("result");
            memo = value.get("memo");
            extendInfo = value.get("extendInfo");
        }

    }

    public PayResult(String rawResult) {
        // Empty or null input leaves all fields null.
        if (TextUtils.isEmpty(rawResult))
            return;

        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            // Testing for result={ rather than result keeps resultStatus segments out of this
            // branch.
            if (resultParam.startsWith("result={")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    @Override
    public String toString() {
        // extendInfo is not part of this text.
        return "resultStatus={" + resultStatus + "};memo={"
                + memo + "};result={" + result + "}";
    }

    /**
     * Returns the text between key={ and the last closing brace, so resultStatus={42} gives 42;
     * the segment must contain both, or substring throws.
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }

    /**
     * @return the extendInfo
     */
    public String getExtendInfo() {
        return extendInfo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }
}
