/*
 * Shows a full-width dialog pinned to the bottom of the screen, listing package goods in a
 * three-column grid; tapping a cell opens the product details screen. The caller passes the list
 * with setDetails and then calls show with the activity and two flags. When the view is built,
 * initDialogView looks up the views and initEvent wires the adapter, a scroll-driven indicator
 * line and the close button. The flags are stored on the dialog, read only when a cell is tapped,
 * and then passed on as extras.
 */
package com.prilelio.im.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.entity.MessengerDetailBean;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.mall.activity.ProductDetailsActivity;

import java.util.List;

public class LibaoDialog extends BaseDialogFragment {
    private BaseNormalRecyclerViewAdapter<MessengerDetailBean.MarkPackageBean> goodsRecyclerViewAdapter;
    private FragmentActivity mActivity;

    private List<MessengerDetailBean.MarkPackageBean> goodsData;
    /**
     * can_owner and mark_status are passed unchanged to the product details screen on each tap;
     * they stay 0 unless the three-argument show is used.
     */
    private int can_owner;
    private int mark_status;

    /**
     * The framework needs this constructor to re-create the fragment; it leaves mActivity null,
     * which makes initDialogView close the dialog.
     */
    public LibaoDialog() {
    }

    public LibaoDialog(FragmentActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Stores the activity and the flags after asking the base class to show; taps come later, so
     * the click handler sees these values.
     */
    public void show(FragmentActivity activity, int can_owner, int mark_status) {
        super.show(activity);
        mActivity = activity;
        this.can_owner =can_owner;
        this.mark_status =mark_status;
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_libao;
    }


    /**
     * These are looked up in initDialogView and are null until then, so initEvent must run after
     * those lookups.
     */
    private ImageView iv_cancel;
    private BaseRecyclerView rv_libao;
    private RelativeLayout rl_indicator;
    private View main_line;


    /**
     * Keeps the caller's list itself rather than a copy. Call this before the view is built,
     * because initEvent hands goodsData to the adapter.
     */
    public void setDetails(List<MessengerDetailBean.MarkPackageBean> details) {
        goodsData = details;
    }


    private void initEvent() {
        goodsRecyclerViewAdapter = new BaseNormalRecyclerViewAdapter<MessengerDetailBean.MarkPackageBean>(mActivity, goodsData) {
            @Override
            protected void bind(VH holder, int position, MessengerDetailBean.MarkPackageBean item) {
                // The first cell gets a left margin of distance_6 and every other cell gets
                // distance_3. The params are rebuilt on each bind because holders are reused, so a
                // recycled first cell does not keep the wider margin.
                if (position == 0) {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    param.setMargins(mActivity.getResources().getDimensionPixelOffset(R.dimen.distance_6), 0, 0, 0);
                    holder.getView(R.id.item_startup_goods).setLayoutParams(param);
                } else {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    param.setMargins(mActivity.getResources().getDimensionPixelOffset(R.dimen.distance_3), 0, 0, 0);
                    holder.getView(R.id.item_startup_goods).setLayoutParams(param);
                }
                // A null item leaves the image and texts as the reused holder last had them.
                if (item != null) {
                    ILoader.Options options = ILoader.Options.defaultOptions();
                    options.loadErrorResId = R.mipmap.default_loading_img2;
                    options.loadingResId = R.mipmap.default_loading_img2;
                    options.scaleType = ImageView.ScaleType.CENTER_CROP;
                    // Corner radius is 20, and the same placeholder shows while loading and on
                    // error.
                    new GlideLoader().loadCorner(item.thumb_url, holder.getView(R.id.iv_startup_goods_img), 20, options);
                    holder.setText(R.id.tv_startup_goods_name, item.goods_name);
                    holder.setText(R.id.tv_taocan, item.tag);
                }

                holder.setClientListener(R.id.item_startup_goods, v -> {
                    // A tap within 1000 ms of the previous one is dropped, so a double tap does
                    // not open the details screen twice.
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return;
                    }
                    if (!CheckTools.isEmpty(String.valueOf(item.id))) {
                        Router.newIntent(mActivity)
                                .putString("productId", item.id + "")
                                .putInt("can_owner", can_owner)
                                .putInt("mark_status", mark_status)
                                .putString("type", "普通商城")
                                .to(ProductDetailsActivity.class)
                                .launch();
                        // Closes this dialog once the details screen has been launched.
                        dismiss();
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_startup_goods;
            }
        };
        rv_libao.setLayoutManager(new GridLayoutManager(rv_libao.getContext(),3));
        rv_libao.setAdapter(goodsRecyclerViewAdapter);

        rv_libao.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Maps how far the list has scrolled onto the indicator track. For example, range
                // 1000, extent 400 and offset 300 give scrollable 600 and ratio 0.5; with a 100 px
                // track and a 20 px line, maxX is 80 and the line moves 40 px.
                int range = rv_libao .computeHorizontalScrollRange();
                if (range <= 0) {
                    range = 0;
                }

                // When the content fits (scrollable is 0 or less), the ratio is 0, which also
                // avoids dividing by zero, and the line stays at the start.
                int scrollable = range - rv_libao .computeHorizontalScrollExtent();
                float ratio = scrollable <= 0 ? 0f : (float) (rv_libao .computeHorizontalScrollOffset() * 1.0
                        / scrollable);

                float maxX = (rl_indicator.getWidth() - main_line.getWidth());

                main_line.setTranslationX(maxX * ratio);
            }
        });




        iv_cancel.setOnClickListener(v -> {
            dismiss();
        });


    }


    @Override
    protected void initDialogView(VH holder) {
        // Made anew by the system (the screen turned), the dialog has lost its goods, so it closes.
        if (mActivity == null) {
            dismiss();
            return;
        }
        iv_cancel = holder.getView(R.id.iv_cancel);
        rv_libao = holder.getView(R.id.rv_libao);
        rl_indicator = holder.getView(R.id.rl_indicator);
        main_line = holder.getView(R.id.main_line);

        initEvent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the window to full width and bottom gravity before the base class builds the
        // content view.
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
