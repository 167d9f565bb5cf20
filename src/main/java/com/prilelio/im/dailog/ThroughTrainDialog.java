/*
 * Shows a small panel with two text choices and a close control. Each choice calls the matching
 * ThroughTrainCallback method and leaves the panel open. Only the submit image dismisses it.
 * onStart pins the window to the top, item_height pixels down, sized to its content, with the
 * bottom animation.
 */
package com.prilelio.im.dailog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;

/**
 *
 * 快速上车
 */
public class ThroughTrainDialog extends BaseDialogFragment {
    /**
     * Set only by the constructor. It may still be null, so both click handlers check it.
     */
    ThroughTrainCallback throughTrainCallback;
    /**
     * The only constructor, so every instance carries whatever callback the caller passes.
     */
    public ThroughTrainDialog(ThroughTrainCallback throughTrainCallback) {
       this.throughTrainCallback=throughTrainCallback;
    }

    @Override
    public void show(FragmentActivity mContext) {
        super.show(mContext);
    }

    @Override
    protected void initDialogView(VH holder) {
        TextView tv_immediately_active_video = holder.getView(R.id.tv_immediately_active_video);
        TextView tv_immediately_active_group = holder.getView(R.id.tv_immediately_active_group);
        ImageView submit = holder.getView(aom.ju.ss.R.id.submit);
        // This choice does not dismiss; closing is left to the submit control or to the callback's
        // code.
        holder.setOnClickListener(R.id.tv_immediately_active_video, view -> {
          if (throughTrainCallback!=null){
              throughTrainCallback.ThroughTrainVideoCallback();
          }
        });
        holder.setOnClickListener(R.id.tv_immediately_active_group, view -> {
            if (throughTrainCallback!=null){
                throughTrainCallback.ThroughTrainGroupCallback();
            }
        });
        // Both submit lookups use the aom.ju.ss resource class rather than com.prilelio.im.R.
        holder.setOnClickListener(aom.ju.ss.R.id.submit, view -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // With TOP gravity, y is the distance in pixels from the top edge.
        lp.gravity = Gravity.TOP;
        lp.y = mActivity.getResources().getDimensionPixelOffset(R.dimen.item_height);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setAttributes(lp);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_through_train;
    }


    /**
     * Has one method per choice, called once for each tap with no arguments.
     */
    public interface  ThroughTrainCallback{
        void ThroughTrainVideoCallback();
        void ThroughTrainGroupCallback();
    }
}
