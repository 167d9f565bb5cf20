/*
 * Shows a report dialog with one text field. When the submit control is tapped, the typed text
 * goes to the ReportCallback given at construction. BaseDialogFragment supplies the view holder
 * passed to initDialogView, and dialogLayoutRes names the layout. onStart then places the window
 * centred, full width and pushed down by item_height, with the bottom animation.
 */
package com.prilelio.im.dailog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;

import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.widget.VH;

public class ReportDialog extends BaseDialogFragment {
  /**
   * Stays null when the no-arg constructor is used, so every use below checks it first.
   */
  ReportCallback reportCallback;

  /**
   * Fragments need a public no-arg constructor so the system can re-create them; this path leaves
   * the callback null.
   */
  public ReportDialog(){
  }

  public ReportDialog(ReportCallback reportCallback){
    this.reportCallback = reportCallback;
  }

  @Override
  public void show(FragmentActivity mContext) {
    super.show(mContext);
  }

  @Override
  protected void initDialogView(VH holder) {
    // Made anew by the system (the screen turned), the dialog has lost its callback, so it closes.
    if (reportCallback == null) {
      dismiss();
    }
    holder.setOnClickListener(R.id.submit, view -> {
      dismiss();
    });
    // Captured by the listener below, which reads the field's text only at click time.
    EditText text = holder.getView(com.prilelio.im.R.id.dialog_report);
    holder.setOnClickListener(R.id.submit, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(reportCallback!=null){
          // The text is passed as typed: it is not trimmed, and an empty field still sends an
          // empty string.
          reportCallback.reportCallback(text.getText().toString());
        }
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    // With CENTER gravity, y moves the window down from the centre by this many pixels.
    lp.y = mActivity.getResources().getDimensionPixelOffset(com.prilelio.im.R.dimen.item_height);
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setWindowAnimations(com.prilelio.im.R.style.BottomAnimation);
    window.setAttributes(lp);
  }

  @Override
  protected int dialogLayoutRes() {
    return com.prilelio.im.R.layout.layout_alive_report_dialog;
  }


  public interface ReportCallback{
    void reportCallback(String describe);
  }
}
