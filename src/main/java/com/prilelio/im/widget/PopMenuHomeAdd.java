/*
 * A small wrap-content popup menu offers three actions: contacts, create a group, and add a friend
 * or group. The constructor inflates the layout and makes the popup itself the click handler for
 * the three rows. It wraps the layout in a ViewFlipper that starts when showAtLocation runs.
 * onClick maps the tapped row's id to one listener method and passes the popup along, so the
 * callback can dismiss it.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import com.prilelio.im.R;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.lang.ref.WeakReference;

public class PopMenuHomeAdd extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private WeakReference<Context> mcContext;
    private ViewFlipper viewfipper;
    private OnClickListener mOnClickListener;
    private LinearLayout ll_add_group_friends;
    private LinearLayout ll_create_group;
    private LinearLayout ll_contacts;

    /**
     * Every row must exist in the inflated layout, since each findViewById result is used without
     * a null check.
     */
    public PopMenuHomeAdd(Context context) {
        super(context);
        mcContext = new WeakReference<Context>(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_home_add, null);
        // 通过浮动布局
        viewfipper = new ViewFlipper(context);

        ll_contacts = mMenuView.findViewById(R.id.ll_contacts);
        ll_create_group = mMenuView.findViewById(R.id.ll_create_group);
        ll_add_group_friends = mMenuView.findViewById(R.id.ll_add_group_friends);


        // One shared handler serves all three rows; onClick tells them apart by view id.
        ll_contacts.setOnClickListener(this);
        ll_create_group.setOnClickListener(this);
        ll_add_group_friends.setOnClickListener(this);

        viewfipper.addView(mMenuView);
        // 100 * 60000 ms is 6,000,000 ms, 100 minutes between flips.
        viewfipper.setFlipInterval(100 * 60000);
        // 设置弹出窗体的View
        this.setContentView(viewfipper);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        this.update();
    }


    /**
     * startFlipping runs only through this method, not when the popup is shown as a drop-down.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        viewfipper.startFlipping();
    }

    @Override
    public void onClick(View v) {
        // Taps inside DoubleClickUtil's 1000 ms window are ignored, so a fast double tap reaches
        // the listener at most once.
        if (DoubleClickUtil.isDoubleClick(1000L)) return;
        // The popup does not dismiss itself here; closing is left to the listener, which receives
        // this popup for that purpose.
        switch (v.getId()) {
            case R.id.ll_contacts://通讯录
                if (mOnClickListener != null) {
                    mOnClickListener.onContats(this);
                }
                break;
            case R.id.ll_create_group://创建群聊
                if (mOnClickListener != null) {
                    mOnClickListener.onCreatGroup(this);
                }
                break;
            case R.id.ll_add_group_friends://添加好友 |群聊
                if (mOnClickListener != null) {
                    mOnClickListener.onAddGroupAdnFriends(this);
                }
                break;
        }
    }

    /**
     * Returns this for chaining; with no listener set, taps do nothing.
     */
    public PopMenuHomeAdd setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * 设置按钮监听
     */
    public interface OnClickListener {
        /**
         * Each method receives the popup, so the handler can dismiss it.
         */
        void onContats(PopMenuHomeAdd popMenuHomeAdd);//通讯录

        void onCreatGroup(PopMenuHomeAdd popMenuHomeAdd);//创建群组

        void onAddGroupAdnFriends(PopMenuHomeAdd popMenuHomeAdd);//添加好友 | 群

    }
}
