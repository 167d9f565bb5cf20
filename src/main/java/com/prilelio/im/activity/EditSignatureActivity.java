/*
 * Edits the personal signature and returns it to the caller. The field is prefilled from the
 * "key_word" extra, and a counter shows the trimmed length against 30 as the user types. The
 * confirm button in the toolbar rejects blank input and otherwise returns the text under "data"
 * with the "type" extra, using RESULT_OK.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.toast.ToastUtils;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import java.util.TreeSet;

public class EditSignatureActivity extends BaseActivity {

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.setup_signature)
    EditText field;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.tv_signature_num)
    TextView tv_signature_num;
    private String signature;

    private int type;
    private int gender = 1;
    private TreeSet<Integer> labels = new TreeSet<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_edit_signature;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("确定");
        // A tap that DoubleClickUtil flags within its 1000 ms window is ignored.
        rightBtn.setOnClickListener(view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            // Blank input, such as only spaces, is rejected; valid input is returned untrimmed, so
            // "  hi " comes back as "  hi ".
            if (CheckTools.isEmpty(field.getText().toString().trim())){
                ToastUtils.showShort("个性签名不能为空");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("data", field.getText().toString());
            intent.putExtra("type", type);
            setResult(RESULT_OK, intent);
            finish();

        });

        // Without a bundle, type stays 0, the field starts empty and the counter keeps the
        // layout's own text.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null){
            signature = bundle.getString("key_word");
            type = bundle.getInt("type");
            if (!CheckTools.isEmpty(signature)){
                // The text is set before the watcher is added, so the counter is filled in here by
                // hand from the raw length.
                field.setText(signature);
                tv_signature_num.setText(signature.length()+"/30");
            }
        }

        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts after trimming: "  hello " shows "5/30", and whitespace alone shows
                // "0/30".
                String trimmed = field.getText().toString().trim();
                if (CheckTools.isEmpty(trimmed)){
                    tv_signature_num.setText("0/30");
                }else {
                    tv_signature_num.setText(trimmed.length() + "/30");
                }
            }
        });

    }

    @Override
    protected String title() {
        return "个性签名";
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }
}
