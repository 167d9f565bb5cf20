/*
 * Base list fragment that adds an alphabet index bar beside a RecyclerView. A subclass calls
 * start(list), which copies the items into mSelectorList. It then builds mHeaderList, which maps
 * the adapter position where each initial's run begins to that initial, and wires the IndexBar,
 * the floating section headers and a centred letter popup. Touching a letter scrolls to the first
 * position stored for it. fillData sorts incoming data with compareImpl before passing it on.
 */
package com.prilelio.im.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.R;
import com.prilelio.im.entity.IndexBarInitials;
import com.prilelio.im.fragment.BaseListFragment;
import com.prilelio.im.view.quickselector.FloatingBarItemDecoration;
import com.prilelio.im.view.quickselector.IndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 功能：所有需要加索引列的列表都应该继承此类
 */

public abstract class IndexBarController<D extends IndexBarInitials, P extends XPresent> extends BaseListFragment<D, P> {

    @BindView(R.id.indexBar)
    public IndexBar mIndexBar;

    /**
     * Filled only by start(), which appends; calling start again adds to the existing items rather
     * than replacing them.
     */
    protected ArrayList<D> mSelectorList = new ArrayList<>();//数据源
    protected ArrayList<D> mSearchList = new ArrayList<>();//搜索数据的集合
    /**
     * Insertion-ordered, so values() gives letters in list order for the IndexBar, and key
     * iteration finds the earliest position of a letter first.
     */
    private LinkedHashMap<Integer, String> mHeaderList;
    private LinearLayoutManager mLayoutManager;

    private PopupWindow mOperationInfoDialog;
    private View mLetterHintView;

    /**
     * 初始化IndexBar
     */
    private void initIndexBarView() {
        // The same manager is used later for scrollToPositionWithOffset, so it must be the one
        // installed on the list.
        mLayoutManager = new LinearLayoutManager(getAppContext());
        setRecyclerManager(mLayoutManager);//设置滑动属性

        setRecyclerItemDecoration(new FloatingBarItemDecoration(getAppContext(), mHeaderList));//设置悬停属性

        //设置IndexBar数据
        mIndexBar.setNavigators(new ArrayList<String>(mHeaderList.values()));
        //设置快速索引的触摸事件
        mIndexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {

            @Override
            public void onTouchingLetterChanged(String letter) {
                showLetterHintDialog(letter);
                //快速索引排序
                for (Integer key : mHeaderList.keySet()) {
                    // Scrolls so the section's first item sits at the top (offset 0). A letter
                    // with no stored position leaves the list where it is.
                    if (mHeaderList.get(key).equals(letter)) {
                        mLayoutManager.scrollToPositionWithOffset(key, 0);
                        return;
                    }
                }
            }

            @Override
            public void onTouchingStart(String letter) {
                // The popup appears on touch-down and is updated on every letter change, then
                // hidden by onTouchingEnd.
                showLetterHintDialog(letter);
                //手指按住滑动开始
            }

            @Override
            public void onTouchingEnd(String letter) {
                //手指离开屏幕时隐藏对话框
                hideLetterHintDialog();
            }
        });
    }

    private void hideLetterHintDialog() {
        mOperationInfoDialog.dismiss();
    }

    /**
     * A null list does nothing. Otherwise mHeaderList is built before initIndexBarView, which
     * reads it.
     */
    protected void start(List<D> list) {
        if (list != null) {
            this.mSelectorList.addAll(list);
            fetchData();
            initIndexBarView();
        }
    }

    /**
     * The default returns 0 for every pair, and Collections.sort is stable, so data keeps its
     * given order unless a subclass overrides this.
     */
    protected int compareImpl(D lhs, D rhs) {
        return 0;
    }

    private void fetchData() {
        if (mHeaderList == null) mHeaderList = new LinkedHashMap<>();

        preOperation(mSelectorList);
    }

    private void showLetterHintDialog(String slectedText) {
        XActivity activity = getAppContext();
        // The popup and its view are created once and reused; only the letter text changes on
        // later calls.
        if (mOperationInfoDialog == null) {
            mLetterHintView = getLayoutInflater().inflate(R.layout.dialog_letter_hint, null);
            mOperationInfoDialog = new PopupWindow(mLetterHintView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT, false);
            mOperationInfoDialog.setOutsideTouchable(true);
        }
        ((TextView) mLetterHintView.findViewById(R.id.dialog_letter_hint_textview)).setText(slectedText);

        // Showing is posted to the decor view's queue instead of being done at once, and the popup
        // is centred over android.R.id.content.
        activity.getWindow().getDecorView().post(() -> {
            mOperationInfoDialog.showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content),
                    Gravity.CENTER, 0, 0);
        });
    }

    private void preOperation(List<D> list) {
        mHeaderList.clear();
        // An empty list leaves mHeaderList empty, so the IndexBar gets no letters.
        if (list.size() == 0) return;

        //1、增加Header
        int tag = 0;

        // A non-zero getHeadView() means one header row sits at position 0, so every section
        // position moves down by one.
        if (getHeadView() != 0) {
            tag++;
        }
        addHeaderToList(tag, list.get(0).getInitial());
        //索引的顺序：存在Header，拼音排序开头大写字母索引位置肯定从1开始
        //如果无Header，拼音排序的所有字母索从0开始
        for (int i = 1 + tag; i < list.size() + tag; ++i) {
            String lastInitial = list.get(i - tag - 1).getInitial();
            String curInitial = list.get(i - tag).getInitial();

            if (!lastInitial.equalsIgnoreCase(curInitial))
                addHeaderToList(i, curInitial);
        }
    }

    private void addHeaderToList(int position, String title) {
        mHeaderList.put(position, title);
    }

    @Override
    protected void fillData(List<D> data) {
        // Sorts the incoming list in place with compareImpl before the base class fills the list
        // with it.
        Collections.sort(data, (o1, o2) -> {
            return compareImpl(o1, o2);
        });
        super.fillData(data);
    }
}
