/*
 * Centered dialog for a price, stock and expiry form. Two text watchers keep a live total of the
 * appraisal times inventory fields, and the radio group shows or hides the expiry-date row. A
 * DataDialog fills the chosen date into ymd and end_time. On submit the three text fields are
 * required, and a date is required unless yj is checked. The values then go to a BatchCallback,
 * after which the dialog closes.
 */
package com.prilelio.merchant.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.TextWatcherLP;
import com.prilelio.mall.dialog.ToastDialog;

public class GoodsBatchYHDialog extends BaseDialogFragment {
    BatchCallback batchCallback;
    TextView end_time;
    /**
     * Empty until a date is picked; submit treats an empty value as no date chosen.
     */
    private String ymd = "";

    public GoodsBatchYHDialog(BatchCallback batchCallback) {
        this.batchCallback = batchCallback;
    }

    @Override
    protected void initDialogView(VH holder) {
        try{
            holder.setOnClickListener(R.id.back, view -> dismiss());
        }catch(Exception e){

        }

        end_time = holder.getView(R.id.end_time);
        View time_lay = holder.getView(R.id.time_lay);
        EditText appraisal = holder.getView(R.id.appraisal);
        EditText inventory = holder.getView(R.id.inventory);
        TextView yhj = holder.getView(R.id.yhj);
        RadioButton yj = holder.getView(R.id.yj);
        RadioButton sj = holder.getView(R.id.sj);
        RadioGroup rg = holder.getView(R.id.rg);

        // The two watchers mirror each other, so the total follows whichever field was edited.
        // When either field is empty, the label keeps its previous value instead of being cleared.
        appraisal.addTextChangedListener(new TextWatcherLP(){
            @Override
            public void afterTextChanged(Editable s) {
                if (inventory.getText().length() == 0 || s == null || s.length() == 0) {
                    return;
                } else {
                    // Example: inventory 3 and appraisal 12.5 are multiplied through
                    // BigDecimalUtils.mul to a product of 37.5, which is shown after a ¥ sign.
                    String str = BigDecimalUtils.mul(inventory.getText().toString(), s.toString(), 2);
                    yhj.setText("¥" + str);
                }
            }
        });
        inventory.addTextChangedListener(new TextWatcherLP(){
            @Override
            public void afterTextChanged(Editable s) {
                if (appraisal.getText().length() == 0 || s == null || s.length() == 0) {
                    return;
                } else {
                    String str = BigDecimalUtils.mul(appraisal.getText().toString(), s.toString(), 2);
                    yhj.setText("¥" + str);
                }
            }
        });

        // Checking yj hides the date row; any other checked button shows it.
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            if(i == R.id.yj){
                time_lay.setVisibility(View.GONE);
            }else{
                time_lay.setVisibility(View.VISIBLE);
            }
        });

        end_time.setOnClickListener(view -> setTimeListener());
        holder.setOnClickListener(R.id.btn_submit, view -> {
            String appraisalText = holder.getText(R.id.appraisal);
            String priceText = holder.getText(R.id.price);
            String inventoryText = holder.getText(R.id.inventory);

            if (TextUtils.isEmpty(appraisalText)) {
                ToastDialog.show(getContext(), "请输入商品评估价");
                return;
            }

            if (TextUtils.isEmpty(priceText)) {
                ToastDialog.show(getContext(), "请输入商品售货价");
                return;
            }

            if (TextUtils.isEmpty(inventoryText)) {
                ToastDialog.show(getContext(), "请输入库存");
                return;
            }
            // When yj is checked, no date is needed and ymd is sent as is, which may be empty or a
            // date picked earlier.
            if(!yj.isChecked()){
                if(ymd.equals("")){
                    ToastDialog.show(getContext(), "请选择到期日期");
                    return;
                }
            }

            if (batchCallback != null) {
                // The last argument encodes yj as "1" when checked and "0" otherwise. The dialog
                // is dismissed only when a callback exists.
                batchCallback.setBatchCallback(appraisalText, priceText, inventoryText,ymd,yj.isChecked()?"1":"0");
                dismiss();
            }
        });
    }

    private void setTimeListener() {
        new DataDialog(mActivity, (year, month, day) -> {
            // The parts are joined with hyphens and no zero padding, so single-digit months and
            // days stay one digit.
            ymd = year + "-" + month + "-" + day;
            LogUtils.e(ymd);
            end_time.setText(ymd);
        },"");
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_goods_batch_yh;
    }

    public interface BatchCallback {
        void setBatchCallback(String appraisal, String price, String inventory,String ymd,String yes);
    }
}
