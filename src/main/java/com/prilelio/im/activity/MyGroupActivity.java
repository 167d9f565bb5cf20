/*
 * Shows three lists of groups on one screen: two nested RecyclerViews, each with its own anonymous
 * adapter, and the base class's list, which pages with pull-to-refresh and load-more. initView
 * first fills each list from JSON cached in DiskCache under its own key. initData then asks the
 * presenter for fresh data, and the answers come back through getCreateGroupData,
 * getManagerGroupData and getGroupData, which replace the list and rewrite its cache key. The page
 * field is shared by onRefresh, onLoadMore and getGroupData, which reads it to decide between
 * clearing and appending. Tapping a row in any list opens that group's chat by its yunxin_id.
 */
package com.prilelio.im.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.GourpDataBean;
import com.prilelio.im.presenter.GroupHotPresenter;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.GroupHotView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The base list holds GourpDataBean rows, binds them with bindView and clickItem, and talks to the
 * GroupHotPresenter that newP creates.
 */
public class MyGroupActivity extends BaseListActivity<GourpDataBean, GroupHotPresenter> implements GroupHotView, OnRefreshListener, OnLoadMoreListener {

    private String              divide;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout          refreshLayout;
    /**
     * This is the 1-based page of the base list. initData and onRefresh reset it to 1 and
     * onLoadMore increments it. getGroupData reads it to choose between clear-then-fill and
     * append.
     */
    private int                 page   = 1;
    private String              lat;
    private String              lng;
    private String              keywords = "";
    private String              classify_id;
    /**
     * Sent unchanged as the type argument of every getmyGroups request.
     */
    private int                 type     = 4;
    @BindView(R.id.iv_default_error)
    ImageView                   ivDefaultError;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View                        vStatusBar;
    @BindView(R.id.recycler_create_group)
    BaseRecyclerView            recycler_create_group;
    @BindView(R.id.recycler_manger_group)
    BaseRecyclerView            recycler_manger_group;
    /**
     * This list and the next back the two nested adapters. They are created once in initView and
     * only changed in place with clear and addAll, followed by notifyDataSetChanged.
     */
    private List<GourpDataBean> creategroupList;
    private List<GourpDataBean> managergroupList;
    private BaseNormalRecyclerViewAdapter creategroupAdapter;
    private BaseNormalRecyclerViewAdapter managerAdapter;


