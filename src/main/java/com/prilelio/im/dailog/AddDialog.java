/*
 * Shows a menu of creation actions. A click on any option button first closes the dialog and then
 * calls the matching AddCallback method. img_1 maps to business application, img_2 to the guest
 * angel action and img_4 to opening a live session. iv_close only closes. The callback comes from
 * the constructor or, after the system recreates the dialog, from the host activity.
 */
package com.prilelio.im.dailog;

import androidx.fragment.app.FragmentActivity;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;

public class AddDialog extends BaseDialogFragment {
    AddCallback addCallback;

    public AddDialog() {
    }

    public AddDialog(AddCallback addCallback) {
        this.addCallback = addCallback;
    }

    @Override
    public void show(FragmentActivity context) {
        super.show(context);
    }

    @Override
    protected void initDialogView(VH holder) {
        // Made anew by the system (the screen turned), the dialog takes its host as the callback.
        if (addCallback == null && getActivity() instanceof AddCallback) {
            addCallback = (AddCallback) getActivity();
        }
        // The dialog closes before the callback runs. With no callback, a click just closes it.
        holder.setOnClickListener(R.id.img_1, v -> {
            dismiss();
            if (addCallback != null) {
                addCallback.addCallbackBusinessApplication();
            }
        });

        holder.setOnClickListener(R.id.img_2, v -> {
            dismiss();
            if (addCallback != null) {
                addCallback.addCallbackGenGuestAngel();
            }
        });

        holder.setOnClickListener(R.id.img_4, v -> {
            dismiss();
            if (addCallback != null) {
                addCallback.addCallbackOpenLive();
            }
        });
        holder.setOnClickListener(R.id.iv_close, v -> {
            dismiss();
        });


    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.layout_add_dialog;
    }

    /**
     * Implementers must supply all six methods, although this dialog's buttons reach only three of
     * them.
     */
    public interface AddCallback {
        void addCallbackBusinessApplication();

        void addCallbackShortVideoRelease();

        void addCallbackDynamicRecording();

        void addCallbackGenGuestAngel();

        void addCallbackOpenLive();

        void addCallbackCreateCommunity();
    }
}
