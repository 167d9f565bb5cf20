/*
 * Dialog whose single button closes it and then broadcasts MallEvent.UPDATE_DATUM through Event.
 * It is centered on screen and shown with the BottomAnimation window style.
 */
package com.prilelio.merchant.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.event.Event;
import com.prilelio.im.widget.VH;
import com.prilelio.mall.event.MallEvent;

public class DatumDialog extends BaseDialogFragment {
    @Override
    protected void initDialogView(VH holder) {

        holder.setOnClickListener(R.id.btn_next, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Event.sendEvent(MallEvent.UPDATE_DATUM);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The gravity and animation are applied in onStart, after super.onStart, so they are set
        // on the dialog's window each time it starts.
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setAttributes(wlp);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_datum_layout;
    }
}
