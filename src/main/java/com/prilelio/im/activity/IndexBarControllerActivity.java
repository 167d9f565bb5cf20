/*
 * Builds an alphabetical quick-jump index for a list screen. start() appends the data to
 * mSelectorList and rebuilds mHeaderList, which maps the first adapter position of each run of
 * equal initials to that initial. initIndexBarView() then installs a LinearLayoutManager, a
 * FloatingBarItemDecoration built from that map and the IndexBar letters taken from it. Touching a
 * letter shows a centered popup with the letter and scrolls to the matching position. fillData
 * sorts data with compareImpl before the base class takes it, so mHeaderList is only right when
 * the list is grouped by initial.
 */
package com.prilelio.im.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.IndexBarInitials;
import com.prilelio.im.view.quickselector.FloatingBarItemDecoration;
import com.prilelio.im.view.quickselector.IndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * IndexBar控制器，通过初始化将必要的对象配置起来
 */
public abstract class IndexBarControllerActivity<D extends IndexBarInitials, P extends XPresent> extends BaseListActivity<D,P> {

    /**
     * Set by IndexBarControllerActivity_ViewBinding, so it must be bound before start() runs.
     */
    @BindView(R.id.indexBar)
    public IndexBar mIndexBar;
    /**
     * 选择器列表
     */
    protected ArrayList<D> mSelectorList = new ArrayList<>();
    /**
     * 搜索列表
     */
    protected ArrayList<D> mSearchList = new ArrayList<>();
    /**
     * 栏目头部列表
     */
    private LinkedHashMap<Integer, String> mHeaderList;
    /**
     * Kept in a field because the letter listener scrolls through it, not through the
     * RecyclerView.
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * 配置IndexBar
     */
    protected void initIndexBarView() {
        mLayoutManager = new LinearLayoutManager(getAppContext());
        setRecyclerManager(mLayoutManager);
        // The decoration is built from the same mHeaderList instance that the letter listener
        // searches, so fetchData must have run first or this map is null.
        RecyclerView.ItemDecoration headersDecoration = new FloatingBarItemDecoration(getAppContext(), mHeaderList);
        setRecyclerItemDecoration(headersDecoration);
        // LinkedHashMap values keep insertion order, so letters appear in the order their groups
        // first occur in the list, e.g. {0:A, 2:B, 3:C} gives A, B, C.
        mIndexBar.setNavigators(new ArrayList<>(mHeaderList.values()));//设置indexBar的字母表排序
        mIndexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {//设置触摸时显示的滑动字母
            @Override
            public void onTouchingLetterChanged(String letter) {
                showLetterHintDialog(letter);//显示放大的字母提示
                // Walks positions in insertion order and scrolls to the first whose tag equals the
                // letter exactly; a letter with no group leaves the list where it is.
                Set<Integer> keys = mHeaderList.keySet();
                for (int position : keys) {
                    String tag = mHeaderList.get(position);
                    if (tag.equals(letter)) {
                        // Offset 0 puts the group's first item flush with the top of the list.
                        mLayoutManager.scrollToPositionWithOffset(position, 0);//滚动到特定的View 对应position
                        break;
                    }
                }
            }

            @Override
            public void onTouchingStart(String letter) {
                showLetterHintDialog(letter);
            }

            @Override
            public void onTouchingEnd(String letter) {
                hideLetterHintDialog();
            }
        });
    }

    private void hideLetterHintDialog() {
        mOperationInfoDialog.dismiss();
    }

    private PopupWindow mOperationInfoDialog;
    private View mLetterHintView;

    /**
     * 显示字母提示对话框
     *
     * @param letter 当前选中在IndexBar上的字母
     */
    private void showLetterHintDialog(String letter) {

        XActivity activity = getAppContext();
        // The popup and its view are created once and reused for every later letter.
        if (mOperationInfoDialog == null) {
            mLetterHintView = getLayoutInflater().inflate(R.layout.dialog_letter_hint, null);
            // Created non-focusable, so it takes no focus from the window.
            mOperationInfoDialog = new PopupWindow(mLetterHintView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            mOperationInfoDialog.setOutsideTouchable(true);
        }
        TextView letterHintTextview = mLetterHintView.findViewById(R.id.dialog_letter_hint_textview);
        letterHintTextview.setText(letter);
        // Showing is posted to the decor view's queue, and the popup is centered over the
        // android.R.id.content view.
        activity.getWindow().getDecorView().post(() -> mOperationInfoDialog.showAtLocation(
                (View) activity.getWindow().getDecorView().findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0));
    }

    /**
     * 初始化基础数据
     */
    private void fetchData() {
        // Created lazily on the first start(); later calls reuse and refill the same map.
        if (mHeaderList == null) {
            mHeaderList = new LinkedHashMap<>();
        }
        preOperation(mSelectorList);
    }

    /**
     * Expects listEntities sorted so equal initials are adjacent. For initials A, A, B, C, C the
     * loop adds 0:A, then 2:B where A changes to B, then 3:C, giving {0:A, 2:B, 3:C}.
     */
    private void preOperation(List<D> listEntities) {
        // Cleared first so a rebuild drops headers from earlier data.
        mHeaderList.clear();
        // An empty list leaves the map empty, so the IndexBar gets no letters.
        if (listEntities.size() == 0) {
            return;
        }

        //对于第一个位置的Item我们直接将它加入头部Map中
        addHeaderToList(0, listEntities.get(0).getInitial());

        for (int i = 1; i < listEntities.size(); i++) {
            String currentHeader = listEntities.get(i - 1).getInitial();
            String nextHeader = listEntities.get(i).getInitial();
            // Compared ignoring case, so "a" following "A" stays in the same group; the stored
            // header is the initial of the group's first item.
            if (!currentHeader.equalsIgnoreCase(nextHeader)) {
                addHeaderToList(i, nextHeader);
            }
        }
    }

    private void addHeaderToList(int curPosition, String currentHeader) {
        mHeaderList.put(curPosition, currentHeader);
    }

    @Override
    protected void fillData(List<D> data) {
        // Sorts the caller's list in place before the base class uses it. With the default
        // compareImpl every pair compares equal, and since Collections.sort is stable the order
        // stays unchanged.
        Collections.sort(data, this::compareImpl);
        super.fillData(data);
    }

    /**
     * Returns 0 for every pair; subclasses supply the real ordering.
     */
    protected int compareImpl(D d1, D d2) {
        return 0;
    }

    /**
     * Appends without clearing, so calling startClear() first keeps items from being listed twice.
     * Each call rebuilds the headers and installs a new layout manager, decoration and letter
     * listener; null data does nothing.
     */
    protected void start(List<D> data){
        if(data != null) {
            mSelectorList.addAll(data);
            fetchData();//初始化基础信息列表
            initIndexBarView();//初始化IndexBar
        }
    };
    /**
     * Empties only mSelectorList; mHeaderList keeps its old entries until the next start().
     */
    protected void startClear(){
        if(mSelectorList != null){
            mSelectorList.clear();
        }
    };

}
