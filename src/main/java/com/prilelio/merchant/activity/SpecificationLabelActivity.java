/*
 * Lets the user pick values for one specification attribute, passed in as a SkuAttrsBean, and
 * returns the bean with its chosen values as the result. initData builds one tag panel inside
 * llRight from the bean's values plus a trailing "+添加" tile, then pre-checks the values already
 * held in selectAttr. The tile opens a dialog that appends a new value to both the bean and the
 * adapter data. getSelect reads the checked tags back from llRight's children, reusing existing
 * SelectAttr objects by title. Submitting needs at least one checked value.
 */
package com.prilelio.merchant.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.BaseActivity;
import com.prilelio.im.widget.flowlayout.FlowLayout;
import com.prilelio.im.widget.flowlayout.TagAdapter;
import com.prilelio.im.widget.flowlayout.TagFlowLayout;
import com.prilelio.im.widget.flowlayout.TagView;
import com.prilelio.mall.dialog.ToastDialog;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.presenter.CreateGoodsPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SpecificationLabelActivity extends BaseActivity<XPresent> {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    /**
     * Adapter list: the bean's values in order, followed by the "+添加" tile, so each value's index
     * equals its tag position and the tile stays last.
     */
    List<String> data;
    SkuAttrsBean skuAttrsBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects a parcelable SkuAttrsBean under "data"; the intent must carry extras for this
        // call to succeed.
        skuAttrsBean = getIntent().getExtras().getParcelable("data");
        llLeft.setVisibility(View.GONE);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View menuView = inflater.inflate(R.layout.layout_goods_right_menu, null);
        TextView titleView = menuView.findViewById(R.id.tv_goods_title);
        TagFlowLayout tagLayout = menuView.findViewById(R.id.tagLayout);
        titleView.setText(skuAttrsBean.getAttr_name());
        data = new ArrayList<>();
        // Values are copied so the tile can be appended without changing the bean's list; new
        // values later go into both lists.
        data.addAll(skuAttrsBean.getAttr_values());
        data.add("+添加");
        //初始加载数据
        tagLayout.setAdapter(new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // The layout is chosen by text: the "+添加" entry gets the add-tile layout and every
                // other value the normal tag layout.
                if (o.equals("+添加")) {
                    TextView tv1 = (TextView) inflater.inflate(R.layout.tag_text_layout2, null);
                    tv1.setText(o);
                    return tv1;
                } else {
                    TextView tv = (TextView) inflater.inflate(R.layout.tag_text_layout, null);
                    tv.setText(o);
                    return tv;
                }

            }
        });
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tile is found by position in data, which lines up with the adapter
                // positions.
                if (data.get(position).equals("+添加")) {
                    showEditDialog(tagLayout);
                }
                return false;
            }
        });

        List<SkuAttrsBean.SelectAttr> selectAttr = skuAttrsBean.getSelectAttr();
        if (selectAttr!=null && selectAttr.size()!=0) {
            HashSet<Integer> set = new HashSet<>();
            for (SkuAttrsBean.SelectAttr attr : selectAttr) {
                // Each previously selected title is looked up among the values, and its index
                // doubles as the tag position; for example, values [S, M, L] with M selected gives
                // index 1.
                int i = skuAttrsBean.getAttr_values().indexOf(attr.getTitle());
                TagView childAt = (TagView) tagLayout.getChildAt(i);
                if (childAt!=null) {
                    set.add(i);
                    tagLayout.setChildChecked(i,childAt);
                } else {
                    // A title with no matching tag is only logged and stays unchecked.
                    Log.i("dxn----", "initData: "+attr.getTitle());
                }
            }
            // The collected indices become the layout's selected set, matching the tags just
            // checked.
            tagLayout.setSelectedList(set);
        }


        // getSelect reads selections from llRight's children, so it finds none until this panel is
        // added.
        llRight.addView(menuView);
    }


    /**
     * Asks for a new value. Non-empty input is added to the bean's values and inserted just before
     * the tile, then the current selection plus the new value is checked again. Empty input
     * changes nothing.
     */
    private void showEditDialog(TagFlowLayout tagLayout) {
        final EditText tagInput = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("输入标签").setView(tagInput).setNegativeButton(
                "取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = tagInput.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            skuAttrsBean.getAttr_values().add(content);
                            // Inserting at size - 1 keeps the tile last and data aligned with
                            // attr_values; for example, [S, M, +添加] plus L becomes [S, M, L, +添加].
                            data.add(data.size() - 1, content);

                            //处理选中的进行变成上传的条目
                            List<SkuAttrsBean.SelectAttr> attr = getSelect(skuAttrsBean);
                            SkuAttrsBean.SelectAttr newAttr = new SkuAttrsBean.SelectAttr();
                            newAttr.setTitle(content);
                            newAttr.setUpload(true);
                            attr.add(newAttr);

                            tagLayout.getAdapter().notifyDataChanged();
                            HashSet<Integer> objects = new HashSet<>();
                            for (SkuAttrsBean.SelectAttr item : attr) {
                                // These indices come from attr_values and are valid tag positions,
                                // because data mirrors that list up to the tile.
                                int index = skuAttrsBean.getAttr_values().indexOf(item.getTitle());
                                objects.add(index);
                                TagView childAt = (TagView) tagLayout.getChildAt(index);
                                tagLayout.setChildChecked(index, childAt);
                            }
                            tagLayout.setSelectedList(objects);
                        }
                    }
                });
        builder.show();
    }

    @Override
    public CreateGoodsPresenter newP() {
        return new CreateGoodsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_specification_label;
    }

    @Override
    protected String title() {
        return "选择商品分类";
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            List<SkuAttrsBean.SelectAttr> select = getSelect(skuAttrsBean);
            // At least one value must be checked; otherwise a toast is shown and the activity
            // stays open.
            if (select.size()==0){
                ToastDialog.show(this,"请选择规格");
                return;
            }
            skuAttrsBean.setSelectAttr(select);
            // The bean goes back in the launching intent itself, so that intent's other extras
            // return with it.
            Intent intent = getIntent();
            intent.putExtra("data", skuAttrsBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds the selection from the checked tags of every panel in llRight. A checked title that
     * matches an entry in the bean's current selectAttr reuses that object and keeps its upload
     * flag. Any other title becomes a new entry marked for upload. For example, a prior selection
     * [M] with M and L checked gives [M (reused), L (new, upload true)].
     */
    private List<SkuAttrsBean.SelectAttr> getSelect(SkuAttrsBean bean) {
        List<SkuAttrsBean.SelectAttr> attrList = new ArrayList<>();
        List<SkuAttrsBean.SelectAttr> selectAttr = bean.getSelectAttr();
        for (int count = 0; count < llRight.getChildCount(); count++) {
            View view = llRight.getChildAt(count);
            TagFlowLayout tagFlowLayout = view.findViewById(R.id.tagLayout);
            for (Integer index : tagFlowLayout.getSelectedList()) {
                String o = (String) tagFlowLayout.getAdapter().getItem(index);
                // With no prior selection, every checked title becomes a new entry marked for
                // upload.
                if (selectAttr==null || selectAttr.size()==0){
                    SkuAttrsBean.SelectAttr newAttr = new SkuAttrsBean.SelectAttr();
                    newAttr.setTitle(o);
                    newAttr.setUpload(true);
                    attrList.add(newAttr);
                }else {
                    boolean flag = true;
                    for (SkuAttrsBean.SelectAttr attr : selectAttr) {
                        if (attr.getTitle().equals(o)) {
                            attrList.add(attr);
                            flag=false;
                            break;
                        }
                    }
                    if (flag){
                        SkuAttrsBean.SelectAttr newAttr = new SkuAttrsBean.SelectAttr();
                        newAttr.setTitle(o);
                        newAttr.setUpload(true);
                        attrList.add(newAttr);
                    }
                }
            }
        }
        return attrList;
    }

}
