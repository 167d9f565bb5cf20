/*
 * Shows a grid of classify entries. onCreate first fills the list from the disk cache under
 * "group_home_classify" so content appears at once, then asks the presenter for fresh data.
 * groupClassifyData receives that reply, writes it back to the cache and replaces the list in
 * place, and the adapter then redraws. The grid has two columns, and the first item spans the
 * whole row.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.GroupClassifyBean;
import com.prilelio.im.presenter.GroupClassifyLeveIIPresenter;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.view.GroupClassifyLeveIIView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：创业智慧
 */
public class GrowUpSmartActivity extends BaseActivity<GroupClassifyLeveIIPresenter> implements GroupClassifyLeveIIView {

    @BindView(R.id.rv_classify_group)
    BaseRecyclerView rv_classify_group;


    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    /**
     * The list backing the adapter. It is only cleared and refilled, never replaced, because the
     * adapter holds this same reference.
     */
    private List<GroupClassifyBean> classifyData;

    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.layout_growup_smart;
    }



    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("创业智慧");
        classifyData = new ArrayList<>();
        DiskCache mDiskCache = DiskCache.getInstance(context);
        String data_json = mDiskCache.get("group_home_classify");
        // The cache may be empty or hold no valid list; in that case classifyList is null or empty
        // and the grid starts empty until the presenter replies.
        List<GroupClassifyBean> classifyList = GsonUtils.fromJsonByList(data_json, GroupClassifyBean.class);
        if (classifyList != null && classifyList.size() > 0) {
            classifyData.addAll(classifyList);
        }

        // With a span count of 2, position 0 fills the first row, positions 1 and 2 share the
        // second row, and so on.
        final GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //首项占满整行，其余每项占一列
                return position == 0 ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        rv_classify_group.setLayoutManager(mGridLayoutManager);
        rv_classify_group.setHasFixedSize(true);
        rv_classify_group.setNestedScrollingEnabled(false);

        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<GroupClassifyBean>(context, classifyData) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_growup_smart2;
            }

            @Override
            protected void bind(VH holder, int position, final GroupClassifyBean item) {
                if (item != null) {

                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    // CENTER_INSIDE fits the whole icon inside the view, and a failed load shows
                    // default_loading_img instead.
                    new GlideLoader().loadNet((ImageView) holder.getView(R.id.iv_group_headpic), item.icon, options);
                    holder.setText(R.id.tv_growup_smart_title, item.classify_name);
                    holder.setText(R.id.tv_growup_smart_name, item.classify_name);
                    // Title and name both show classify_name, and the view count is fixed text
                    // rather than item data.
                    holder.setText(R.id.tv_growup_smart_count, "999次观看");
                    ImageView iv_growup_free = holder.getView(R.id.iv_growup_free);
                    // Badges come from the position: 0 gets the free badge, 1 VIP-free and 2
                    // special offer. Later positions have the image cleared.
                    if (position ==0) {
                        iv_growup_free.setImageResource(R.mipmap.ic_growup_smart_free);
                    }
                    else if (position ==1) {
                        iv_growup_free.setImageResource(R.mipmap.ic_growup_smart_vipfree);
                    }else if (position ==2) {
                        iv_growup_free.setImageResource(R.mipmap.ic_growup_smart_special_offer);
                    } else {
                        // Holders are recycled, so a view that once showed positions 0 to 2 would
                        // keep its badge unless it is cleared here.
                        iv_growup_free.setImageDrawable(null);
                    }
                    }
                holder.setOnClickListener(R.id.ll_growup_smart, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (DoubleClickUtil.isDoubleClick(1000L)) {
                            return;
                        }
                    }
                });
            }
        };
        rv_classify_group.setAdapter(mClassifyRecyclerViewAdapter);
        // Fresh data is requested even when the cache filled the grid; the result arrives in
        // groupClassifyData.
        getP().getGroupClassify(0, 0);
        if (classifyList != null && classifyList.size() > 0) {
            // Dismisses the loading indicator as soon as cached data is showing, without waiting
            // for the request.
            dismissLoading();
        }
    }

    @Override
    public GroupClassifyLeveIIPresenter newP() {
        return new GroupClassifyLeveIIPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }


    @Override
    public void groupClassifyData(List<GroupClassifyBean> list) {
        if(list != null && list.size() > 0) {
            DiskCache mDiskCache = DiskCache.getInstance(context);
            mDiskCache.put("group_home_classify", GsonUtils.toJson(list));
            classifyData.clear();
            classifyData.addAll(list);
            mClassifyRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
