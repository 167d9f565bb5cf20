/*
 * Shows a single-choice list of the categories' names in the given list's order, with the entry
 * whose id equals the current selection checked in advance. Tapping an entry closes the dialog and
 * passes the ClassifyBean at the same index to the listener.
 */
package com.prilelio.im.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.prilelio.im.entity.ClassifyBean;

import java.util.List;

/**
 * 选择社群分类：单选列表，当前分类预先选中，点选即回调并关闭
 */
public class SelectClassifyDialog {
    private final Context mContext;
    private final List<ClassifyBean> mData;
    private final ClassifyBean mSelected;
    private OnClickListener mOnClickListener;

    public SelectClassifyDialog(Context context, List<ClassifyBean> data, ClassifyBean selected) {
        this.mContext = context;
        this.mData = data;
        this.mSelected = selected;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    /**
     * The context argument is used when it is non-null; otherwise the one given at construction is
     * used.
     */
    public void BottomDialog(Context context) {
        String[] names = new String[mData.size()];
        // -1 tells the dialog that no item is checked, which is the result when selected is null
        // or no id matches.
        int checked = -1;
        for (int i = 0; i < mData.size(); i++) {
            names[i] = mData.get(i).classify_name;
            // If several items share the selected id, the last one is checked.
            if (mSelected != null && mSelected.id == mData.get(i).id) checked = i;
        }
        new AlertDialog.Builder(context != null ? context : mContext)
                .setTitle("选择分类")
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    if (mOnClickListener != null) {
                        // which is the tapped row's index, the same position in mData as in names.
                        mOnClickListener.onSelected(mData.get(which));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public interface OnClickListener {
        void onSelected(ClassifyBean dataBean);
    }
}
