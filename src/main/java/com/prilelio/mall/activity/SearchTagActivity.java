/*
 * Keeps a short history of mall search keywords, shows it as tappable tags, and forwards a typed
 * or tapped keyword to a results screen. initData fills limitQueue from the JSON list saved under
 * the "mall_search_tag" preference and builds the tag adapter over it. A submitted keyword is
 * moved to the end of that queue, the tags are rebuilt, and the queue is written back as JSON
 * before launching. The "type" extra of the starting intent picks the target: empty goes to
 * SearchActivity, while "MerchantGoods", "MerchantOrder" and "pin" go to
 * MerchantGoodsSearchActivity with the "shopId" extra, plus "mineType" for "pin".
 */
package com.prilelio.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.LimitQueue;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.widget.flowlayout.FlowLayout;
import com.prilelio.im.widget.flowlayout.TagAdapter;
import com.prilelio.im.widget.flowlayout.TagFlowLayout;
import com.prilelio.mall.presenter.SearchTagPresenter;
import com.prilelio.merchant.activity.MerchantGoodsSearchActivity;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.List;

public class SearchTagActivity extends BaseActivity<SearchTagPresenter> implements TagFlowLayout.OnTagClickListener {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tagLayout)
    TagFlowLayout tagLayout;
    @BindView(R.id.rl_search_btn)
    TextView rlSearchBtn;
    @BindView(R.id.rl_search_right)
    RelativeLayout rlSearchRight;

    /**
     * Rebuilt by setTagView whenever limitQueue changes; onTagClick reads the tapped keyword from
     * it by position.
     */
    TagAdapter<String> tagAdapter;
    /**
     * Capacity passed to every LimitQueue created here, both at start-up and when a repeated
     * keyword forces the queue to be rebuilt.
     */
    int maxSize = 10;
    /**
     * Search history in the order keywords were offered; it is replaced rather than edited when a
     * keyword is resubmitted, so anything holding the old reference must read the field again.
     */
    LimitQueue<String> limitQueue;

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // Must exist before initTag, which offers the saved keywords into it.
        limitQueue = new LimitQueue<>(maxSize);
        tagLayout.setOnTagClickListener(this);
        initTag();
    }

    private void initTag() {
        // The history is stored as a JSON array of strings; an empty value means nothing has been
        // saved yet, so the tag layout gets no adapter.
        String json = SharedPref.getInstance(this).getString("mall_search_tag", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<String> list = GsonUtils.fromJsonByList(json, String.class);
        // Saved keywords are offered in stored order, so the tags come back in the order they were
        // last saved.
        for (String query : list) {
            limitQueue.offer(query);
        }
        setTagView();
    }

    private void setTagView() {
        // The adapter is built over the list returned by getArrayList at this moment, so it is
        // recreated after each change to limitQueue instead of being notified.
        tagAdapter = new TagAdapter<String>(limitQueue.getArrayList()) {


            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates layout_mall_search_tag with no parent and puts the keyword
                // into its tv_text label.
                View tagView = LayoutInflater.from(SearchTagActivity.this)
                        .inflate(R.layout.layout_mall_search_tag, null);

                TextView tvLabel = tagView.findViewById(R.id.tv_text);
                tvLabel.setText(s);

                return tagView;
            }
        };
        tagLayout.setAdapter(tagAdapter);
    }

    @Override
    protected void initView() {
        super.initView();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button label follows the field: "取消" while it is empty and "搜索" once it has
                // text, matching onViewClicked, which closes the screen for an empty keyword.
                if (TextUtils.isEmpty(s)) {
                    rlSearchBtn.setText("取消");
                } else {
                    rlSearchBtn.setText("搜索");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public SearchTagPresenter newP() {
        return new SearchTagPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_tag;
    }

    @OnClick(R.id.rl_search_btn)
    public void onViewClicked() {
        // Taps within 1000 ms of the previous one are ignored, so the keyword is not saved and
        // launched twice.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        String keyword = etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            finish();
            return;
        }
        // A repeated keyword is moved to the end instead of being stored twice: with history a, b,
        // c and keyword b, the queue is rebuilt with a and c, then b is offered last, giving a, c,
        // b.
        List<String> list = limitQueue.getArrayList();
        if (list.contains(keyword)) {
            limitQueue = new LimitQueue<>(maxSize);
            for (int i = 0; i < list.size(); i++) {
                String temp = list.get(i);
                if (!temp.equals(keyword)) {
                    limitQueue.offer(temp);
                }
            }
        }
        // The keyword is appended, then the tags are redrawn and the whole history is saved back
        // under the same preference key before any screen is launched.
        limitQueue.offer(keyword);
        setTagView();
        SharedPref.getInstance(this).putString("mall_search_tag", GsonUtils.toJson(limitQueue.getArrayList()));

        String mineType=getIntent().getExtras().getString("mineType");
        String type=getIntent().getExtras().getString("type");

        // An empty type means the general search; a type other than the three listed saves the
        // history but launches nothing.
        if (TextUtils.isEmpty(type)){

            Router.newIntent(this)
                    .putString("searchText",keyword)
                    .putString("type",type)
                    .putString("type",type)
                    .to(SearchActivity.class).launch();

        }else if (type.equals("MerchantGoods")){

            String shopId=getIntent().getExtras().getString("shopId");
            Router.newIntent(this)
                    .putString("type",type)
                    .putString("searchText",keyword)
                    .putString("shopId",shopId)
                    .to(MerchantGoodsSearchActivity.class).launch();

        }else if (type.equals("MerchantOrder")){

            String shopId=getIntent().getExtras().getString("shopId");

            Router.newIntent(this)
                    .putString("type",type)
                    .putString("searchText",keyword)
                    .putString("shopId",shopId)
                    .to(MerchantGoodsSearchActivity.class).launch();

        }else if (type.equals("pin")){
            String shopId=getIntent().getExtras().getString("shopId");

            Router.newIntent(this)
                    .putString("mineType",mineType)
                    .putString("type",type)
                    .putString("searchText",keyword)
                    .putString("shopId",shopId)
                    .to(MerchantGoodsSearchActivity.class).launch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {

        // Tapping a tag follows the same routing as the search button, but it sends the tag text
        // as searchText and leaves the history unchanged.
        String mineType=getIntent().getExtras().getString("mineType");
        String type=getIntent().getExtras().getString("type");

        if (TextUtils.isEmpty(type)){

            Router.newIntent(this)
                    .putString("searchText",tagAdapter.getItem(position))
                    .putString("type",type)
                    .to(SearchActivity.class).launch();

        }else if (type.equals("MerchantGoods")){
            String shopId=getIntent().getExtras().getString("shopId");

            Router.newIntent(this)
                    .putString("type",type)
                    .putString("searchText",tagAdapter.getItem(position))
                    .putString("shopId",shopId)
                    .to(MerchantGoodsSearchActivity.class).launch();

        }else if (type.equals("MerchantOrder")){
            String shopId=getIntent().getExtras().getString("shopId");

            Router.newIntent(this)
                    .putString("type",type)
                    .putString("searchText",tagAdapter.getItem(position))
                    .putString("shopId",shopId)
                    .to(MerchantGoodsSearchActivity.class).launch();

        }else if (type.equals("pin")){

            String shopId=getIntent().getExtras().getString("shopId");

            Router.newIntent(this)
                    .putString("mineType",mineType)
                    .putString("type",type)
                    .putString("searchText",tagAdapter.getItem(position))
                    .putString("shopId",shopId)
                    .to(MerchantGoodsSearchActivity.class).launch();
        }



        return false;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }
}
