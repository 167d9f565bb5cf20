/*
 * Shows a refreshable, paged list of groups and opens a group's detail screen when a row is
 * tapped. The kind of list comes from the "type" intent extra. initData first fills the list from
 * the disk cache under "group_hot" plus the type, then asks the presenter for page 1. The
 * presenter answers through getGroupData, which clears and re-caches the list on page 1 and passes
 * later pages straight to fillData. Type 3 sends the cached lat and lng and needs location
 * permission and the location service; without them a prompt replaces the list, and its button
 * opens system settings, after which onResume reloads page 1 if permission is now granted.
 */
package com.prilelio.im.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.GourpDataBean;
import com.prilelio.im.presenter.GroupHotPresenter;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.view.GroupHotView;
import com.prilelio.im.widget.VH;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class GroupHotActivity extends BaseListActivity<GourpDataBean, GroupHotPresenter>  implements GroupHotView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Kind of list, taken from the intent. It also picks the cache key: type 3 reads and writes
     * "group_hot3". Only type 3 loads lat and lng.
     */
    private int type;
    /**
     * Read from the disk cache only when type is 3. For other types, lat and lng stay null when
     * passed to getGroups.
     */
    private String lat;
    private String lng;
    private String classify_id;
    private String keywords;
    /**
     * Page requested last. onLoadMore raises it before asking, and getGroupData treats page 1 as a
     * fresh list to clear and cache.
     */
    private int page=1;

    @BindView(R.id.ll_open_location)
    LinearLayout ll_open_location;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)
    ImageView ivDefaultError;
    @BindView(R.id.submit_loaction)
    TextView submit_loaction;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;



    public GroupHotActivity() {
        super();
        keywords = "";
    }
    /**
     * Chooses the screen submit_loaction opens: 0 opens the system location switch, 1 opens this
     * app's details page. initData sets 1 when permission is missing, and checkLocationPermission
     * sets 0 or 1.
     */
    private int state;

    @Override
    protected String title() {
        // A missing extra gives an empty title instead of null.
        String title = getIntent().getStringExtra("title");
        return title == null ? "" : title;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_group_hot;
    }

    @Override
    protected void bindView(VH holder, int position, GourpDataBean item) {
        /*群类型*/
        if (item.cateid!=3){
            // Every category except 3 gets the VIP icon before the name. The else branch clears it
            // for category 3, so the row shows no icon left over from an earlier bind.
            Drawable vip = getResources().getDrawable(R.mipmap.icon_vip_group);
            ((TextView)holder.getView(R.id.tv_group_name)).setCompoundDrawablesWithIntrinsicBounds(vip, null, null, null);
        }else {
            ((TextView)holder.getView(R.id.tv_group_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        /*群名*/
        String groupName = item.group_name;
        /*距离*/
        holder.setText(R.id.tv_group_near,item.distance_text);
        /*群人数*/
        holder.setText(R.id.tv_group_num,item.people_num+"");
        /*群名*/
        holder.setText(R.id.tv_group_name,groupName);
        /*群简介*/
        holder.setText(R.id.tv_group_introduction, item.information);
        /*群头像*/
        Image.load((ImageView) holder.getView(R.id.iv_group_img), item.group_image);
        // Up to three tags fill keywords1 to 3 in order, and unused slots are hidden. For example,
        // two tags show slots 1 and 2 and hide slot 3; tags past the third are not shown.
        if (item.tags!=null&&item.tags.size()>0){
            holder.setText(R.id.tv_group_keywords1,item.tags.get(0).tagname);
            holder.setVisible(R.id.tv_group_keywords1,true);
            if (item.tags.size()>1){
                holder.setText(R.id.tv_group_keywords2,item.tags.get(1).tagname);
                holder.setVisible(R.id.tv_group_keywords2,true);

            }else {
                holder.setVisible(R.id.tv_group_keywords2,false);

            }
            if (item.tags.size()>2){
                holder.setText(R.id.tv_group_keywords3,item.tags.get(2).tagname);
                holder.setVisible(R.id.tv_group_keywords3,true);

            }else {
                holder.setVisible(R.id.tv_group_keywords3,false);

            }
        }else {
            holder.setVisible(R.id.tv_group_keywords1,false);
            holder.setVisible(R.id.tv_group_keywords2,false);
            holder.setVisible(R.id.tv_group_keywords3,false);
        }

    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected void clickItem(View v, int position, GourpDataBean dataBean) {
        // A tap the util reports as a repeat within 1000 is dropped, so a quick double tap does
        // not open the detail screen twice.
        if (com.netease.nim.uikit.common.util.DoubleClickUtil.isDoubleClick(1000)){
            return;
        }

        if (dataBean!=null){
            // The group id is sent as a string under "GroupId", the extra GroupInfoActivity reads
            // to fetch its details.
            Router.newIntent(getAppContext())
                    .to(GroupInfoActivity.class)
                    .putString("GroupId", dataBean.id +"")
                    .launch();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_hot;
    }

    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load more stays off until getGroupData receives a page of at least ten rows.
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        // A missing extra gives type 0.
        type = getIntent().getIntExtra("type",0);
        if (type==3){
            lat = DiskCache.getInstance(context).get("lat");
            lng = DiskCache.getInstance(context).get("lng");
        }
        // Cached rows from the last non-empty page 1 appear at once, before the network answers.
        List<GourpDataBean> groupList = GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("group_hot" + type), GourpDataBean.class);
        if (groupList!=null&&groupList.size()>0){
            fillData(groupList);
        }
        if (type==3){
            // Without fine-location permission, type 3 sends no request. It sets state 1 so the
            // prompt's button opens the app's settings page, and it shows the prompt in place of
            // both the list and the error image.
            String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
            if (EasyPermissions.hasPermissions(context, perms)) {
                page=1;
                getP().getGroups(page,type,lat,lng,classify_id,keywords);
            } else {
                state =1;
                ll_open_location.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                ivDefaultError.setVisibility(View.GONE);
            }
        }else {
            page=1;
            getP().getGroups(page,type,lat,lng,classify_id,keywords);
        }

    }

    //判断App权限是否打开
    private boolean isOpenLocation;
    /**
     * The button sets isOpenLocation before leaving for settings. onResume then reloads only after
     * a return from this prompt, not on every resume.
     */
    @OnClick(R.id.submit_loaction)
    void submit_loaction(View v){
        if (DoubleClickUtil.isDoubleClick(1000)){
            return;
        }
        isOpenLocation =true;
        Intent intent = new Intent();
        // State 0 (location service off) opens the location switch. Any other state opens the
        // details page for this package, where permission can be granted.
        if (state == 0){
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        // Starts the chosen settings screen in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            // If the chosen settings screen cannot be found, the same intent is retried as general
            // settings, without the package address. A second failure is only logged.
            intent.setAction(Settings.ACTION_SETTINGS);
            intent.setData(null);
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Both the permission and the flag must hold. The flag is cleared at once so that later
        // resumes do not fetch again.
        if (EasyPermissions.hasPermissions(context, perms)&&isOpenLocation){
            isOpenLocation =false;
            page=1;
            getP().getGroups(page,type,lat,lng,classify_id,keywords);
        }
    }

    @Override
    public void getGroupData(List<GourpDataBean> groupEntity) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ivDefaultError.setVisibility(View.GONE);
        ll_open_location.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // Fewer than ten rows, or none, are taken as the last page. For example, 10 rows enable
        // load more and 9 rows disable it.
        if (groupEntity==null||groupEntity.size()<10){
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
        if (page==1){
            if (type==3){
                // When this check returns false it has also set state, which the prompt's button
                // uses.
                if (checkLocationPermission()){
                    ll_open_location.setVisibility(View.GONE);
                    cleanData();
                    // A non-empty page 1 overwrites the cache. After an empty or null answer the
                    // cached rows are shown again, or the error image if the cache is empty too.
                    if (groupEntity!=null&&groupEntity.size()>0){
                        DiskCache.getInstance(context).put("group_hot"+type,GsonUtils.toJson(groupEntity));
                        fillData(groupEntity);

                    }else {
                        List<GourpDataBean> groupList = GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("group_hot" + type), GourpDataBean.class);
                        if (groupList == null || groupList.size() == 0) {
                            ivDefaultError.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            fillData(groupList);
                        }
                    }
                }else {
                    // If the location service is off or the op is ignored, the prompt replaces the
                    // list even though rows arrived.
                    ll_open_location.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }

            }else {
                // Other types skip the location check but follow the same cache rule as type 3.
                cleanData();
                if (groupEntity!=null&&groupEntity.size()>0){
                    DiskCache.getInstance(context).put("group_hot"+type,GsonUtils.toJson(groupEntity));
                    fillData(groupEntity);
                }else {
                    List<GourpDataBean> groupList = GsonUtils.fromJsonByList(DiskCache.getInstance(context).get("group_hot"+type), GourpDataBean.class);
                    if (groupList==null||groupList.size()==0){
                        ivDefaultError.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }else {
                        fillData(groupList);
                    }

                }
            }

        }else {
            // Later pages go to fillData without cleanData, and that includes a null list.
            fillData(groupEntity);
        }

    }

    /**
     * Returns true only when the location service is on and neither fine_location op check returns
     * MODE_IGNORED. Otherwise it sets state to 0 if the service is off or 1 if an op is ignored,
     * and submit_loaction reads that value.
     */
    private boolean checkLocationPermission() {
        boolean flag =false;
        boolean isLocServiceEnable = SystemUtil.isLocServiceEnable(this);
        if (!isLocServiceEnable){
            state =0;
        }else {
            int locationOp1 = SystemUtil.checkOp(this, 2, "android:fine_location");
            int locationOp2 = SystemUtil.checkOp(this, 1, "android:fine_location");
            if (AppOpsManager.MODE_IGNORED == locationOp1||AppOpsManager.MODE_IGNORED == locationOp2){
                state =1;
            }else {
                flag =true;
            }
        }
        return flag;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so getGroupData sees a value above 1 and does not
        // clear the list.
        page++;
        getP().getGroups(page,type,lat,lng,classify_id,keywords);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull to refresh restarts at page 1, which getGroupData clears and caches again.
        page=1;
        getP().getGroups(page,type,lat,lng,classify_id,keywords);

    }
}
