/*
 * Shows group categories in a five-column grid with a full-width first cell. Rows cached on disk
 * under "group_home_classify" are shown at once, then the presenter fetches fresh data and returns
 * it through groupClassifyData. That method saves the fresh data back to the cache and swaps it
 * into the adapter's list. Tapping a category opens GroupListActivity with that category's id and
 * name.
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
import cn.droidlover.xdroidmvp.router.Router;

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

public class GroupClassifyLevelIActivity extends BaseActivity<GroupClassifyLeveIIPresenter> implements GroupClassifyLeveIIView {
    @BindView(R.id.rv_classify_group)
    BaseRecyclerView rv_classify_group;

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    /**
     * The adapter keeps a reference to this same list, so it is only ever changed in place and
     * never reassigned.
     */
    private List<GroupClassifyBean> classifyData;
    private BaseNormalRecyclerViewAdapter mClassifyRecyclerViewAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_classify_leveli;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("圈子");
        classifyData = new ArrayList<>();
        // This key must match the one written in groupClassifyData, or every launch starts with an
        // empty grid.
        String json = DiskCache.getInstance(context).get("group_home_classify");
        List<GroupClassifyBean> cacheClassifyData = GsonUtils.fromJsonByList(json, GroupClassifyBean.class);
        // A missing, unparsable or empty cache leaves the grid empty until the presenter answers.
        if (cacheClassifyData != null && cacheClassifyData.size() > 0) {
            classifyData.addAll(cacheClassifyData);
        }
        final GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 5);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes all five spans, and every other item takes one; for six items,
                // item 0 fills the first row and items 1 to 5 share the second.
                return position == 0 ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        rv_classify_group.setLayoutManager(mGridLayoutManager);
        rv_classify_group.setHasFixedSize(true);
        rv_classify_group.setNestedScrollingEnabled(false);
        mClassifyRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<GroupClassifyBean>(context, classifyData) {
            @Override
            protected void bind(VH holder, int position, GroupClassifyBean item) {
                if (item != null) {
                    // A failed image load shows the default_img drawable, and icons are scaled to
                    // fit inside their view without cropping.
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.drawable.default_img;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    new GlideLoader().loadNet((ImageView) holder.getView(R.id.iv_group_classify_icon), item.icon, options);
                    holder.setText(R.id.tv_gourp_classify_name, item.classify_name);
                }

                // The listener is attached even for a null item, but the null check in the click
                // handler turns that tap into a no-op.
                holder.setOnClickListener(R.id.ll_group_calssify_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        if (item!=null){
                            Router.newIntent(GroupClassifyLevelIActivity.this.getAppContext()).to(GroupListActivity.class).putInt("classify_id", item.id).putString("title", item.classify_name).launch();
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
        // Requested on every creation, even when cached rows are already shown, so the cache is
        // refreshed each time.
        getP().getGroupClassify(0, 0);
        // When cached rows are on screen, the loading indicator is hidden right away instead of
        // waiting for the network reply.
        if (cacheClassifyData != null && cacheClassifyData.size() > 0) {//存在缓存
            dismissLoading();

        }
    }

    @Override
    public GroupClassifyLeveIIPresenter newP() {
        return new GroupClassifyLeveIIPresenter();
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void groupClassifyData(List<GroupClassifyBean> data) {
        // A null or empty reply keeps both the rows on screen and the cache as they were, so a
        // failed fetch does not blank the grid.
        if (data != null && data.size() > 0) {
            //说明有数据 缓存一下
            DiskCache.getInstance(context).put("group_home_classify", GsonUtils.toJson(data));
            classifyData.clear();
            classifyData.addAll(data);
            mClassifyRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }


}
