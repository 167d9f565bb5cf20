/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns the JSON of a custom attachment back into its object on the receiving side. */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
