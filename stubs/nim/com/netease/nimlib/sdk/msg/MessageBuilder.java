/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return withAttachment(sessionId, sessionType, MsgTypeEnum.image, new ImageAttachment(file, displayName));
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        return withAttachment(sessionId, sessionType, MsgTypeEnum.audio, new AudioAttachment(file, duration));
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration, int width, int height, String md5) {
        return withAttachment(sessionId, sessionType, MsgTypeEnum.video, new VideoAttachment(file, duration, width, height, md5));
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType, double latitude, double longitude, String address) {
        return withAttachment(sessionId, sessionType, MsgTypeEnum.location, new LocationAttachment(latitude, longitude, address));
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return withAttachment(sessionId, sessionType, MsgTypeEnum.custom, attachment);
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.tip);
    }

    /** A new message with the content and attachment of the given one, for another session. */
    public static IMMessage createForwardMessage(IMMessage message, String sessionId, SessionTypeEnum sessionType) {
        if (message == null) {
            return null;
        }
        IMMessage forward = withAttachment(sessionId, sessionType, message.getMsgType(), message.getAttachment());
        forward.setContent(message.getContent());
        forward.setRemoteExtension(message.getRemoteExtension());
        return forward;
    }

    private static IMMessage withAttachment(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, MsgAttachment attachment) {
        IMMessage message = new IMMessage(sessionId, sessionType, type);
        message.setAttachment(attachment);
        return message;
    }
}
