/*
 * Shows one group's details and lets the user enter, join or apply to it. The group is fetched
 * using the "GroupId" extra together with the cached lat and lng. initView finds the views and
 * sets three click handlers. groupInfoData fills the views and stores the chat id, join mode and
 * membership that those handlers read. The main button opens the chat for members; for others it
 * joins, opens an application screen or refuses, depending on the join mode, while other views
 * open the QR code screen and the member list.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.GourpDataBean;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.presenter.GroupHotPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.GroupHotView;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

/**
 * 圈子资料页面，可查看圈子信息并申请加入或进入群聊
 */
public class GroupInfoActivity extends BaseActivity<GroupHotPresenter> implements GroupHotView {
    //圈子资料页控件
    private ImageView iv_group_img;
    private TextView tv_group_name;
    private TextView tv_groupid;
    private TextView tv_group_introduction;
    private TextView tv_group_keywords1;
    private TextView tv_group_keywords2;
    private TextView tv_group_keywords3;
    private TextView tv_city_distance;
    private TextView btn_submit;
    private TextView tv_group_membernum;
    private LinearLayout ll_group_lables;
    /**
     * Last loaded group, serialized for the QR code screen. It is null until groupInfoData runs.
     */
    GourpDataBean data;
    /**
     * The group's chat id. It is used to open the chat, to join, for the application screen and
     * for the member list.
     */
    private String yunxinId;
    private String mGroupId;
    /**
     * Join mode from the server: 0 joins at once, 1 asks for an application, 2 refuses. Any other
     * value makes the button do nothing.
     */
    private int add_way;
    /**
     * True when is_join is 1; the button then opens the chat.
     */
    private boolean isJoin=false;


    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("圈子资料");
    }

    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        iv_group_img = findViewById(com.prilelio.im.R.id.iv_group_img);
        tv_group_name = findViewById(com.prilelio.im.R.id.tv_group_name);
        tv_groupid = findViewById(com.prilelio.im.R.id.tv_groupid);
        tv_group_introduction = findViewById(com.prilelio.im.R.id.tv_group_introduction);
        tv_group_keywords1 = findViewById(com.prilelio.im.R.id.tv_group_keywords1);
        tv_group_keywords2 = findViewById(com.prilelio.im.R.id.tv_group_keywords2);
        tv_group_keywords3 = findViewById(com.prilelio.im.R.id.tv_group_keywords3);
        RelativeLayout rl_setup_qrcode = findViewById(com.prilelio.im.R.id.rl_setup_qrcode);
        tv_city_distance = findViewById(com.prilelio.im.R.id.tv_city_distance);
        tv_group_membernum = findViewById(com.prilelio.im.R.id.tv_group_membernum);
        btn_submit = findViewById(R.id.btn_submit);
        ll_group_lables = findViewById(com.prilelio.im.R.id.ll_group_lables);

        rl_setup_qrcode.setOnClickListener(view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            LogUtils.e("GROUP_ID=" + mGroupId);
            // Without loaded data the QR screen is not opened, and a toast asks the user to try
            // later.
            if (data == null) {
                NewToastUtilsKt.show("获取数据失败,请稍后再试~");
                return;
            }
            /*跳转到圈子二维码页面*/
            Router.newIntent(context)
                    .to(GroupQrCodeActivity2.class)
                    .putString("data", new Gson().toJson(data))
                    .launch();
        });


        btn_submit.setOnClickListener(view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // Members open the chat only when a chat id has been loaded.
            if (isJoin){
                if (yunxinId!=null) {
                    TalkUtil.talkGroup(getAppContext(), yunxinId,true);
                }
            }else {
                // Mode 0 closes this screen right after sending the join request.
                if(add_way==0){
                    ((GroupHotPresenter) getP()).joinGroup(yunxinId);
                    finish();
                }else if(add_way==1){
                    // Mode 1 sends only the chat id, wrapped in a SearchEntity, to the application
                    // screen, together with type 1.
                    SearchEntity entity = new SearchEntity();
                    entity.setYunxin_id(yunxinId);
                    Router.newIntent(getAppContext())
                            .to(SendAddGroupFriendActivity.class)
                            .putSerializable("SearchEntity", entity)
                            .putInt("type", 1)
                            .launch();
                }else if(add_way==2){
                    ToastUtils.showShort("该群不允许任何人申请加入");

                }
            }
        });
        tv_group_membernum.setOnClickListener(view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Intent intent =new Intent(this,GroupMembersActivity.class);
            // The member list gets the chat id under "group_id", not the server id held in
            // mGroupId.
            intent.putExtra("group_id",yunxinId);
            startActivity(intent);
        });

    }
    @Override
    public void initData(Bundle savedInstanceState) {
        mGroupId = getIntent().getStringExtra("GroupId");
        // Location is whatever the disk cache last stored. The presenter answers through
        // groupInfoData.
        getP().getGroupInfo(mGroupId, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"));

    }

    @Override
    public void groupInfoData(GourpDataBean groupInfo) {
        // A null answer leaves the screen as it was, and the click handlers keep their previous
        // values.
        if (groupInfo != null) {
            data = groupInfo;
            int cateid = groupInfo.cateid;
            add_way = groupInfo.joinmode;
            yunxinId =groupInfo.yunxin_id;
            // Category 3 clears the icon beside the name and hides the labels row; other
            // categories show the row.
            if (cateid == 3) {
                tv_group_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                ll_group_lables.setVisibility(View.GONE);
            } else {
                ll_group_lables.setVisibility(View.VISIBLE);
            }
            Image.load(iv_group_img, groupInfo.group_image);
            tv_group_name.setText(groupInfo.group_name);
            tv_groupid.setText("圈子ID：" + groupInfo.id);
            // An empty introduction is replaced by a fixed placeholder after the same prefix.
            if (CheckTools.isEmpty(groupInfo.information)) {
                tv_group_introduction.setText("群介绍：" + "群主很懒，还没有群介绍哦～");
            } else {
                tv_group_introduction.setText("群介绍：" + groupInfo.information);
            }
            // Same three-slot rule as the list rows: tags fill keywords1 to 3 in order, and empty
            // slots are hidden.
            if (groupInfo.tags != null && groupInfo.tags.size() > 0) {
                tv_group_keywords1.setText(groupInfo.tags.get(0).tagname);
                tv_group_keywords1.setVisibility(View.VISIBLE);
                if (groupInfo.tags.size() > 1) {
                    tv_group_keywords2.setText(groupInfo.tags.get(1).tagname);
                    tv_group_keywords2.setVisibility(View.VISIBLE);
                } else {
                    tv_group_keywords2.setVisibility(View.GONE);
                }
                if (groupInfo.tags.size() > 2) {
                    tv_group_keywords3.setText(groupInfo.tags.get(2).tagname);
                    tv_group_keywords3.setVisibility(View.VISIBLE);
                } else {
                    tv_group_keywords3.setVisibility(View.GONE);
                }
            } else {
                tv_group_keywords1.setVisibility(View.GONE);
                tv_group_keywords2.setVisibility(View.GONE);
                tv_group_keywords3.setVisibility(View.GONE);
            }
            tv_city_distance.setText(groupInfo.distance_text);
            tv_group_membernum.setText(String.valueOf(groupInfo.people_num));
            btn_submit.setVisibility(View.VISIBLE);
            // Only is_join 1 counts as joined; any other value shows the apply label.
            if (groupInfo.is_join==1){
                isJoin=true;
                btn_submit.setText("进入群聊");

            }else {
                btn_submit.setText("申请加入");
                isJoin=false;
            }
        }
    }

    /** The join of add_way 0 answers after this screen has closed: its presenter keeps the screen, so joinGroupOnSuccess still opens the chat. */
    @Override
    protected void onDestroy() {
        // The presenter is read before super.onDestroy so that the same instance can be attached
        // again afterwards.
        GroupHotPresenter presenter = getP();
        super.onDestroy();
        presenter.attachV(this);
    }

    @Override
    public void joinGroupOnSuccess() {
        // Opens the chat for the loaded chat id, then closes the screen.
        TalkUtil.talkGroup(getAppContext(),yunxinId);
        finish();
    }

    /**
     * Required by GroupHotView. This screen only uses groupInfoData and joinGroupOnSuccess.
     */
    @Override
    public void getGroupData(List<GourpDataBean> groupEntity) {

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_group_info;
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }


}
