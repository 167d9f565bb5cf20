/*
 * Shows a promotion dialog at the top of the screen whose free-trial label reads its day count
 * from applyStatus. The open button closes the dialog and calls the callback. The free-trial
 * button is shown only when isFree() is non-zero and hands its click to the supplied listener. The
 * submit button only closes. onStart places the window just below the top edge, sized to its
 * content.
 */
package com.prilelio.im.dailog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.model.ApplyModeDataData;

public class AdvertisementThroughTrainDialog extends BaseDialogFragment {
    AdvertisementThroughTrainCallback advertisementThroughTrainCallback;
    ApplyModeDataData applyStatus;
    View.OnClickListener onClickListener;
    /**
     * applyStatus and onClickListener must be non-null. initDialogView reads applyStatus straight
     * away, and the free-trial click calls onClickListener without a check.
     */
    public AdvertisementThroughTrainDialog(AdvertisementThroughTrainCallback advertisementThroughTrainCallback, View.OnClickListener onClickListener, ApplyModeDataData applyStatus) {
        this.advertisementThroughTrainCallback = advertisementThroughTrainCallback;
        this.onClickListener = onClickListener;
        this.applyStatus = applyStatus;
    }

    @Override
    public void show(FragmentActivity context) {
        super.show(context);
    }

    @Override
    protected void initDialogView(VH holder) {
        TextView tv_iv_mianfei = holder.getView(R.id.tv_iv_mianfei);
        View iv_mianfei = holder.getView(R.id.iv_mianfei);
        // With getFreeDays() returning 7, the label reads "免费体验(7天)".
        tv_iv_mianfei.setText("免费体验(" + applyStatus.getFreeDays() + "天)");

        holder.setOnClickListener(R.id.iv_open, v -> {
            dismiss();
            if (advertisementThroughTrainCallback != null) {
                advertisementThroughTrainCallback.advertisementThroughTrainCallback();
            }
        });

        // Only an exact 0 hides the button. INVISIBLE, unlike GONE, keeps its space, so the
        // surrounding layout does not shift.
        if (applyStatus.isFree() == 0){
            iv_mianfei.setVisibility(View.INVISIBLE);
        }else {
            iv_mianfei.setVisibility(View.VISIBLE);
        }
        holder.setOnClickListener(R.id.iv_mianfei, v -> {
            dismiss();
            // The clicked free-trial view is passed on, so the listener can tell where the click
            // came from.
            onClickListener.onClick(v);
        });
        holder.setOnClickListener(aom.ju.ss.R.id.submit, v -> {
            dismiss();
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart, by which point the dialog window exists. getDialog() is
        // assumed non-null here.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        // With TOP gravity, y is the distance from the top edge. It is the item_height dimension
        // in pixels, so the dialog sits one item height down.
        lp.y = mActivity.getResources().getDimensionPixelOffset(R.dimen.item_height);
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = lp.WRAP_CONTENT; // 高度
        dialogWindow.setWindowAnimations(R.style.BottomAnimation);
        dialogWindow.setAttributes(lp);
    }


    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_advertisement_through_train;
    }

    public interface AdvertisementThroughTrainCallback {
        void advertisementThroughTrainCallback();
    }
}
