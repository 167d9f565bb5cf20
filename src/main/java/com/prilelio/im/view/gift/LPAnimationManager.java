/*
 * Shows incoming gift messages as banners in a LinearLayout that the caller supplies, all held in
 * static state tied to one Activity. Calls must come in this order: init with the Activity,
 * addGiftContainer with the layout, then addAnimalMessage for each message. showNext drains the
 * queue while fewer than MAX_SHOWING banners are attached. Each banner removes itself when its
 * fade ends and calls showNext again, so a queued message takes the freed slot. When the tracked
 * Activity is destroyed, the lifecycle callback drops the Activity, the container and the queue.
 */
package com.prilelio.im.view.gift;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.LinkedList;

/**
 * 直播间左侧的送礼提示：送礼消息排队，同时最多显示 MAX_SHOWING 条，
 * 每条从左滑入，停留 STAY_MILLIS 毫秒后淡出，再显示下一条。
 */
public class LPAnimationManager {
    private static final int MAX_SHOWING = 2;
    private static final long STAY_MILLIS = 3000;
    private static final long ANIM_MILLIS = 300;

    @SuppressLint("StaticFieldLeak")
    private static Activity sActivity;
    @SuppressLint("StaticFieldLeak")
    private static LinearLayout sContainer;
    /**
     * Messages waiting for a free slot, in arrival order; poll takes from the head.
     */
    private static final LinkedList<AnimMessage> QUEUE = new LinkedList<>();
    private static final Application.ActivityLifecycleCallbacks LIFECYCLE_CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Other activities are ignored. Only the one passed to init clears the shared
                    // state, and the callback then unregisters itself.
                    if (activity == sActivity) {
                        sActivity = null;
                        sContainer = null;
                        QUEUE.clear();
                        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            };

    private LPAnimationManager() {
    }

    /** 进入直播间时调用，清空上一个直播间的队列 */
    public static void init(Activity activity) {
        sActivity = activity;
        QUEUE.clear();
        // Unregistering first means repeated init calls leave a single registration instead of
        // stacking callbacks.
        activity.getApplication().unregisterActivityLifecycleCallbacks(LIFECYCLE_CALLBACKS);
        activity.getApplication().registerActivityLifecycleCallbacks(LIFECYCLE_CALLBACKS);
    }

    public static void addGiftContainer(LinearLayout container) {
        // Does not call showNext, so messages queued before this call wait until the next
        // addAnimalMessage or the end of a banner triggers it.
        sContainer = container;
        container.removeAllViews();
    }

    public static void addAnimalMessage(AnimMessage message) {
        QUEUE.add(message);
        showNext();
    }

    private static void showNext() {
        // Without an Activity, or with a container that is unset or finishing, messages simply
        // stay queued.
        if (sActivity == null || sContainer == null || sActivity.isFinishing()) return;
        while (sContainer.getChildCount() < MAX_SHOWING && !QUEUE.isEmpty()) {
            final View item = createItem(QUEUE.poll());
            sContainer.addView(item);
            // Starts the banner one full screen width to the left, off screen, then slides it to
            // its resting position over ANIM_MILLIS.
            item.setTranslationX(-sContainer.getResources().getDisplayMetrics().widthPixels);
            item.animate().translationX(0).setDuration(ANIM_MILLIS).start();
            // The fade starts STAY_MILLIS after this post, counting from the start of the
            // slide-in, so a banner is visible for about 3.3 s in total. The null check skips the
            // work if onActivityDestroyed has already run.
            item.postDelayed(() -> item.animate().alpha(0).setDuration(ANIM_MILLIS).withEndAction(() -> {
                if (sContainer != null) {
                    sContainer.removeView(item);
                    showNext();
                }
            }).start(), STAY_MILLIS);
        }
    }

    private static View createItem(AnimMessage message) {
        float density = sActivity.getResources().getDisplayMetrics().density;
        // Sizes scale with screen density. At density 3.0 the icons are 108 px, the padding is 12
        // px and the right padding is 36 px.
        int iconSize = (int) (36 * density);
        LinearLayout item = new LinearLayout(sActivity);
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setBackgroundColor(0x66000000);
        int padding = (int) (4 * density);
        item.setPadding(padding, padding, padding * 3, padding);

        ImageView head = new ImageView(sActivity);
        item.addView(head, new LinearLayout.LayoutParams(iconSize, iconSize));
        Glide.with(sActivity).load(message.getHeadUrl()).into(head);

        LinearLayout texts = new LinearLayout(sActivity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding * 2, 0, padding * 2, 0);
        TextView name = new TextView(sActivity);
        name.setTextColor(Color.WHITE);
        name.setText(message.getUserName());
        TextView content = new TextView(sActivity);
        content.setTextColor(Color.YELLOW);
        content.setText(message.getContent());
        texts.addView(name);
        texts.addView(content);
        item.addView(texts);

        ImageView gift = new ImageView(sActivity);
        item.addView(gift, new LinearLayout.LayoutParams(iconSize, iconSize));
        Glide.with(sActivity).load(message.getGiftImgUrl()).into(gift);

        TextView num = new TextView(sActivity);
        num.setTextColor(Color.YELLOW);
        num.setTextSize(18);
        num.setText("x" + message.getGiftNum());
        item.addView(num);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin of one padding separates stacked banners vertically in the container.
        params.topMargin = padding;
        item.setLayoutParams(params);
        return item;
    }
}
