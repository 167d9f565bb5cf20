/*
 * A full-width popup lists banks from a given list and reports the tapped bank to a listener. The
 * constructor inflates the layout, binds each BankBean row through an anonymous adapter, and wraps
 * the layout in a ViewFlipper that becomes the popup's content. Showing through showAtLocation
 * also starts the flipper. A row tap dismisses the popup before handing the bank to the listener.
 * The listener field is read at tap time, so it can be attached after construction.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.GetBanksResponse;
import com.prilelio.im.utils.DoubleClickUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class PopMenuBank extends PopupWindow {
    private View mMenuView;
    /**
     * Held weakly so the popup does not keep the caller's context alive.
     */
    private WeakReference<Context> mcContext;
    private ViewFlipper viewfipper;

    private BaseRecyclerView rv_bank;

    private OnClickListener mOnClickListener;

    /**
     * The list is handed to the adapter as given; rows are bound from it when the RecyclerView
     * lays out.
     */
    public PopMenuBank(Context context, List<GetBanksResponse.BankBean> bankList) {
        super(context);
        mcContext = new WeakReference<Context>(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_bank, null);
        // 通过浮动布局
        viewfipper = new ViewFlipper(context);
        rv_bank = mMenuView.findViewById(R.id.rv_bank);

        // Bank 银行卡选择  适配器
        banksRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<GetBanksResponse.BankBean>(context, bankList) {
            @Override
            protected void bind(VH vh, final int position, final GetBanksResponse.BankBean item) {
                // A null item gets no image or name, but its row still gets a click handler;
                // tapping it only dismisses the popup.
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img2;
                    options.loadingResId = R.mipmap.default_loading_img2;
                    options.scaleType = ImageView.ScaleType.CENTER_CROP;
                    // Loads the bank icon with rounded corners of radius 10 and uses the same
                    // placeholder for loading and error.
                    new GlideLoader().loadCorner(item.icon, vh.getView(R.id.iv_bank_img), 10, options);
                    vh.setText(R.id.tv_bank_name, item.name);
                }
                vh.setOnClickListener(R.id.item_bank, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that DoubleClickUtil reports within its 1000 ms window are dropped,
                        // so a quick double tap cannot fire onSelected twice.
                        if (DoubleClickUtil.isDoubleClick(1000L)) return;
                        // Dismisses first, so the listener runs with the popup already closed.
                        PopMenuBank.this.dismiss();
                        if (item != null && mOnClickListener != null) {
                            mOnClickListener.onSelected(item);
                        }
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_bank;
            }
        };

        rv_bank.setAdapter(banksRecyclerViewAdapter);

        // The flipper has only this one child; its interval of 100 * 60000 ms (6,000,000 ms, 100
        // minutes) means a flip, if any, is rare.
        viewfipper.addView(mMenuView);
        viewfipper.setFlipInterval(100 * 60000);
        // 设置弹出窗体的View
        this.setContentView(viewfipper);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // A transparent but non-null background is what lets a PopupWindow dismiss on an outside
        // touch on older platform levels.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        this.update();
    }


    /**
     * Only this show path starts the flipper; showAsDropDown would show the popup without calling
     * startFlipping.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        viewfipper.startFlipping();
    }

    /*******************************************
     * --------------------Bank 银行卡选择--------------------
     ***************************************/
    private BaseNormalRecyclerViewAdapter banksRecyclerViewAdapter;

    /**
     * Returns this for chaining; a later call replaces the earlier listener.
     */
    public PopMenuBank setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    /**
     * 设置按钮监听
     */
    public interface OnClickListener {
        void onSelected(GetBanksResponse.BankBean bank);
    }

}
