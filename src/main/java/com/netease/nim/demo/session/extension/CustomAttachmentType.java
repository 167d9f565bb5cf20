package com.netease.nim.demo.session.extension;

/** The type numbers that tell the app's custom message attachments apart in their JSON. */
public interface CustomAttachmentType {
    int Guess = 1;
    int SnapChat = 2;
    int Sticker = 3;
    int RTS = 4;
    int RedPacket = 5;
    int OpenedRedPacket = 6;
    int StickerCollect = 7;
    int ShareVideo = 8;
    int ShareProduct = 9;
    int Live = 10;
    int CreditAmount = 11;
    int BringGoods = 12;
}
