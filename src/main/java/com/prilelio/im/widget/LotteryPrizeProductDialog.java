/*
 * Builds a centered dialog for a won product that loads its thumbnail and offers cancel, close and
 * confirm buttons. PrizeProductDialog creates the Dialog and must be called before showDialog.
 * Only the confirm button reports back, passing the prize's goods id, price and record id to the
 * listener.
 */
package com.prilelio.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.prilelio.im.R;
import com.prilelio.im.entity.PrizeBean;
import com.prilelio.im.utils.BigDecimalUtils;

/**
 * 抽奖，获得商品奖励对话框
 */

public class LotteryPrizeProductDialog {

    private View view;
    private Dialog dialog;
    private OnClickListener mOnClickListener;

    /**
     * data must not be null; its fields are read here and again when confirm is tapped.
     */
    public void PrizeProductDialog(final Context context, PrizeBean data) {
        dialog = new Dialog(context, R.style.bottomDialogTheme);
        view = View.inflate(context, R.layout.dialog_lottery_prize_product, null);
        TextView tv_prize_shop = view.findViewById(R.id.tv_prize_shop);
        TextView tv_cheap_amount = view.findViewById(R.id.tv_cheap_amount);
        ImageView iv_product_img = view.findViewById(R.id.iv_product_img);
        //展示图片
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.loadErrorResId = R.mipmap.ic_launcher;
        // Corner radius is 10, and ic_launcher shows if loading fails.
        new GlideLoader().loadCorner(data.thumb_url, iv_product_img,10, options);
        //商品名,差价
        tv_prize_shop.setText("");
        tv_cheap_amount.setText("");
        //计算差价
        BigDecimalUtils.sub(data.shop_price, data.goods_price, 2);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.paidViewingAnimation);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Cancel and close only dismiss; neither calls the listener.
        dialog.findViewById(R.id.btn_dialog_lottery_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_dialog_lottery_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, and the listener is read at tap time, so it may
                // be set after this method. goods_price must parse as a number, or
                // Double.parseDouble throws NumberFormatException inside the click.
                dialog.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onProductDetail(data.goods_id,Double.parseDouble(data.goods_price),data.id);
                }
            }
        });

    }



    public void showDialog() {
        // Does nothing until PrizeProductDialog has built the dialog.
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public LotteryPrizeProductDialog setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    public interface OnClickListener {
        void onProductDetail(int goodsId,double goods_price,int recordId);
    }
}
