/*
 * Edits one profile value picked by the "type" extra and hands it back to the caller through
 * setResult. Type 2 shows a two-cell grid for choosing gender, and type 4 shows a multi-select
 * grid of tags from the "labels" extra. Types 1 and 3 prefill the text field from the "nickeName"
 * or "email" extra, and type 5 caps input at 30 characters. submit validates the input for the
 * current type and returns "data" and "type", plus "gender" for type 2 or "labels" for type 4.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilelio.im.BaseActivity;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.entity.CreateGroupLabelBean;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class EditFieldActivity extends BaseActivity {

    @BindView(com.prilelio.im.R.id.rv_content)
    BaseRecyclerView rvContent;
    @BindView(R.id.setup_nick_name)
    EditText field;
    private TextView submit;
    private String title;
    private int type;
    /**
     * Starts at 1 to match the male cell being highlighted when it is bound; it stays 1 if the
     * user never taps.
     */
    private int gender = 1;
    /**
     * Ids of the checked tags, kept sorted and free of duplicates; submit passes the set as a
     * Serializable extra.
     */
    private TreeSet<Integer> labels = new TreeSet<>();

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_edit_field;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a bundle, title stays null and type stays 0, which falls to the default branch.
        // Case 4 reads the bundle without a null check, so it relies on type 4 having come from
        // that same bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            title = bundle.getString("key_word");
            type = bundle.getInt("type");
        }
        // Types 2 and 4 hide the text field and show the grid instead; the other types keep the
        // field.
        switch (type){
            case 2:
                field.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                List<Integer> genders = new ArrayList<>();
                genders.add(1);
                genders.add(2);
                // Vertical scrolling and nested scrolling are off, so both choices are always laid
                // out and bound. The click handler below needs both maleLabel and femaleLabel to be set.
                rvContent.setLayoutManager(new GridLayoutManager(this, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rvContent.setNestedScrollingEnabled(false);
                rvContent.setHasFixedSize(true);

                rvContent.setAdapter(new BaseNormalRecyclerViewAdapter<Integer>(this, genders) {
                    @Override
                    protected int getLayoutRes() {
                        return com.prilelio.im.R.layout.item_create_group_label;
                    }

                    // The adapter keeps both cells, captured as they are bound, so a click on
                    // either one can recolor both.
                    private TextView maleLabel;
                    private TextView femaleLabel;

                    @Override
                    protected void bind(VH holder, int position, Integer item) {
                        // Item 1 is male (男) and 2 is female (女). In the click handler below,
                        // shape6 marks the chosen cell and shape16 the other.
                        if (item == 1){
                            maleLabel = holder.getView(com.prilelio.im.R.id.tv_label);
                            maleLabel.setBackgroundResource(com.prilelio.im.R.drawable.tn_button_shape6);
                        }else {
                            femaleLabel = holder.getView(com.prilelio.im.R.id.tv_label);
                        }
                        holder.setText(com.prilelio.im.R.id.tv_label, item == 1 ? "男" : "女");

                        // Tapping female (item 2) sets gender to 2, gives the female cell shape6
                        // and the male cell shape16; tapping male does the reverse.
                        holder.setOnClickListener(com.prilelio.im.R.id.tv_label, view -> {
                            gender = item;
                            maleLabel.setBackgroundResource(item == 1 ? com.prilelio.im.R.drawable.tn_button_shape6 : com.prilelio.im.R.drawable.tn_button_shape16);
                            femaleLabel.setBackgroundResource(item == 1 ? com.prilelio.im.R.drawable.tn_button_shape16 : com.prilelio.im.R.drawable.tn_button_shape6);
                        });
                    }
                });
                break;

            case 4:
                field.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                // Each tag's checked flag is flipped in place on the passed beans, and labels
                // mirrors the ids of the checked ones.
                List<CreateGroupLabelBean.DataBean> labelDatas = bundle.getParcelableArrayList("labels");
                rvContent.setLayoutManager(new GridLayoutManager(this, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rvContent.setNestedScrollingEnabled(false);
                rvContent.setHasFixedSize(true);
                rvContent.setAdapter(new BaseNormalRecyclerViewAdapter<CreateGroupLabelBean.DataBean>(this, labelDatas) {
                    @Override
                    protected int getLayoutRes() {
                        return com.prilelio.im.R.layout.item_create_group_label;
                    }


                    @Override
                    protected void bind(VH holder, int position, CreateGroupLabelBean.DataBean item) {
                        holder.setText(com.prilelio.im.R.id.tv_label, item.getTagname());
                        holder.setOnClickListener(com.prilelio.im.R.id.tv_label, view -> {
                            // Tapping tag id 7 once adds 7 and shows shape6; tapping it again
                            // removes 7 and shows shape16.
                            item.setChecked(!item.isChecked());
                            view.setBackgroundResource(item.isChecked() ? com.prilelio.im.R.drawable.tn_button_shape6 : com.prilelio.im.R.drawable.tn_button_shape16);
                            if (item.isChecked()){
                                labels.add(item.getId());
                            }else {
                                labels.remove(item.getId());
                            }
                        });
                    }
                });
                break;

            // A non-empty nickname extra prefills the field; otherwise the title is used as the
            // hint.
            case 1://修改昵称
                String nickeName = getIntent().getStringExtra("nickeName");
                if (!CheckTools.isEmpty(nickeName)){
                    field.setText(nickeName);
                }else {
                    field.setHint(title);
                }
                break;
            // Same prefill rule as the nickname, using the "email" extra.
            case 3://修改邮箱
                String email = getIntent().getStringExtra("email");
                if (!CheckTools.isEmpty(email)){
                    field.setText(email);
                }else {
                    field.setHint(title);
                }
                break;
            default:
                field.setHint(title);
        }
        // Type 5 reaches the default branch for its hint; only it gets the 30-character
        // LengthFilter.
        if (type == 5){
            field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        }
    }

    /**
     * The "key_word" extra serves as the toolbar title, the field hint and the subject of the
     * empty-field message.
     */
    @Override
    protected String title() {
        return title;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * "data" is always the text field's content, even for types 2 and 4, where the field is
     * hidden. The result is sent with RESULT_OK only when the check for the current type passes.
     */
    @OnClick(R.id.submit)
    public void submit(View view){
        Intent intent = new Intent();
        intent.putExtra("data", field.getText().toString());
        intent.putExtra("type", type);
        if (type == 2){
            intent.putExtra("gender", gender);
        }else if (type == 4){
            // Type 4 needs between 1 and 3 tags: 0 or 4 shows a notice and returns without a
            // result.
            if (labels.size() > 3 || labels.size() < 1){
                ToastUtils.showShortSafe("请选择1~3个标签");
                return;
            }
            intent.putExtra("labels", labels);
        }else {
            // All types other than 2 and 4 require non-empty text; type 2 skips this check.
            if (TextUtils.isEmpty(field.getText())){
                UIUtils.showToastLong(getRootView(), title+"不能为空");
                return;
            }
        }

        setResult(RESULT_OK, intent);
        finish();
    }

}
