/*
 * Keeps a copy of a chat message's fields and turns the SDK's typed attachment into one
 * CollectionAttachment. The getters and setters carry the message fields as plain state.
 * setAttachment reads the stored message type to pick which SDK attachment class to cast to and
 * which fields to copy. So setMsgType must be called before setAttachment, and an unset or other
 * message type leaves the attachment field unchanged. The class implements MsgAttachment, but its
 * toJson returns null.
 */
package com.prilelio.im.entity;

import com.prilelio.im.utils.CheckTools;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class CollectionMessage implements MsgAttachment {
    private String uuid;
    private String sessionId;
    private String fromNick;
    private MsgTypeEnum msgType;
    private MsgStatusEnum status;
    private SessionTypeEnum sessionType;
    private MsgDirectionEnum direct;
    private String content;
    private long time;
    private String fromAccount;
    /**
     * Holds the flattened copy built by setAttachment and stays null until an image, audio, video
     * or location type has been converted.
     */
    private CollectionAttachment attachment;

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    /**
     * Returns the converted CollectionAttachment, not the MsgAttachment passed to setAttachment,
     * so the getter's type differs from the setter's parameter.
     */
    public CollectionAttachment getAttachment() {
        return attachment;
    }

    /**
     * The argument must match the stored message type. For example, an image type with an audio
     * attachment makes the cast throw ClassCastException. A null attachment with one of the four
     * types throws NullPointerException at its first getter.
     */
    public void setAttachment(MsgAttachment attachment) {
        if (getMsgType() == MsgTypeEnum.image) {
            CollectionAttachment customAttachment = new CollectionAttachment();

            ImageAttachment imageAttachment = (ImageAttachment) attachment;
            // When CheckTools.isEmpty reports the full-size path empty, the thumbnail path is
            // stored instead. The url and size are copied either way.
            if (!CheckTools.isEmpty(imageAttachment.getPath())) {
                customAttachment.setPath(imageAttachment.getPath());
            } else {
                customAttachment.setPath(imageAttachment.getThumbPath());
            }
            customAttachment.setUrl(imageAttachment.getUrl());
            customAttachment.setWidth(imageAttachment.getWidth());
            customAttachment.setHeight(imageAttachment.getHeight());
            this.attachment = customAttachment;
        } else if (getMsgType() == MsgTypeEnum.audio) {
            CollectionAttachment customAttachment = new CollectionAttachment();
            AudioAttachment audioAttachment = (AudioAttachment) attachment;
            customAttachment.setPath(audioAttachment.getPath());
            customAttachment.setUrl(audioAttachment.getUrl());
            customAttachment.setDuration(audioAttachment.getDuration());
            this.attachment = customAttachment;
        } else if (getMsgType() == MsgTypeEnum.video) {
            CollectionAttachment customAttachment = new CollectionAttachment();
            VideoAttachment videoAttachment = (VideoAttachment) attachment;
            customAttachment.setPath(videoAttachment.getPath());
            customAttachment.setDuration(videoAttachment.getDuration());
            customAttachment.setUrl(videoAttachment.getUrl());
            customAttachment.setWidth(videoAttachment.getWidth());
            customAttachment.setHeight(videoAttachment.getHeight());
            this.attachment = customAttachment;
        } else if (getMsgType() == MsgTypeEnum.location) {
            CollectionAttachment customAttachment = new CollectionAttachment();
            LocationAttachment locationAttachment = (LocationAttachment) attachment;
            customAttachment.setLatitude(locationAttachment.getLatitude());
            customAttachment.setLongitude(locationAttachment.getLongitude());
            customAttachment.setAddress(locationAttachment.getAddress());
            this.attachment = customAttachment;
        }
    }

    /**
     * Returns null whatever the send flag is, so a caller serialising this attachment through
     * MsgAttachment gets no JSON.
     */
    @Override
    public String toJson(boolean send) {

        return null;
    }
}
