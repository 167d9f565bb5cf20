package com.prilelio.im.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：由 TagAdapter 提供标签，点击标签切换其选中状态（可多选）并回调监听。
 * 每个标签外包一层 {@link TagView}，getChildAt 返回的就是它。
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;
    private OnSelectedListener mOnSelectedListener;
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            TagView container = new TagView(getContext());
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                container.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) lp));
            } else {
                container.setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            tagView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);
            final int position = i;
            container.setOnClickListener(v -> onTagClicked(container, position));
        }
    }

    private void onTagClicked(TagView container, int position) {
        if (container.isChecked()) {
            container.setChecked(false);
            mSelectedView.remove(position);
        } else {
            setChildChecked(position, container);
        }
        if (mOnSelectedListener != null) mOnSelectedListener.onSelected(position);
        if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(container.getTagView(), position, this);
    }

    public void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        mSelectedView.add(position);
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    public void setSelectedList(Set<Integer> selected) {
        mSelectedView.clear();
        for (int i = 0; i < getChildCount(); i++) {
            boolean checked = selected.contains(i);
            ((TagView) getChildAt(i)).setChecked(checked);
            if (checked) mSelectedView.add(i);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.mOnTagClickListener = listener;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mOnSelectedListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /** 点击某个标签后回调其位置 */
    public interface OnSelectedListener {
        void onSelected(int position);
    }

    /** 点击标签后回调当前全部选中位置 */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
