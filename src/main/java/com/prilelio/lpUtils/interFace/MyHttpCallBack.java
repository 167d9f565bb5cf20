/*
 * Callback pair reporting success or error, each with a method name and a result string.
 */
package com.prilelio.lpUtils.interFace;

public interface MyHttpCallBack {
    void ok(String method, String result);

    void error(String method, String result);
}
