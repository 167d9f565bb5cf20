/*
 * Shows a cancellable gift picker: a two-row horizontal grid of gifts, the user's coin balance,
 * and buttons whose visibility depends on that balance. Tapping a gift stores it as the single
 * selection and redraws the grid so only that gift carries the highlight background. Submit passes
 * the selection to the callback, and either recharge control asks the callback to recharge. The
 * balance is rounded to two places and shown both when the view is built and whenever updateJubi
 * delivers a new value.
 */
package com.prilelio.live.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;

import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.base.BaseDialogNewFragment;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.entity.LiveGiftsBean;
import com.prilelio.live.mvp.widget.GiftsLayout;

import java.util.List;

public class AlivegiftsDialog extends BaseDialogNewFragment {
    private final List<LiveGiftsBean> data;
    BaseNormalRecyclerViewAdapter baseNormalRecyclerViewAdapter;
    /**
     * Gift chosen by the user, matched by id in bind; it is cleared each time the view is built,
     * so submit passes null if nothing has been tapped.
     */
    LiveGiftsBean selectBean = null;
    private TextView tv_recharge,tv_price,btn_jubi_recharge,submit;
    private String totalJubi;
    /**
     * Numeric balance that drives the button visibility; kept as a field so initDialogView and
     * updateJubi share it.
     */
    private double totalJubiDb;
    LiveGiftsCallback liveGiftsCallback;
    public AlivegiftsDialog(List<LiveGiftsBean> data, String totalJubi, LiveGiftsCallback liveGiftsCallback) {
        this.data = data;
        this.totalJubi = totalJubi;
        this.liveGiftsCallback = liveGiftsCallback;
    }

    @Override
    public void show(FragmentActivity context) {
        super.show(context);
    }

    @Override
    protected void initDialogView(VH viewHolder) {
        selectBean=null;
        ImageView iv_close = viewHolder.getView(R.id.iv_close);
        tv_price = viewHolder.getView(R.id.tv_price);
        tv_recharge = viewHolder.getView(R.id.tv_recharge);
        btn_jubi_recharge = viewHolder.getView(R.id.btn_jubi_recharge);
        submit = viewHolder.getView(R.id.submit);
        // An empty balance string shows placeholder text and skips parsing; otherwise the string
        // goes through BigDecimalUtils.round with scale 2, is parsed, and is shown as the double's
        // own string form.
        if (CheckTools.isEmpty(totalJubi)) {
            tv_price.setText("00.00");
        } else {
            totalJubiDb = Double.parseDouble(BigDecimalUtils.round(totalJubi, 2));
            tv_price.setText("" + totalJubiDb);
        }
        // A positive balance shows the top-up link and the submit button; zero or less hides
        // submit and shows only the recharge button, so no gift can be sent.
        if (totalJubiDb > 0) {
            tv_recharge.setVisibility(View.VISIBLE);
            btn_jubi_recharge.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
        } else {
            tv_recharge.setVisibility(View.GONE);
            btn_jubi_recharge.setVisibility(View.VISIBLE);
            submit.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(v->{
            dismiss();
        });
        btn_jubi_recharge.setOnClickListener(v->{
            if (liveGiftsCallback != null) {
                liveGiftsCallback.onRecharge();
            }
        });
        tv_recharge.setOnClickListener(v->{
            if (liveGiftsCallback != null) {
                liveGiftsCallback.onRecharge();
            }
        });
        submit.setOnClickListener(v->{
            if (liveGiftsCallback != null) {
                liveGiftsCallback.liveGifts(selectBean);
            }
        });
        RecyclerView rv_comment = viewHolder.getView(R.id.rv_comment);
        // Two rows laid out horizontally, so gifts fill columns of two and scroll sideways.
        rv_comment.setLayoutManager(new GridLayoutManager(getContext(),2,GridLayoutManager.HORIZONTAL,false));
        rv_comment.setAdapter(baseNormalRecyclerViewAdapter=new BaseNormalRecyclerViewAdapter<LiveGiftsBean>(getContext(),data) {
            @Override
            protected void bind(VH vh, int i, LiveGiftsBean item) {
                new GlideLoader().loadNet((ImageView) vh.getView(R.id.iv_gifts_img), item.getPic(),null);
                vh.setText(R.id.iv_gifts_name,item.getName());
                vh.setText(R.id.iv_gifts_point,item.getPrice()+"聚币");
                GiftsLayout gifts_layout = vh.getView(R.id.ll_gifts_layout);
                // Every bound cell sets its background one way or the other, because a recycled
                // view would otherwise keep the highlight of another gift.
                if(selectBean!=null&&selectBean.getId()==item.getId()){
                        gifts_layout.setBackgroundResource(R.drawable.bg_select_gift);
                }else{
                    gifts_layout.setBackgroundColor(AlivegiftsDialog.this.getResources().getColor(R.color.transparent));
                }
                vh.setOnClickListener(R.id.ll_gifts_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectBean=item;
                        // A full redraw is used so the previously highlighted cell loses its
                        // background too.
                        baseNormalRecyclerViewAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_alive_gifts;
            }
        });
    }


    /**
     * Safe to call before the view exists: the fields always update, but the views are touched
     * only once tv_price has been set by initDialogView.
     */
    public void updateJubi(String mtotalJubi) {
        totalJubi = mtotalJubi;
        totalJubiDb = Double.parseDouble(BigDecimalUtils.round(mtotalJubi, 2));
        if (tv_price != null) {
            tv_price.setText("" + totalJubiDb);
            if (totalJubiDb > 0) {
                tv_recharge.setVisibility(View.VISIBLE);
                btn_jubi_recharge.setVisibility(View.GONE);
                submit.setVisibility(View.VISIBLE);
            } else {
                tv_recharge.setVisibility(View.GONE);
                btn_jubi_recharge.setVisibility(View.VISIBLE);
                submit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_live_gifts;
    }

    @Override
    protected boolean isCanCancel() {
        return true;
    }

    /**
     * liveGifts receives the selected gift, which may be null; onRecharge is fired by both
     * recharge controls.
     */
    public interface LiveGiftsCallback{
        public void liveGifts(LiveGiftsBean liveGiftsBean);
        public void onRecharge();
    }
}
