/*
 * A merchant screen for editing the stock of each SKU of one goods item. It requests the SKUs
 * through the presenter and builds one row per SKU, showing the current stock read-only beside an
 * editable new value. On submit, it sends only the rows whose value changed. Each row's tag
 * carries its SKU id, so submit depends on setGoodsSkuData having built the rows first.
 */
package com.prilelio.merchant.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.prilelio.im.BaseActivity;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.merchant.entity.KucunEntity;
import com.prilelio.merchant.entity.MerchantGoodssBeant;
import com.prilelio.merchant.presenter.MerchantGoodsListPresenter;
import com.prilelio.merchant.view.MerchantGoodsListView;

import java.util.List;

public class EditKucunActivity extends BaseActivity<MerchantGoodsListPresenter>  implements MerchantGoodsListView {
    @BindView(R.id.ll_sku)
    LinearLayout llSku;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    String shopId;
    String goodsId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_kucun;
    }

    @Override
    protected String title() {
        return "编辑库存";
    }


    @Override
    public void initData(Bundle savedInstanceState) {
         // shopId falls back to the stored shop_id when the extras carry none. goodsId has no
         // fallback.
         shopId= getIntent().getExtras().getString("shopId");
         goodsId= getIntent().getExtras().getString("goodsId");
        if(TextUtils.isEmpty(shopId)){
            shopId= SharedPref.getInstance(getAppContext()).getString("shop_id",null);
        }
        getP().getGoodSkus(shopId,goodsId);
    }

    @Override
    public MerchantGoodsListPresenter newP() {
        return new MerchantGoodsListPresenter();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        StringBuffer s=new StringBuffer();
        StringBuffer stringBuffer=new StringBuffer();
        // Rows are walked in layout order. The id list and value list grow together, so position n
        // in each refers to the same SKU.
        for(int i=0;i<llSku.getChildCount();i++){
           View childAt = llSku.getChildAt(i);
            EditText et_dangqian = childAt.findViewById(R.id.et_goods_number_dangqian);
            EditText et_xiu = childAt.findViewById(R.id.et_goods_number);
            String xiu = et_xiu.getText().toString();
            String dangqian = et_dangqian.getText().toString();
            // Rows left blank, or equal to the shown current stock, are skipped. For example, with
            // current 5 and new 5, nothing is sent for that row.
            if(TextUtils.isEmpty(xiu)||xiu.equals(dangqian)){
                continue;
            }
            // The tag holds the SKU id as a string, set in setGoodsSkuData.
            String tag = (String) childAt.getTag();
            s.append(tag).append(",");
            stringBuffer.append(xiu).append(",");

        }
        // When every row was skipped, the message is shown and nothing is sent.
        if(s.length()==0||stringBuffer.length()==0){
            ToastDialog.show(this,"请输入合适的库存");
            return;
        }
        // The trailing commas are cut off. For example, ids 3 and 7 with new stock 10 and 0 send
        // "3,7" and "10,0".
        getP().setGoodSku(shopId,goodsId,s.substring(0,s.length()-1),stringBuffer.substring(0,stringBuffer.length()-1));
    }

    @Override
    public void setGoodsSkuData(List<KucunEntity> list) {
        // Old rows are removed first, so a repeated SKU load replaces the rows instead of
        // appending to them.
        llSku.removeAllViews();
        for( KucunEntity bean:list){
            // The row is inflated without a parent, so its layout params are set explicitly below.
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_goods_number, null);
            TextView tv_title = inflate.findViewById(R.id.tv_title);
            EditText et_dangqian = inflate.findViewById(R.id.et_goods_number_dangqian);
            EditText et_xiu = inflate.findViewById(R.id.et_goods_number);
            et_dangqian.setEnabled(false);
            et_dangqian.setText(bean.getGoods_number()+"");
            tv_title.setText(bean.getGoods_attr_str());
            inflate.setTag(bean.getId()+"");
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // A 10 dp bottom margin separates the rows. dp2px converts it to pixels using the
            // current display density.
            params.setMargins(0, 0, 0, dp2px(10));
            llSku.addView(inflate,params);
        }
    }

    private int dp2px(int size){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
    }

    /**
     * This callback of the shared list view does nothing on this screen.
     */
    @Override
    public void setGoods(List<MerchantGoodssBeant> list) {

    }
}
