/*
 * Lets the user pick up to three business categories under one industry and returns them to the
 * caller as an activity result. The presenter's getIndustryCates request, started in initData,
 * answers through setIndustryCates, which fills the left column with industries and auto-selects
 * the first one. Picking an industry rebuilds the second column from its cate_list and resets any
 * earlier picks. Tapping second-level entries collects them in selectedCates and shows the current
 * entry's children in the grid. The 确定 button copies selectedCates onto the chosen industry and
 * returns it under the "data" extra.
 */
package com.prilelio.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import aom.ju.ss.R;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.adapter.GoodsThreeAdapter;
import com.prilelio.im.widget.GridViewInListView;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.ManageApplyBean;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.presenter.CreateGoodsPresenter;
import com.prilelio.merchant.view.CreateGoodsView;

import java.util.ArrayList;
import java.util.List;

public class IndustryCatesActivity extends BaseActivity<CreateGoodsPresenter> implements CreateGoodsView {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_left2)
    LinearLayout ll_left2;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.gv_three_menu)
    GridViewInListView gv_three_menu;


    /**
     * Industries delivered by setIndustryCates; null until the presenter answers.
     */
    List<CateBean> manageApplyBeans;
    /**
     * Industry currently highlighted in the left column; on confirm its cate_list is overwritten
     * with the picks.
     */
    CateBean selectedTag;
    /**
     * Left row shown as selected; compared by reference so a re-tap of the same row can be
     * ignored.
     */
    View leftSelectedView;
    /**
     * Second-level row tapped most recently, or null. It is the current pick whose children fill
     * the grid, and it decides whether confirm returns a result.
     */
    View twoSelectedView;

    /**
     * Backing list shared with mGoodsThreeAdapter; it is cleared and refilled in place, then
     * handed back through updateListView.
     */
    private List<ManageApplyBean.Child> mThreeList;//三级菜单
    ManageApplyBean selectTowTag;
    private GoodsThreeAdapter mGoodsThreeAdapter;

    List<View> leftViews = new ArrayList<>();
    List<View> twoViews = new ArrayList<>();
    /**
     * Second-level picks for the current industry, capped at three by setTowSelect and emptied
     * whenever the industry changes.
     */
    ArrayList<ManageApplyBean> selectedCates = new ArrayList<>();
    @Override
    public void uploadImg(String img) {

    }

    @Override
    public void setGoodsCates(List<CateBean> data) {

    }

    @Override
    public void setSkuAttrs(List<SkuAttrsBean> data) {

    }

    @Override
    public void editGoodInfo(List<SkuAttrsBean> skuAttrsBean, JSONObject status) {

    }

    @Override
    public void addGoodSucceed( ) {

    }

    @Override
    protected String title() {
        return "经营类目";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_cates;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The answer arrives later in setIndustryCates, which is what builds the menus.
        getP().getIndustryCates();
        btn_submit.setVisibility(View.GONE);

        setRightBtn("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result is set only while some second-level row is current. If the user toggled
                // the current row off, the activity closes without RESULT_OK even though other
                // picks may remain in selectedCates.
                if (twoSelectedView != null) {
                    selectedTag.setCate_list(selectedCates);
                    Intent intent = new Intent();
                    intent.putExtra("data", selectedTag);
                    setResult(RESULT_OK, intent);
                }

                finish();
            }
        });

        // The adapter must exist before setIndustryCates runs, because setLeftSelect calls
        // updateListView on it.
        mThreeList = new ArrayList<>();
        mGoodsThreeAdapter=new GoodsThreeAdapter(this, mThreeList);
        gv_three_menu.setAdapter(mGoodsThreeAdapter);
    }


    /**
     * Inflates one row per industry, tags it with its CateBean, then selects the first row. The
     * list must be non-empty because of the get(0) call.
     */
    private void initLeftView() {
        for (CateBean tag : manageApplyBeans) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_goods_left_menu, null);
            TextView tv = view.findViewById(R.id.text);
            tv.setText(tag.getIndustry_name());
            view.setTag(tag);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLeftSelect(v, tag);
                }
            });
            llLeft.addView(view);
            leftViews.add(view);
        }
        setLeftSelect(llLeft.getChildAt(0), manageApplyBeans.get(0));
    }

    private void setLeftSelect(View v, CateBean tag) {
        // Re-tapping the highlighted industry returns early, so its picks survive.
        if (leftSelectedView != null && leftSelectedView == v) {
            return;
        }

        // Switching industry discards all second-level state and empties the grid, so the
        // three-pick limit counts within one industry only.
        selectedCates.clear();
        twoSelectedView = null;
        selectTowTag = null;
        mThreeList.clear();
        mGoodsThreeAdapter.updateListView(mThreeList);

        if (leftSelectedView != null) {
            TextView view = leftSelectedView.findViewById(R.id.text);
            view.setTextColor( ContextCompat.getColor(this,R.color.tv_tag));
            view.setBackgroundColor( ContextCompat.getColor(this,R.color.bc3));
        }
        selectedTag = tag;
        leftSelectedView = v;
        TextView view = v.findViewById(R.id.text);
        view.setTextColor( ContextCompat.getColor(this,R.color.tv_tag_zi));
        view.setBackgroundColor( ContextCompat.getColor(this,R.color.white));
        setTwo(tag);
    }

    private void setTwo(CateBean leftTag) {
        // Old second-level rows are removed before the new industry's entries are added.
        ll_left2.removeAllViews();
        for (ManageApplyBean tag : leftTag.getCate_list()) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_goods_left_menu, null);
            TextView tv = view.findViewById(R.id.text);
            tv.setText(tag.getCate_name());
            view.setTag(tag);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTowSelect(v, tag);
                }
            });
            ll_left2.addView(view);
            twoViews.add(view);
        }
    }

    /**
     * Tapping the current row toggles it off: it leaves selectedCates, loses its highlight, and
     * the grid empties. Tapping another row adds it if it is new (refused with a toast once three
     * are held), then makes it current and shows its children. A row that is picked but not
     * current keeps its highlight and must be tapped twice to be dropped.
     */
    private void setTowSelect(View v, ManageApplyBean tag) {
        if (twoSelectedView != null && twoSelectedView == v) {
            if (selectedCates!=null&&selectedCates.contains(tag)){
                selectedCates.remove(tag);
            }
            TextView view = twoSelectedView.findViewById(R.id.text);
            view.setTextColor( ContextCompat.getColor(this,R.color.tv_tag));
            view.setBackgroundColor( ContextCompat.getColor(this,R.color.bc3));
            twoSelectedView = null;
            selectTowTag = null;
            setThree2();
            return;
        }

        if (!selectedCates.contains(tag)){
            // Example: with A, B and C picked, tapping D shows the toast and leaves the current
            // row and the grid unchanged.
            if (selectedCates.size()>=3){
                ToastDialog.show(IndustryCatesActivity.this,"最多选择3类");
                return;
            }
            selectedCates.add(tag);
            TextView view = v.findViewById(R.id.text);
            view.setTextColor( ContextCompat.getColor(this,R.color.tv_tag_zi));
            view.setBackgroundColor( ContextCompat.getColor(this,R.color.white));
        }
        selectTowTag = tag;
        twoSelectedView = v;

        setThree2();
    }

    /**
     * Clears the grid first, so a null current row, or one without children, leaves it empty.
     */
    private void setThree2(){
        mThreeList.clear();
        mGoodsThreeAdapter.updateListView(mThreeList);
        if (selectTowTag==null)return;
        if (selectTowTag.getChild()!=null&&selectTowTag.getChild().size() > 0){
            mThreeList.addAll(selectTowTag.getChild());
            mGoodsThreeAdapter.updateListView(mThreeList);
        }
    }

    @Override
    public CreateGoodsPresenter newP() {
        return new CreateGoodsPresenter();
    }

    @Override
    public void setIndustryCates(List<CateBean> manageApplyBeans) {
        this.manageApplyBeans = manageApplyBeans;
        initLeftView();
    }



    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

}
