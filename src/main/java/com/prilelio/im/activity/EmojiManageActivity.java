/*
 * Shows the user's custom emojis in a five-column grid, adds new ones from the camera or gallery,
 * and in a manage mode lets several be ticked, then deleted or moved to the top. The list first
 * comes from JSON cached on disk, then every presenter callback (setEmojiData, addEmoji, delEmoji,
 * setTopEmoji) reloads it through getEmojiS. emojiDatas is shared with the adapter; in normal mode
 * (status 0) index 0 holds an empty NimEmojiBean drawn as the add button, and the manage toggle
 * removes or re-inserts it. checkedEmoji collects ticked emoji_id values for the bottom-bar
 * buttons.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.presenter.EmojiManagePresenter;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.EmojimanageView;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.model.NimEmojiBean;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.storage.DiskCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义表情管理
 */
public class EmojiManageActivity extends BaseActivity<EmojiManagePresenter> implements EmojimanageView, ShowImgBack {
    @BindView(R.id.rv_emoji_manage)
    BaseRecyclerView rv_emoji_manage;
    @BindView(R.id.ll_bottom)
    RelativeLayout ll_bottom;
    @BindView(R.id.tv_emoji_del)
    TextView tv_emoji_del;
    @BindView(R.id.tv_emoji_settop)
    TextView tv_emoji_settop;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView right_btn;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    /**
     * Emojis parsed from the disk cache; only read within initData.
     */
    private List<NimEmojiBean> memojiList;
    private boolean isManage;


