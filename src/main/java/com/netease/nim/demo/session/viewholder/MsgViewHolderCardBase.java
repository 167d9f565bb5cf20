/*
 * Builds the shared layout for the app's card-style chat items and fills it in. createContentView
 * makes a vertical column holding a square picture and two text lines, and keeps references to all
 * three. Subclasses call show from their bind step to set both texts and either load the picture
 * with Glide or hide it when the address is null or empty.
 */
package com.netease.nim.demo.session.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/** A card of the app's own messages: a picture, a title and a line below it. */
public abstract class MsgViewHolderCardBase extends MsgViewHolderBase {
    protected ImageView imageView;
    protected TextView titleView;
    protected TextView descView;

    @Override
    protected View createContentView(ViewGroup parent) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(context);
        // The picture is 120 dp on each side, converted to pixels for the current screen.
        int size = ScreenUtil.dip2px(120);
        card.addView(imageView, new LinearLayout.LayoutParams(size, size));
        titleView = new TextView(context);
        descView = new TextView(context);
        card.addView(titleView);
        card.addView(descView);
        return card;
    }

    protected void show(String image, String title, String desc) {
        titleView.setText(title);
        descView.setText(desc);
        if (image == null || image.isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context.getApplicationContext()).load(image).into(imageView);
        }
    }
}
