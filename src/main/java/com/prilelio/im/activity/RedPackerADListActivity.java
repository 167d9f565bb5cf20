/*
 * Lists one group's red-packet ads with pages of ten, each showing its title, amount, time, image
 * and review status. One request path, getAdvertisements on the presenter, serves the first load,
 * pull-to-refresh, load-more, search and the SEND_AD_EVENT refresh; the shared page, limit and
 * keywords fields choose which page is asked for. setAdvertisements takes the results and decides
 * whether the list is cleared and whether load-more stays on. The toolbar button asks for the
 * group's member list, and mGroupMembers opens SendADActivity only for groups of ten or more
 * members.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.R;
import com.prilelio.im.base.BaseListActivity;
import com.prilelio.im.entity.AdvertisementsBean;
import com.prilelio.im.entity.GroupMemberEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.RedPackerADListPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DateUtils;
import com.prilelio.im.utils.Image;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.RedPackerADlistView;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.ToastHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The group id and ad type come from the launching intent's extras; without extras the screen
 * shows a toast and finishes.
 */
public class RedPackerADListActivity extends BaseListActivity<AdvertisementsBean, RedPackerADListPresenter> implements RedPackerADlistView, TextView.OnEditorActionListener, OnRefreshListener, OnLoadMoreListener {

    @OnClick({R.id.ll_reapacker_adsearch, aom.ju.ss.R.id.right_btn})
    public void onViewClicked(View view) {
        // right_btn fetches the member list, starting at page 1 with a null second argument, and
        // the answer arrives in mGroupMembers. The search bar is swapped for the input field,
        // which then receives focus and the keyboard.
        switch (view.getId()) {
            case aom.ju.ss.R.id.right_btn:
                getP().getMemberList(groupId, null, 1);
                break;
            case R.id.ll_reapacker_adsearch:
                ll_reapacker_adsearch.setVisibility(View.GONE);
                et_search.setVisibility(View.VISIBLE);
                showKeyboardDelayed(et_search);
                break;

        }
    }

    /**
     * Created lazily by getHandler on the main looper and used only for the delayed keyboard.
     */
    private Handler handler;

    @Override
    public RedPackerADListPresenter newP() {
        return new RedPackerADListPresenter();
    }

    private int adType;
    private String groupId;
    /**
     * page is the next page to request; it is reset to 1 for fresh loads and increased for
     * load-more.
     */
    private int page = 1;
    /**
     * The page size sent with every request; setAdvertisements uses the same 10 as its threshold
     * for a full page.
     */
    private int limit = 10;

