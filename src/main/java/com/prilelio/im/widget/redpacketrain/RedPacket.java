package com.prilelio.im.widget.redpacketrain;

/**
 * 一个下落中的红包：位置、大小和每帧下落的距离
 */
public class RedPacket {
    public float x;
    public float y;
    public final int width;
    public final int height;
    public final float speed;

    public RedPacket(float x, float y, int width, int height, float speed) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.speed = speed;
    }

    public boolean contains(float touchX, float touchY) {
        return touchX >= x && touchX <= x + width && touchY >= y && touchY <= y + height;
    }
}
