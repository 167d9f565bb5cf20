/*
 * Builds its own full-screen Dialog for picking a live category through a SecondaryLinkage
 * two-level picker filled with the category list. The picker callback must be set with
 * setAliveTagCallback before the view is built, because initDialogView hands it over only once.
 * getCategorySonBean looks up a second-level entry by id in the same list. A toolbar click closes
 * the dialog.
 */
package com.prilelio.im.dailog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;

import butterknife.BindView;

import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.entity.CategoryTagBean;
import com.prilelio.live.mvp.widget.SecondaryLinkage;

import java.util.List;

public class LiveCategoryDialog extends DialogFragment {
    List<CategoryTagBean.DataBean> data;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.prilelio.im.R.id.title)
    TextView title;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(com.prilelio.im.R.id.toolbar_parent)
    LinearLayout toolbarParent;
    /**
     * Set by the two-argument constructor, then read by show and onCreateDialog.
     */
    protected FragmentActivity mActivity;

    SecondaryLinkage slAliveTag;
    SecondaryLinkage.SecondaryLinkageCallback callback;

    public LiveCategoryDialog() {
    }

    public LiveCategoryDialog(FragmentActivity activity, List<CategoryTagBean.DataBean> data) {
        this.data = data;
        this.mActivity = activity;
    }

    /**
     * The argument is ignored. The fragment manager comes from mActivity, so the dialog must have
     * been built with the two-argument constructor, and it uses an empty tag.
     */
    public void show(FragmentActivity context) {
        super.show(mActivity.getSupportFragmentManager(), "");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Made anew by the system (the screen turned), the dialog has lost its list and callback,
        // and its host builds a new one, so it closes.
        if (mActivity == null) {
            mActivity = requireActivity();
            dismiss();
        }
        final Dialog dialog = new Dialog(mActivity, com.prilelio.im.R.style.dialog_pay_theme);
        // 请求无标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This setting is overridden below by isCanCancel() whenever a layout is set, so by
        // default touching outside does not cancel.
        dialog.setCanceledOnTouchOutside(true);
        createWindowLayoutParams(dialog);

        // 设置内容
        int layoutRes = dialogLayoutRes();
        // A layout id of 0 leaves an empty dialog and skips initDialogView.
        if (layoutRes != 0) {
            dialog.setContentView(layoutRes);
            VH holder = null;
            Window window = dialog.getWindow();
            if (window != null) {
                // The holder wraps the window's decor view, so its lookups find the views of the
                // content set just above. Without a window, it wraps a freshly inflated view
                // instead.
                View root = dialog.getWindow().getDecorView();
                holder = new VH(mActivity, root);
            } else {
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                holder = new VH(mActivity, inflater.inflate(layoutRes, null));
            }
            dialog.setCanceledOnTouchOutside(isCanCancel());
            initDialogView(holder);
        }
        // 返回创建的Dialog
        return dialog;
    }

    /**
     * 展示内容范围
     */
    protected void createWindowLayoutParams(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    protected void initDialogView(VH holder) {
        slAliveTag = holder.getView(com.prilelio.im.R.id.sl_alive_tag);
        // The picker gets the list and the callback as they stand now. A callback set after this
        // point never reaches the picker.
        slAliveTag.setData(data);
        slAliveTag.setSecondaryLinkageCallback(callback);
        holder.setOnClickListener(R.id.toolbar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    protected boolean isCanCancel() {
        return false;
    }

    public void setAliveTagCallback(SecondaryLinkage.SecondaryLinkageCallback callback) {
        this.callback = callback;
    }

    /**
     * Scans every category's son list in order, skips null entries and returns the first son whose
     * id equals cid. If data is null or nothing matches, it returns null. For example, with
     * categories [{son: [id 3, id 5]}], cid 5 returns the second son.
     */
    public CategoryTagBean.DataBean.SonBean getCategorySonBean(int cid) {
        if (data != null) {
            for (CategoryTagBean.DataBean value : data) {
                if (value != null) {
                    List<CategoryTagBean.DataBean.SonBean> son = value.getSon();
                    if (son != null) {
                        for (CategoryTagBean.DataBean.SonBean sonBean : son) {
                            if (sonBean != null) {
                                if (cid == sonBean.getId()) {
                                    return sonBean;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onStart() {
        // After super.onStart, the window is sized to fill the screen again and given the bottom
        // slide animation.
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setWindowAnimations(com.prilelio.im.R.style.BottomAnimation);
        dialogWindow.setAttributes(lp);
    }

    protected int dialogLayoutRes() {
        return com.prilelio.im.R.layout.dialog_live_category;
    }
}
