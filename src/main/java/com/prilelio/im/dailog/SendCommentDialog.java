/*
 * Builds a full-screen comment box on its own Dialog instead of a shared base class. show stores
 * the activity, and onCreateDialog uses that activity to build the dialog with
 * layout_send_comment. It then wraps the window's decor view in a VH and wires the views through
 * initDialogView. Tapping the root closes the box. Send forwards non-empty text to the
 * CommentCallback, clears the field and closes through currentDialog. If the system re-creates the
 * fragment without show, mActivity is null and the dialog dismisses itself.
 */
package com.prilelio.im.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.prilelio.im.R;
import com.prilelio.im.widget.VH;

public class SendCommentDialog extends DialogFragment {
  protected FragmentActivity mActivity;
  /**
   * The callback type comes from CommentDialog. It is null after the no-arg constructor.
   */
  CommentDialog.CommentCallback commentCallback;
  /**
   * Assigned at the end of onCreateDialog, before any click can reach the send listener that uses
   * it.
   */
  protected Dialog currentDialog;
  public SendCommentDialog(){
  }

  public SendCommentDialog(CommentDialog.CommentCallback commentCallback){
    this.commentCallback = commentCallback;
  }
  /**
   * Applied after setContentView, so it overrides the earlier setCanceledOnTouchOutside(true):
   * outside touches do not cancel.
   */
  protected boolean isCanCancel() {
    return false;
  }

  protected void initDialogView(VH holder) {
    // onStart makes the window fill the screen, so the root view covers everything and a tap on it
    // works as the outside-tap close.
    holder.setOnClickListener(R.id.root, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
    EditText et_video_comment = holder.getView(R.id.et_video_comment);
    holder.getView(R.id.tv_video_send_comment).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String commentStr = et_video_comment.getText().toString();
        // Empty text is not sent, but the field is still cleared and the dialog still closes.
        if (!TextUtils.isEmpty(commentStr)){
          if(commentCallback!=null){
            commentCallback.commentCallback(commentStr);
          }
        }

        et_video_comment.setText("");
        currentDialog.dismiss();
      }
    });

    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    //显示软键盘
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    // Focus moves to the comment field so keyboard input goes there.
    et_video_comment.requestFocus();
  }

  public void show(FragmentActivity mContext) {
    mActivity = mContext;
    // The empty string is used as the fragment tag.
    super.show(mContext.getSupportFragmentManager(), "");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Made anew by the system (the screen turned), the dialog has lost its callback, so it closes.
    if (mActivity == null) {
      // requireActivity gives the Dialog below a context even though this instance is being
      // dismissed.
      mActivity = requireActivity();
      dismiss();
    }
    Dialog dialog = new Dialog(mActivity, R.style.CenterDialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCanceledOnTouchOutside(true);
    createWindowLayoutParams(dialog);
    int layoutRes = dialogLayoutRes();
    // A layout id of 0 skips the content, the holder and all listeners, but a bare dialog is still
    // returned.
    if (layoutRes != 0) {
      dialog.setContentView(layoutRes);
      VH holder;
      Window window = dialog.getWindow();
      if (window != null) {
        holder = new VH(mActivity, window.getDecorView());
      } else {
        // Without a window, the holder wraps a separate inflation of the layout that is not set as
        // the dialog's content.
        holder = new VH(mActivity, LayoutInflater.from(mActivity).inflate(layoutRes, null));
      }
      dialog.setCanceledOnTouchOutside(isCanCancel());
      initDialogView(holder);
    }
    currentDialog = dialog;
    return dialog;
  }

  /**
   * Sets gravity from dialogGravity and full width before the content is added. onStart later also
   * forces full height.
   */
  protected void createWindowLayoutParams(Dialog dialog) {
    Window window = dialog.getWindow();
    if (window == null) {
      return;
    }
    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    layoutParams.gravity = dialogGravity();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(layoutParams);
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    // Full height as well as full width, so the root view's click area covers the whole screen.
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setWindowAnimations(R.style.BottomAnimation);
    window.setAttributes(lp);
  }

  /**
   * An override point; the default centres the window.
   */
  protected int dialogGravity() {
    return Gravity.CENTER;
  }

  protected int dialogLayoutRes() {
    return R.layout.layout_send_comment;
  }
}
