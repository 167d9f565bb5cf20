/*
 * Shows a grid of community categories, lets the user choose one, then applies the choice
 * according to the flag in the intent. initData builds a five-column grid whose first item spans
 * the whole row, binds classifyData to an adapter and asks the presenter for the categories.
 * setClassifyData fills that list. Tapping an item requests that category's data, which arrives in
 * groupClassifyData and opens a bottom selection dialog. The chosen category then updates an
 * existing group (flag 1), submits a new group (flag 2), or is returned to the caller as the
 * result.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.AddressBean;
import com.prilelio.im.entity.ClassifyBean;
import com.prilelio.im.entity.CreateGroupLabelBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.CreateGroupPresenter;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.view.CreateGroupView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.SelectClassifyDialog;
import com.prilelio.im.widget.VH;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;

/**
 * 设置社群分类
 */
public class SetGroupClassifyActivity extends BaseActivity<CreateGroupPresenter> implements CreateGroupView<CreateGroupPresenter> {

    @BindView(R.id.rv_classify_group)
    BaseRecyclerView rv_classify_group;
    @BindView(aom.ju.ss.R.id.toolbar)
    Toolbar toolbar;

    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;
    private ClassifyBean mClassifyBean;
    private String yunxinId;
    private ArrayList<ClassifyBean> classifyData;
    /**
     * Any other value, including 0 when the extra is missing, takes the path that returns the
     * chosen category to the caller.
     */
    private int flag;//1修改;2创建

    @Override
    public int getLayoutId() {

        return R.layout.layout_setgroup_classify;
    }

    @Override
    protected String title() {
        return "社群分类";
    }

    @Override
    public CreateGroupPresenter newP() {
        return new CreateGroupPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar.setBackgroundResource(R.drawable.tn_button_shape9);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ImmersionBar.with(this).titleBar(aom.ju.ss.R.id.v_status_bar)
                .init();
        //1是修改，2是新建
        flag = getIntent().getIntExtra("flag", 0);
        yunxinId = getIntent().getStringExtra("yunxin_id");
        classifyData = new ArrayList<>();
        // May be null. It is handed to the selection dialog and then replaced by whatever the
        // dialog reports as selected.
        mClassifyBean = (ClassifyBean) getIntent().getSerializableExtra("mClassifyBean");
        final GridLayoutManager mGridLayoutManager = new GridLayoutManager(SetGroupClassifyActivity.this.context, 5);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes all 5 spans so it sits alone on its row, and every later item
                // takes 1 span. For example, positions 1 to 5 share the second row and 6 to 10 the
                // third.
                return position == 0 ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        rv_classify_group.setLayoutManager(mGridLayoutManager);
        // The adapter holds this same list instance, so setClassifyData refills it in place and
        // notifies rather than assigning a new list.
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<ClassifyBean>(context, classifyData) {

            @Override
            protected void bind(VH holder, int i, ClassifyBean item) {
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.drawable.default_img;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    new GlideLoader().loadNet(holder.getView(R.id.iv_group_classify_icon), item.icon, options);
                    holder.setText(R.id.tv_gourp_classify_name, item.classify_name);
                }
                holder.setOnClickListener(R.id.ll_group_calssify_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns early when DoubleClickUtil.isDoubleClick(1000) reports a repeat
                        // tap, so quick taps do not fire duplicate requests.
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        if (item != null) {

                            // The answer is handled in groupClassifyData, which opens the
                            // selection dialog.
                            getP().getGroupClassify(1,item.id);

                        }
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_home_group_classify;
            }
        };
        rv_classify_group.setAdapter(mClassifyRecyclerViewAdapter);
        getP().getClassifies(false);

    }

    @Override
    public void groupClassifyData(List<ClassifyBean> data) {
        // A null or empty answer opens no dialog, so the tap shows nothing.
        if (data != null && data.size() > 0) {
            SelectClassifyDialog dialog = new SelectClassifyDialog(context, data, mClassifyBean);
            dialog.setOnClickListener(new SelectClassifyDialog.OnClickListener() {
                @Override
                public void onSelected(ClassifyBean dataBean) {
                    if (dataBean != null) {
                        mClassifyBean = dataBean;
                        if (flag == 1) {
                            getP().updateGrouClassify(String.valueOf(mClassifyBean.id), yunxinId);
                        } else if (flag == 2) {
                            // The new group's name is "G" followed by the current time in
                            // milliseconds. Most other arguments are empty strings, along with an
                            // empty set.
                            getP().submitCreatCommGroup("" + mClassifyBean.id, "G" + System.currentTimeMillis(), "",
                                    "3", "", "", "", new TreeSet<>(), "");
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("mClassifyBean", mClassifyBean);
                            setResult(RESULT_OK, intent);// 当点击确定按钮的时候
                            finish();
                        }
                    }

                }
            });
            dialog.BottomDialog(context);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setClassifyData(List<ClassifyBean> data, boolean isSelect) {
        // A null list leaves the grid as it was, while an empty list clears it.
        if (data != null) {
            classifyData.clear();
            classifyData.addAll(data);
            mClassifyRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes without setting a result, so the caller's result code stays at the activity default.
     */
    @Override
    public void updateGroupClassifyData() {
        finish();
    }

    @Subscribe
    public void refreshData(Event event) {

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void setAddressList(List<AddressBean> data) {

    }
    @Override
    public void setLabelList(List<CreateGroupLabelBean.DataBean> dataBeans) {
        
    }


}
