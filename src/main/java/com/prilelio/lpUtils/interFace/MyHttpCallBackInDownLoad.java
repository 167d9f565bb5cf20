/*
 * The same two result callbacks plus downloadUpProgress, which receives a progress value and a
 * result string.
 */
package com.prilelio.lpUtils.interFace;

public interface MyHttpCallBackInDownLoad {
    void ok(String method, String result);

    void error(String method, String result);

    void downloadUpProgress(long progress, String result);
}