    /**
     * Binds rows of the base-class list. The binding matches the nested adapters' bind except that
     * the group name is shown in full here rather than cut to six characters.
     */
    @Override
    protected void bindView(VH vh, int position, GourpDataBean item) {
        // The drawable is set in both branches because row views are reused. Clearing it for
        // cateid 3 stops a VIP icon left by a previous item from staying on the name.
        if (item.cateid == 3) {
            ((TextView) vh.getView(R.id.tv_group_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {

            Drawable drawable = getResources().getDrawable(R.mipmap.icon_vip_group);
            ((TextView) vh.getView(R.id.tv_group_name)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        String group_name = item.group_name;

        vh.setText(R.id.tv_group_near, item.distance_text);
        vh.setText(R.id.tv_group_num, item.people_num + "");
        vh.setText(R.id.tv_group_name, group_name);
        vh.setText(R.id.tv_group_introduction, item.information);
        Image.load((ImageView) vh.getView(R.id.iv_group_img), item.group_image);

        // Up to three tags fill the three keyword slots, and the unused slots are hidden. For
        // example, two tags show slots 1 and 2 and hide slot 3, and null or empty tags hide all
        // three. The hiding matters because a reused row may still show an earlier item's tags.
        if (item.tags != null && item.tags.size() > 0) {
            vh.setText(R.id.tv_group_keywords1, item.tags.get(0).tagname);
            vh.setVisible(R.id.tv_group_keywords1, true);
            if (item.tags.size() > 1) {
                vh.setText(R.id.tv_group_keywords2, item.tags.get(1).tagname);
                vh.setVisible(R.id.tv_group_keywords2, true);
            } else {
                vh.setVisible(R.id.tv_group_keywords2, false);
            }
            if (item.tags.size() > 2) {
                vh.setText(R.id.tv_group_keywords3, item.tags.get(2).tagname);
                vh.setVisible(R.id.tv_group_keywords3, true);
            } else {
                vh.setVisible(R.id.tv_group_keywords3, false);
            }
        } else {
            vh.setVisible(R.id.tv_group_keywords1, false);
            vh.setVisible(R.id.tv_group_keywords2, false);
            vh.setVisible(R.id.tv_group_keywords3, false);
        }


    }

    /**
     * Taps that come within 1000 ms of the previous one are dropped. The group's yunxin_id is
     * turned into a string and passed to TalkUtil.talkGroup to open the chat.
     */
    @Override
    protected void clickItem(View view, int position, GourpDataBean data) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        if (data != null) {
            TalkUtil.talkGroup(getAppContext(), data.yunxin_id + "", true);
        }
    }

    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_group_hot;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_my;
    }

    /**
     * Load-more starts disabled and is switched on only by getGroupData once a full page comes
     * back. Both backing lists are created and filled from cache before the adapters are built, so
     * the first layout shows cached rows without a separate notify.
     */
    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
        creategroupList = new ArrayList<>();
        managergroupList = new ArrayList<>();
        recycler_create_group.setHasFixedSize(true);
        recycler_create_group.setNestedScrollingEnabled(false);

        recycler_manger_group.setHasFixedSize(true);
        recycler_manger_group.setNestedScrollingEnabled(false);

        // 从缓存中加载群数据
        String createGroupJson = DiskCache.getInstance(context).get("group_owner_groups");
        // The null and size checks leave the list empty when the cache held nothing usable.
        List<GourpDataBean> createCachedList = GsonUtils.fromJsonByList(createGroupJson, GourpDataBean.class);
        if (createCachedList != null && createCachedList.size() > 0) {
            creategroupList.addAll(createCachedList);
        }

        String managerGroupJson = DiskCache.getInstance(context).get("group_owner_manage_groups");
        List<GourpDataBean> managerCachedList = GsonUtils.fromJsonByList(managerGroupJson, GourpDataBean.class);
        if (managerCachedList != null && managerCachedList.size() > 0) {
            managergroupList.addAll(managerCachedList);
        }

        // Adapter for the first nested list. Each bind also sets a click listener on
        // rl_group_item, debounced through the app's own DoubleClickUtil rather than the uikit one
        // used by clickItem.
        creategroupAdapter = new BaseNormalRecyclerViewAdapter<GourpDataBean>(this, creategroupList) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_group_hot;
            }

            @Override
            protected void bind(VH vh, int position, GourpDataBean item) {
                if (item != null) {
                    if (item.cateid == 3) {
                        ((TextView) vh.getView(R.id.tv_group_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {

                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_vip_group);
                        ((TextView) vh.getView(R.id.tv_group_name)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }
                    String group_name = item.group_name;
                    // Names longer than six characters are cut and get an ellipsis, so "abcdefgh"
                    // shows as "abcdef...". Names of six characters or fewer, and null names, pass
                    // through unchanged.
                    if (group_name != null && group_name.length() > 6) {
                        String cutString = group_name.substring(0, 6);
                        group_name = cutString + "...";
                    }
                    vh.setText(R.id.tv_group_near, item.distance_text);
                    vh.setText(R.id.tv_group_num, item.people_num + "");
                    vh.setText(R.id.tv_group_name, group_name);
                    vh.setText(R.id.tv_group_introduction, item.information);
                    Image.load((ImageView) vh.getView(R.id.iv_group_img), item.group_image);

                    if (item.tags != null && item.tags.size() > 0) {
                        vh.setText(R.id.tv_group_keywords1, item.tags.get(0).tagname);
                        vh.setVisible(R.id.tv_group_keywords1, true);
                        if (item.tags.size() > 1) {
                            vh.setText(R.id.tv_group_keywords2, item.tags.get(1).tagname);
                            vh.setVisible(R.id.tv_group_keywords2, true);
                        } else {
                            vh.setVisible(R.id.tv_group_keywords2, false);
                        }
                        if (item.tags.size() > 2) {
                            vh.setText(R.id.tv_group_keywords3, item.tags.get(2).tagname);
                            vh.setVisible(R.id.tv_group_keywords3, true);
                        } else {
                            vh.setVisible(R.id.tv_group_keywords3, false);
                        }
                    } else {
                        vh.setVisible(R.id.tv_group_keywords1, false);
                        vh.setVisible(R.id.tv_group_keywords2, false);
                        vh.setVisible(R.id.tv_group_keywords3, false);
                    }
                }

                // The listener is attached even when item is null. The null check inside onClick
                // then keeps a tap on such a row from doing anything.
                vh.setOnClickListener(R.id.rl_group_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (com.prilelio.im.utils.DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        if (item != null) {
                            TalkUtil.talkGroup(getAppContext(), item.yunxin_id + "", true);
                        }
                    }
                });
            }
        };
        recycler_create_group.setAdapter(creategroupAdapter);

        // Adapter for the second nested list. Its binding and click handling match the first
        // adapter, but it reads managergroupList.
        managerAdapter = new BaseNormalRecyclerViewAdapter<GourpDataBean>(this, managergroupList) {

            @Override
            protected int getLayoutRes() {
                return R.layout.item_group_hot;
            }

            @Override
            protected void bind(VH vh, int position, GourpDataBean item) {
                if (item != null) {
                    if (item.cateid == 3) {
                        ((TextView) vh.getView(R.id.tv_group_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {

                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_vip_group);
                        ((TextView) vh.getView(R.id.tv_group_name)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }
                    String group_name = item.group_name;
                    if (group_name != null && group_name.length() > 6) {
                        String cutString = group_name.substring(0, 6);
                        group_name = cutString + "...";
                    }
                    vh.setText(R.id.tv_group_near, item.distance_text);
                    vh.setText(R.id.tv_group_num, item.people_num + "");
                    vh.setText(R.id.tv_group_name, group_name);
                    vh.setText(R.id.tv_group_introduction, item.information);
                    Image.load((ImageView) vh.getView(R.id.iv_group_img), item.group_image);

                    if (item.tags != null && item.tags.size() > 0) {
                        vh.setText(R.id.tv_group_keywords1, item.tags.get(0).tagname);
                        vh.setVisible(R.id.tv_group_keywords1, true);
                        if (item.tags.size() > 1) {
                            vh.setText(R.id.tv_group_keywords2, item.tags.get(1).tagname);
                            vh.setVisible(R.id.tv_group_keywords2, true);
                        } else {
                            vh.setVisible(R.id.tv_group_keywords2, false);
                        }
                        if (item.tags.size() > 2) {
                            vh.setText(R.id.tv_group_keywords3, item.tags.get(2).tagname);
                            vh.setVisible(R.id.tv_group_keywords3, true);
                        } else {
                            vh.setVisible(R.id.tv_group_keywords3, false);
                        }
                    } else {
                        vh.setVisible(R.id.tv_group_keywords1, false);
                        vh.setVisible(R.id.tv_group_keywords2, false);
                        vh.setVisible(R.id.tv_group_keywords3, false);
                    }
                }

                vh.setOnClickListener(R.id.rl_group_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (com.prilelio.im.utils.DoubleClickUtil.isDoubleClick(1000)) {
                            return;
                        }
                        if (item != null) {
                            TalkUtil.talkGroup(getAppContext(), item.yunxin_id + "", true);
                        }
                    }
                });
            }
        };
        recycler_manger_group.setAdapter(managerAdapter);

        // The joined-groups cache goes through fillData into the base list. This runs after the
        // two nested adapters are in place.
        String joinGroupJson = DiskCache.getInstance(context).get("group_owner_join_groups");
        List<GourpDataBean> joinCachedList = GsonUtils.fromJsonByList(joinGroupJson, GourpDataBean.class);
        if (joinCachedList != null && joinCachedList.size() > 0) {
            fillData(joinCachedList);
        }
    }

    /**
     * ImmersionBar uses vStatusBar as the title bar for status-bar handling. The page is then
     * reset and three getmyGroups requests are sent. They differ only in the last argument, "1",
     * "2" and "3".
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        page = 1;
        getP().getmyGroups(page, type, lat, lng, classify_id, keywords, "1");

        getP().getmyGroups(page, type, lat, lng, classify_id, keywords, "2");

        getP().getmyGroups(page, type, lat, lng, classify_id, keywords, "3");

    }

    @Override
    protected String title() {
        return "我的圈子";
    }


    /**
     * Both indicators are finished because either a pull-to-refresh or a load-more may have
     * started this request.
     */
    @Override
    public void getGroupData(List<GourpDataBean> data) {
        // 完成刷新
        refreshLayout.finishRefresh();
        // 完成加载更多
        refreshLayout.finishLoadMore();
        ivDefaultError.setVisibility(View.GONE);
        // A full page of at least 10 rows keeps load-more on, so 10 rows enable it and 7 rows
        // disable it.
        if (data != null && data.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // On page 1 the list is always cleared. The cache is overwritten only when rows arrived,
        // so an empty first page empties the screen but keeps the old cached copy for the next
        // start.
        if (page == 1) {
            cleanData();
            if (data != null && data.size() > 0) {
                DiskCache.getInstance(context).put("group_owner_join_groups", GsonUtils.toJson(data));
                fillData(data);
            }
        } else {
            fillData(data);
        }
    }

    /**
     * A null or empty answer leaves both the list and its cache as they were. This differs from
     * getGroupData, which clears on page 1.
     */
    @Override
    public void getCreateGroupData(List<GourpDataBean> data) {
        if (data != null && data.size() > 0) {
            DiskCache.getInstance(context).put("group_owner_groups", GsonUtils.toJson(data));
            creategroupList.clear();
            creategroupList.addAll(data);
            creategroupAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Same rule as getCreateGroupData, applied to the second nested list and its own cache key.
     */
    @Override
    public void getManagerGroupData(List<GourpDataBean> data) {
        if (data != null && data.size() > 0) {
            DiskCache.getInstance(context).put("group_owner_manage_groups", GsonUtils.toJson(data));
            managergroupList.clear();
            managergroupList.addAll(data);
            managerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The page is incremented before the request so that getGroupData sees a page above 1 and
     * appends. Only the request with "3" is sent again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getP().getmyGroups(page, type, lat, lng, classify_id, keywords, "3");
    }

    /**
     * Only the request with "3" is repeated. The two nested lists keep their current rows until
     * initData runs again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getmyGroups(page, type, lat, lng, classify_id, keywords, "3");
    }
}