    /**
     * Backing list handed to the adapter, so edits show only after notifyDataSetChanged; in normal
     * mode index 0 is an empty NimEmojiBean drawn as the add button.
     */
    private List<NimEmojiBean> emojiDatas;
    private BaseNormalRecyclerViewAdapter mEmojiRecyclerViewAdapter;
    /**
     * Also passed to the adapter, whose getStatus decides in bind whether the add icon or the
     * checkboxes are shown.
     */
    private int status = 0;//0代表加号，1代表无加号
    /**
     * emoji_id values of ticked items in tick order; joined with commas for the delete and set-top
     * requests, and cleared after either reloads or when manage mode ends.
     */
    private ArrayList<String> checkedEmoji;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        // The count starts at zero; setEmojiData replaces it with the size of the loaded list.
        setToolBarTitle("添加单个表情（0）");
    }

    @Override
    public EmojiManagePresenter newP() {
        return new EmojiManagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_emoji_manage;
    }

    @Override
    protected void initView() {
        super.initView();
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 5);
        // Position 0 spans all 5 columns, so the add button sits alone on the first row and emojis
        // follow five per row; e.g. positions 1 to 5 fill row two and position 6 starts row three.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? mGridLayoutManager.getSpanCount() : 1;
            }
        });
        rv_emoji_manage.setLayoutManager(mGridLayoutManager);
        rv_emoji_manage.setHasFixedSize(true);
        rv_emoji_manage.setNestedScrollingEnabled(false);
        rv_emoji_manage.setLayoutManager(mGridLayoutManager);

        tv_emoji_settop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when DoubleClickUtil.isDoubleClick(1000) reports a repeat.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if (checkedEmoji.isEmpty()) {
                    ToastUtils.showShort("请选择表情");
                } else {
                    // Joins the ids in tick order with no trailing comma, e.g. ["12", "7"] gives
                    // "12,7".
                    String ids = "";
                    for (int i = 0; i < checkedEmoji.size(); i++) {
                        if (i == 0) {
                            ids = checkedEmoji.get(i);
                        } else {
                            ids += "," + checkedEmoji.get(i);
                        }
                    }
                    getP().setTopEmojiS(ids);
                }

            }
        });
        tv_emoji_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                if (checkedEmoji.isEmpty()) {
                    ToastUtils.showShort("请选择表情");
                } else {
                    // The ids are read only when OK is pressed; cancel leaves the selection as it
                    // was.
                    EasyAlertDialogHelper.createOkCancelDiolag(EmojiManageActivity.this, null, "确定删除表情吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                        @Override
                        public void doOkAction() {
                            String ids = "";
                            for (int i = 0; i < checkedEmoji.size(); i++) {
                                if (i == 0) {
                                    ids = checkedEmoji.get(i);
                                } else {
                                    ids += "," + checkedEmoji.get(i);
                                }
                            }
                            getP().delEmojiS(ids);
                        }

                        @Override
                        public void doCancelAction() {

                        }
                    }).show();

                }
            }
        });
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        right_btn.setText("整理");
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Leaving manage mode re-inserts the add placeholder at index 0 and drops the
                // selection; entering it removes the placeholder so only real emojis carry
                // checkboxes.
                if (isManage) {
                    isManage = false;
                    ll_bottom.setVisibility(View.GONE);
                    right_btn.setText("整理");
                    status = 0;
                    emojiDatas.add(0, new NimEmojiBean());
                    checkedEmoji.clear();
                } else {
                    isManage = true;
                    ll_bottom.setVisibility(View.VISIBLE);
                    right_btn.setText("完成");
                    status = 1;
                    emojiDatas.remove(0);
                }
                // bind reads the adapter's status, so it is set before the full refresh.
                mEmojiRecyclerViewAdapter.setStatus(status);
                mEmojiRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
        emojiDatas = new ArrayList<>();
        checkedEmoji = new ArrayList<>();
        // Cached emojis are shown at once, before the reload started by getEmojiS at the end of
        // this method.
        String cacheJson = DiskCache.getInstance(NimUIKit.getContext()).get("sticker_collection");
        memojiList = GsonUtils.fromJsonByList(cacheJson, NimEmojiBean.class);
        // The add placeholder is inserted here only when the cache held emojis; otherwise
        // setEmojiData adds it when the reload arrives.
        if (memojiList != null && memojiList.size() > 0) {
            emojiDatas.add(new NimEmojiBean());
            emojiDatas.addAll(memojiList);
        }
        mEmojiRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<NimEmojiBean>(context, emojiDatas, status) {

            @Override
            protected void bind(VH holder, int position, NimEmojiBean item) {
                if (item != null) {
                    // Every item, the placeholder included, loads emoji_link into iv_emoji,
                    // falling back to default_img when the load fails.
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.drawable.default_img;
                    options.scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    ILoader loader = new GlideLoader();
                    loader.loadNet(holder.getView(R.id.iv_emoji), item.emoji_link, options);
                    // In normal mode only position 0 shows the add icon and no checkbox is
                    // visible; in manage mode every cell shows a checkbox.
                    if (getStatus() == 0) {
                        if (position == 0) {
                            holder.setVisible(R.id.iv_add_emoji, true);

                        } else {
                            holder.setVisible(R.id.iv_add_emoji, false);
                        }
                        holder.setVisible(R.id.check, false);

                    } else {
                        holder.setVisible(R.id.iv_add_emoji, false);
                        holder.setVisible(R.id.check, true);
                    }

                    CheckBox checkBox = holder.getView(R.id.check);
                    // The listener from an earlier bind is detached first, then the tick is set
                    // from the current selection. The new listener is attached only afterwards.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(checkedEmoji.contains(item.emoji_id));
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Ticking appends the id and unticking removes one occurrence; because
                            // the listener is detached while bind restores the tick, a recycled
                            // view adds or removes nothing.
                            if (isChecked) {
                                checkedEmoji.add(item.emoji_id);
                            } else {
                                if (checkedEmoji.contains(item.emoji_id)) {
                                    checkedEmoji.remove(item.emoji_id);
                                }
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.ll_emoji_manange, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DoubleClickUtil.isDoubleClick(1000)) {
                                return;
                            }
                            // Only the cell at position 0 in normal mode opens the picker; taps on
                            // emojis do nothing. position is the value captured when this cell was
                            // bound.
                            if (getStatus() == 0 && item != null && position == 0) {
                                new PicCameraDialog(EmojiManageActivity.this, (dialogView, isCamera) -> {
                                    if (isCamera) {
                                        // Both branches pass the activity and the same type string
                                        // to CameraUtils, which relies on the permission and
                                        // activity results forwarded below.
                                        cameraUtils.show(EmojiManageActivity.this, "1");
                                    } else {
                                        cameraUtils.showPic(EmojiManageActivity.this, "1");
                                    }
                                });
                            }

                        }
                    });
                }

            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_emoji_manage;
            }


        };
        rv_emoji_manage.setAdapter(mEmojiRecyclerViewAdapter);
        getP().getEmojiS();
        // With cached emojis already on screen, the loading indicator is dismissed without waiting
        // for the reload.
        if (memojiList != null && memojiList.size() > 0) {
            dismissLoading();
        }
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void setEmojiData(List<NimEmojiBean> dataList) {
        // The title counts only real emojis, as dataList has no placeholder; e.g. 8 items give a
        // count of 8 and 9 grid cells in normal mode.
        if (dataList != null && dataList.size() > 0) {
            setToolBarTitle("添加单个表情（" + dataList.size() + "）");
            emojiDatas.clear();
            // The placeholder comes back only in normal mode, so a reload during manage mode keeps
            // checkboxes on real emojis only.
            if (status == 0) {
                emojiDatas.add(new NimEmojiBean());
            }
            emojiDatas.addAll(dataList);
            mEmojiRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            // A null or empty result still leaves the add placeholder in normal mode, so a first
            // emoji can be added.
            setToolBarTitle("添加单个表情（0）");
            emojiDatas.clear();
            if (status == 0) {
                emojiDatas.add(new NimEmojiBean());
            }
            mEmojiRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addEmoji() {
        // Reloads the whole list instead of inserting the new emoji locally.
        getP().getEmojiS();
    }

    @Override
    public void delEmoji() {
        // The selection is cleared before reloading so ids of deleted emojis are not kept and sent
        // again.
        checkedEmoji.clear();
        getP().getEmojiS();
    }

    @Override
    public void setTopEmoji() {
        // As in delEmoji: clear the ticks, then reload to show the new order.
        checkedEmoji.clear();
        getP().getEmojiS();
    }

    @Override
    public void setImage(String img) {
        // Hands the image string to the presenter to register it as an emoji.
        getP().addEmojiS(img);
    }

    /**
     * Created in a field initializer, so it exists before onCreate and is tied to this activity;
     * it needs the two forwarded results below.
     */
    private CameraUtils cameraUtils = CameraUtils.isNew(this);
    private static final int PRC_PHOTO_PICKER = 1;
    private static final int RC_CHOOSE_PHOTO = 10;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so CameraUtils can continue the camera or gallery request it started.
        cameraUtils.onPermissions(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        cameraUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getImgOk(File fileStr, Object type) {
        // The chosen file is uploaded by absolute path; type is not used.
        getP().uploadImages(fileStr.getAbsolutePath());
    }
}
