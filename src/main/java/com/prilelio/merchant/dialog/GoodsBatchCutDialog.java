/*
 * Top-anchored form dialog that reads seven text fields, checks them in a fixed order and hands
 * the raw strings to a BatchCutCallback. Each failed check shows a ToastDialog and returns, so
 * later checks run only once the earlier ones pass. Submitting does not close the dialog; only the
 * del view dismisses it.
 */
package com.prilelio.merchant.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;
import com.prilelio.mall.dialog.ToastDialog;

public class GoodsBatchCutDialog extends BaseDialogFragment {
    BatchCutCallback batchCutCallback;
    private TextView tvShopKJSC;
    private String kanjiashichang = "";
    private View delView;
    private XActivity mActivity;

    public GoodsBatchCutDialog(BatchCutCallback batchCallback,XActivity mActivity) {
        this.batchCutCallback = batchCallback;
        this.mActivity = mActivity;
    }

    @Override
    protected void initDialogView(VH holder) {

        tvShopKJSC = holder.getView(R.id.et_shop_kanjiashichang);

        delView = holder.getView(R.id.del);
        delView.setOnClickListener(v -> dismiss());
        holder.setOnClickListener(R.id.btn_submit, v -> {
            String kanqianjia = holder.getText(R.id.et_shop_kanqianjia);
            String kanhoujia = holder.getText(R.id.et_shop_kanhoujia);
            String kucun = holder.getText(R.id.et_shop_kucun);
            String zuidakanjia = holder.getText(R.id.et_shop_zuidakanjia);
            String guanggaoliuliangfei = holder.getText(R.id.et_shop_guanggaoliuliangfei);
            // This value is also stored in the kanjiashichang field. It is never checked, so an
            // empty value reaches the callback.
            kanjiashichang = holder.getText(R.id.et_shop_kanjiashichang);
             String kanjiarenshu = holder.getText(R.id.et_shop_kanjiarenshu);

            if(TextUtils.isEmpty(kanqianjia)){
                ToastDialog.show(getContext(),"请输入商品市场价");
                return;
            }

            if(TextUtils.isEmpty(kanhoujia)){
                ToastDialog.show(getContext(),"请输入商品砍后价");
                return;
            }
            // Both values must parse as numbers, and the first must be strictly greater. For
            // example, 100 and 80 passes, 80 and 80 is rejected, and text such as "8a" fails
            // parsing and is reported with a toast instead of crashing.
            try{
                if(Double.valueOf(kanqianjia) <= Double.valueOf(kanhoujia)){
                    ToastDialog.show(getContext(),"市场价需大于砍后价");
                    return;
                }
            }catch (NumberFormatException e){
                ToastDialog.show(getContext(),"未知错误");
                return;
            }

            if(TextUtils.isEmpty(kucun)){
                ToastDialog.show(getContext(),"请输入库存");
                return;
            }

            // This field is optional; an empty entry is sent as "0".
            if(TextUtils.isEmpty(zuidakanjia)){
                zuidakanjia = "0";
            }

            if(TextUtils.isEmpty(guanggaoliuliangfei)){
                ToastDialog.show(getContext(),"请输入广告流量费");
                return;
            }
            if(TextUtils.isEmpty(kanjiarenshu)){
                ToastDialog.show(getContext(),"请输入砍价人数");
                return;
            }
            // Parsed as a double, so "0.5" is rejected while "1.5" passes the lower bound of 1.
            try{
                if(Double.parseDouble(kanjiarenshu)<1){
                    ToastDialog.show(getContext(),"砍价人数为不可小于1");
                    return;
                }
            }catch (Exception e){
                ToastDialog.show(getContext(),"未知错误");
                return;
            }

            // Values reach the callback unparsed, apart from the "0" default above. With no
            // callback set, the click only validates.
            if (batchCutCallback != null) {
                batchCutCallback.setBatchCutCallback(kanqianjia, kanhoujia,kucun,zuidakanjia,guanggaoliuliangfei,kanjiashichang
                        ,kanjiarenshu);
            }
        });
    }



    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.TOP;
        window.setAttributes(wlp);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_goods_batch_cut;
    }

    public interface BatchCutCallback {
        void setBatchCutCallback(String kanqianjia, String kanhoujia,String kucun
                ,String zuidakanjia,String guanggaoliuliangfei,String kanjiashichang
                ,String kanjiarenshu);
    }
}
