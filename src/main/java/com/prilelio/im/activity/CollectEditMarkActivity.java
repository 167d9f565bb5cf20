/*
 * Screen for editing the tag text of a saved collection item. It reads the item id and any
 * existing tags from the intent and pre-fills the editor. On confirm it passes the id and the
 * trimmed tag text as a plain string to CollectionPresenter.editCollectionTags. A successful save
 * shows a toast, sends EDIT_COLLECTION with the id, and closes the screen. The list and delete
 * callbacks required by CollectionView do nothing here.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.CollectionBean;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.mine.CollectionPresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.CollectionView;
import com.netease.nim.uikit.common.ToastHelper;

import java.util.List;

public class CollectEditMarkActivity extends BaseActivity<CollectionPresenter> implements CollectionView {
    /**
     * The status bar and button ids come from aom.ju.ss.R, while the tag field and layout use
     * com.prilelio.im.R.
     */
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.et_mark)
    EditText et_mark;
    /**
     * Comes from the "collection_id" extra and is 0 if absent; it is used both in the save request
     * and in the success event.
     */
    private int collectionId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_edit_mark;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            collectionId = extras.getInt("collection_id", 0);
            String tags = extras.getString("tags", null);
            // Empty or missing tags leave the editor blank; otherwise the cursor is moved to the
            // end, so tags "work" put it at index 4.
            if (!CheckTools.isEmpty(tags)) {
                et_mark.setText(tags);
                et_mark.setSelection(tags.length());
            }
        } else {
            // With no extras there is nothing to edit, so the screen closes, though the toolbar
            // setup below still runs first.
            ToastHelper.showToast(this, "出错了！");
            finish();
        }
        setToolBarTitle("编辑标签");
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
        Event.sendEvent(Event.EDIT_COLLECTION, collectionId + "");
        finish();
    }

    @Override
    public void onDelSuccess() {

    }

    @OnClick({aom.ju.ss.R.id.right_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == aom.ju.ss.R.id.right_btn) {
            String mark = et_mark.getText().toString().trim();
            // Blank or whitespace-only tags are refused here, so tags cannot be cleared to empty
            // through this screen.
            if (CheckTools.isEmpty(mark)) {
                ToastUtils.showShort("内容不能为空");
                return;
            }
            getP().editCollectionTags(collectionId, mark);
        }
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
