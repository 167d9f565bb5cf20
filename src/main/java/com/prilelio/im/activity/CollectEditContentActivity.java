/*
 * Screen for editing the text of a saved collection item. It reads the item id and a
 * CollectionMessage from the launching intent and shows the text in an editor. On confirm it
 * writes the trimmed text back into the message and hands the id and the message's JSON to
 * CollectionPresenter. When the presenter reports success through onSuccess, an EDIT_COLLECTION
 * event carrying the id is sent and the screen closes. The list and delete callbacks of
 * CollectionView are left empty here.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.CollectionBean;
import com.prilelio.im.entity.CollectionMessage;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.mine.CollectionPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.CollectionView;
import com.netease.nim.uikit.common.ToastHelper;

import java.util.List;

public class CollectEditContentActivity extends BaseActivity<CollectionPresenter> implements CollectionView {
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    /**
     * Taken from the "content" extra and edited in place, so any other fields it carries are sent
     * back unchanged.
     */
    CollectionMessage mCollectionMessage;
    /**
     * Comes from the "collection_id" extra and stays 0 when that extra is absent.
     */
    private int collectionId;

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_edit_content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            collectionId = extras.getInt("collection_id", 0);
            mCollectionMessage = (CollectionMessage) extras.getSerializable("content");
            et_content.setText(mCollectionMessage.getContent());
        } else {
            // Without extras there is no item to edit, so the screen closes, but the title and
            // button setup below still runs before the activity goes away.
            ToastHelper.showToast(this, "出错了！");
            finish();
        }
        setToolBarTitle("编辑内容");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("确定");

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public CollectionPresenter newP() {
        return new CollectionPresenter();
    }

    @Override
    public void setData(List<CollectionBean> items) {

    }

    @Override
    public void setDataNew(List<CollectionBean> items) {

    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("保存成功");
        // The id is sent as a string, so id 42 goes out as "42".
        Event.sendEvent(Event.EDIT_COLLECTION, collectionId + "");
        finish();
    }

    @Override
    public void onDelSuccess() {

    }

    @OnClick({R.id.right_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.right_btn) {
            // Whitespace-only input trims to empty and is rejected before any request is made.
            String content = et_content.getText().toString().trim();
            if (CheckTools.isEmpty(content)) {
                ToastUtils.showShort("内容不能为空");
                return;
            }
            mCollectionMessage.setContent(content);
            getP().editCollection(collectionId, GsonUtils.toJson(mCollectionMessage));
        }
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