    /**
     * Empty keywords mean no search filter. Each refresh and page reuses the last submitted
     * search.
     */
    private String keywords = "";
    /**
     * The request code used when SendADActivity is started for a result.
     */
    public static final int RC_PUBLISH_REDPACKER_AD = 101;

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_red_packer_ads;
    }

    @Override
    protected void bindView(VH vh, int position, AdvertisementsBean item) {
        vh.setText(R.id.item_ad_title, item.getTitle());
        vh.setText(R.id.item_ad_amount, "¥" + item.getRedpage_money());
        // addtime is in seconds and is multiplied by 1000 for the formatter, so "5" becomes 5000
        // ms; an empty addtime gives an empty time label.
        vh.setText(R.id.item_ad_time, CheckTools.isEmpty(item.getAddtime()) ? "" : DateUtils.timeformat("yyyy/MM/dd HH:mm", Long.parseLong(item.getAddtime()) * 1000));
        // Default label; any checked value other than 0, 1 or 2 keeps it.
        vh.setText(R.id.item_ad_status, "待审核");
        Image.load((ImageView) vh.getView(R.id.item_ad_img), item.getHeadimgurl());
        int checked = item.getChecked();
        // Each known state sets both the label and its color: 0 pending, 1 approved, 2 rejected.
        if (checked == 0) {//审核状态 0待审核 1  审核通过;2审核未通过
            vh.setText(R.id.item_ad_status, "待审核");
            vh.setTextColorRes(R.id.item_ad_status,R.color.tc19);
        } else if (checked == 2) {
            vh.setText(R.id.item_ad_status, "未通过");
            vh.setTextColorRes(R.id.item_ad_status,R.color.tc22);
        } else if (checked == 1) {
            vh.setText(R.id.item_ad_status, "已通过");
            vh.setTextColorRes(R.id.item_ad_status,R.color.tc23);

        }
    }

    @Override
    protected void clickItem(View view, int position, AdvertisementsBean data) {
    }


    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_red_packer_ads;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The two -1 arguments are the same on every getAdvertisements call in this class.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        page = 1;
        getP().getAdvertisements(groupId, -1, -1, page, limit, keywords);

    }

    @Override
    protected String title() {
        return "红包广告";
    }

    @Override
    protected void initView() {
        super.initView();
        // The field triggers onEditorAction, which runs the search when the keyboard's search
        // action fires.
        et_search.setOnEditorActionListener(this);
        rightBtn.setVisibility(View.VISIBLE);
        // The button shows no text, only the search icon set below.
        rightBtn.setText("");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a full page arrives in setAdvertisements.
        refreshLayout.setEnableLoadMore(false);


        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_search);
        // setCompoundDrawables needs bounds, so the icon is sized to its own minimum width and
        // height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightBtn.setCompoundDrawables(null, null, drawable, null);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            groupId = bundle.getString("group_id");
            adType = bundle.getInt("ad_type");


        } else {
            ToastHelper.showToast(this, "出错了！");
            finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action starts a new query; it saves the text as keywords and restarts at
        // page 1. Returning true consumes every editor action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keywords = et_search.getText().toString();

            page = 1;
            getP().getAdvertisements(groupId, -1, -1, page, limit, keywords);
        }
        return true;
    }


    @Subscribe
    public void refreshData(Event event) {
        // After an ad is sent, the list reloads from page 1 and keeps the current keywords.
        if (event == Event.SEND_AD_EVENT) {
            page = 1;
            getP().getAdvertisements(groupId, -1, -1, page, limit, keywords);

        }
    }

    @BindView(R.id.et_search)
    EditText et_search;


    /**
     * Focus is requested first, and the keyboard opens 200 ms later only if the view still has
     * focus.
     */
    protected void showKeyboardDelayed(final View viewToFocus) {
        if (viewToFocus != null) {
            viewToFocus.requestFocus();
        }

        getHandler().postDelayed(new Runnable() {
            public void run() {
                if (viewToFocus == null || viewToFocus.isFocused()) {
                    RedPackerADListActivity.this.showKeyboard(true);
                }

            }
        }, 200L);
    }

    /**
     * With nothing focused the keyboard is toggled; otherwise it is shown for the focused view.
     * Hiding works only when a view has focus.
     */
    protected void showKeyboard(boolean visibile) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (visibile) {
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(2, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        }

    }

    /**
     * Creates the main-looper handler on first use and returns the same one after that.
     */
    protected final Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler(this.getMainLooper());
        }

        return this.handler;
    }

    @Override
    public void setAdvertisements(List<AdvertisementsBean> datas) {
        // Ends both refresh and load-more indicators, whichever request this result answers.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ivDefaultError.setVisibility(View.GONE);
        // Load-more turns on only when a full page of ten or more arrives: 10 items enable it, 7
        // items or null disable it.
        if (null != datas && datas.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
        // A page-1 result replaces the list; later pages are appended.
        if (page == 1) {
            cleanData();
        }
        // A null result shows the error image only on page 1; on later pages the existing rows
        // stay.
        if (null == datas) {
            if (page == 1) {
                ivDefaultError.setVisibility(View.VISIBLE);

            }
        } else {
            fillData(datas);
        }

    }


    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getP().getAdvertisements(groupId, -1, -1, page, limit, keywords);
    }

    //加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is increased before the request, so after page 1 the next call asks for page 2.
        page++;
        getP().getAdvertisements(groupId, -1, -1, page, limit, keywords);
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_default_error)

    ImageView ivDefaultError;
    @BindView(R.id.ll_reapacker_adsearch)
    LinearLayout ll_reapacker_adsearch;

    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;

    @BindView(aom.ju.ss.R.id.toolbar)
    Toolbar toolbar;

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;


    /**
     * Sets the whole window's alpha, where 1 is opaque and smaller values are more see-through.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void mGroupMembers(List<GroupMemberEntity> memberList) {
        // Sending needs at least ten members: with 10 or more, adType becomes 2 and the send
        // screen opens; with 9, or a null list, the user gets a toast instead.
        if (null != memberList && memberList.size() >= 10) {
            adType = 2;
            Intent intent = new Intent(this, SendADActivity.class);
            intent.putExtra("group_id", groupId);
            intent.putExtra("ad_type", adType);
            startActivityForResult(intent, RC_PUBLISH_REDPACKER_AD);

        } else {
            ToastUtils.showShort("群成员不足10人不支持发送广告红包");
        }

    }


}
