/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk;

/** The result codes the stand-in answers with. */
public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** Login refused: empty account or token. */
    public static final int RES_EPASSWORD = 302;
    /** Not logged in, or not a member of the team or room. */
    public static final int RES_FORBIDDEN = 403;
    /** No such team, room or user. */
    public static final int RES_ENONEXIST = 404;
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
