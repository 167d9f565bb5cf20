package com.prilelio.im.widget.redpacketrain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 红包雨：startRain 后红包从顶部不断随机落下，点中的红包消失并回调 OnRedPacketClickListener；
 * stopRainNow 立即停止并清空。getClickRedPacket 表示本轮是否点中过红包。
 */
public class RedPacketView extends View {
    private static final long FRAME_MILLIS = 16;
    private static final int SPAWN_EVERY_FRAMES = 20;

    private final List<RedPacket> packets = new ArrayList<>();
    private final Random random = new Random();
    private final Paint packetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sealPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int packetWidth;
    private final int packetHeight;
    private boolean raining;
    private boolean clickRedPacket;
    private int frame;
    private OnRedPacketClickListener onRedPacketClickListener;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!raining) return;
            if (frame++ % SPAWN_EVERY_FRAMES == 0 && getWidth() > packetWidth) {
                packets.add(new RedPacket(random.nextInt(getWidth() - packetWidth), -packetHeight,
                        packetWidth, packetHeight, packetHeight / 12f + random.nextInt(packetHeight / 8 + 1)));
            }
            Iterator<RedPacket> iterator = packets.iterator();
            while (iterator.hasNext()) {
                RedPacket packet = iterator.next();
                packet.y += packet.speed;
                if (packet.y > getHeight()) iterator.remove();
            }
            invalidate();
            postDelayed(this, FRAME_MILLIS);
        }
    };

    public RedPacketView(Context context) {
        this(context, null);
    }

    public RedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        packetWidth = (int) (48 * density);
        packetHeight = (int) (64 * density);
        packetPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        sealPaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener listener) {
        this.onRedPacketClickListener = listener;
    }

    public void startRain() {
        stopRainNow();
        clickRedPacket = false;
        raining = true;
        post(frameTask);
    }

    public void stopRainNow() {
        raining = false;
        removeCallbacks(frameTask);
        packets.clear();
        invalidate();
    }

    public boolean getClickRedPacket() {
        return clickRedPacket;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RedPacket packet : packets) {
            rect.set(packet.x, packet.y, packet.x + packet.width, packet.y + packet.height);
            canvas.drawRoundRect(rect, packet.width / 8f, packet.width / 8f, packetPaint);
            canvas.drawCircle(packet.x + packet.width / 2f, packet.y + packet.height / 2f, packet.width / 5f, sealPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!raining) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = packets.size() - 1; i >= 0; i--) {
                RedPacket packet = packets.get(i);
                if (packet.contains(event.getX(), event.getY())) {
                    packets.remove(i);
                    clickRedPacket = true;
                    if (onRedPacketClickListener != null) {
                        onRedPacketClickListener.onRedPacketClickListener(packet, packet.y);
                    }
                    invalidate();
                    break;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRainNow();
        super.onDetachedFromWindow();
    }

    public interface OnRedPacketClickListener {
        void onRedPacketClickListener(RedPacket redPacket, float oldY);
    }
}
