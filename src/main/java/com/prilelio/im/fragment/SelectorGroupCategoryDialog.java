/*
 * Shows a centered list dialog of group categories and highlights each one whose isSelector flag
 * is set. show supplies the activity, the list and the click listener that initDialogView later
 * reads to build the adapter. Clicks go straight to the caller's listener, so changing the
 * selection and refreshing the list are left to it. onStart places the window at full width,
 * offset vertically by the item_height dimension.
 */
package com.prilelio.im.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.entity.GroupCategoryEntity;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;

import java.util.List;

public class SelectorGroupCategoryDialog extends BaseDialogFragment {
    private List<GroupCategoryEntity.Entity> data;
    private BaseRecyclerView.OnItemClickListener onItemClickListener;
    /**
     * Activity kept for the adapter and for color lookups during binding.
     */
    private Context context;

    @Override
    protected int dialogLayoutRes() {
        return R.layout.layout_selector_group_category_dialog;
    }

    public void show(FragmentActivity mActivity, List<GroupCategoryEntity.Entity> data, BaseRecyclerView.OnItemClickListener onItemClickListener) {
        super.show(mActivity);
        this.context = mActivity;
        this.data = data;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void initDialogView(VH vh) {
        BaseRecyclerView baseRecyclerView = vh.getView(R.id.base_recycler_view);
        baseRecyclerView.setOnItemClickListener(onItemClickListener);
        baseRecyclerView.setAdapter(new BaseNormalRecyclerViewAdapter<GroupCategoryEntity.Entity>(context, data) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_create_group_dialoa;
            }

            @Override
            protected void bind(VH holder, int pos, GroupCategoryEntity.Entity item) {
                holder.setText(R.id.create_group_p_name, item.name);
                // Fills the format_p string with the people count turned into text, so a count of
                // 12 is inserted as "12".
                holder.setText(R.id.create_group_p_num, String.format(SelectorGroupCategoryDialog.this.getString(R.string.format_p), String.valueOf(item.people_num)));
                // Selected rows get the mipmap background and white text, others the shape
                // background and tc1 color. Both branches set all three attributes, so a recycled
                // row never keeps a stale style.
                if (item.isSelector) {
                    holder.setBackgroundRes(R.id.create_group_parent, R.mipmap.jianbann);
                    holder.setTextColor(R.id.create_group_p_name, ContextCompat.getColor(SelectorGroupCategoryDialog.this.context,R.color.white));
                    holder.setTextColor(R.id.create_group_p_num, ContextCompat.getColor(SelectorGroupCategoryDialog.this.context,R.color.white));
                } else {
                    holder.setBackgroundRes(R.id.create_group_parent, R.drawable.create_group_btn_shape);
                    holder.setTextColor(R.id.create_group_p_name, ContextCompat.getColor(SelectorGroupCategoryDialog.this.context,R.color.tc1));
                    holder.setTextColor(R.id.create_group_p_num, ContextCompat.getColor(SelectorGroupCategoryDialog.this.context,R.color.tc1));
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // mActivity comes from the base class; the y offset is item_height converted to pixels.
        wlp.y = mActivity.getResources().getDimensionPixelOffset(R.dimen.item_height);
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setAttributes(wlp);
    }
}
