/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.http.event;

/** How the kit's screens get answers from the app's own server: the app answers through these. */
public interface EventInterface {
    interface ApiResponse<T> {
        void onSuccess(T result);

        void onFail(int code);

        /** A failure with the server's message; by default only the code is passed on. */
        default void onFail(int code, String message) {
            onFail(code);
        }
    }
}
