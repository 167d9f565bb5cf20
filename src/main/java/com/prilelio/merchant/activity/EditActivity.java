/*
 * A single-field text editor screen. It shows a title, hint and initial text taken from the launch
 * extras and keeps a live character counter. The right toolbar button returns the text as the data
 * extra with RESULT_OK, but empty text finishes without setting any result.
 */
package com.prilelio.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.activity.BaseActivity;

/**
 * 修改页面
 */

public class EditActivity extends BaseActivity implements  TextWatcher {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar_parent)
    LinearLayout toolbarParent;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @Override
    public int getLayoutId() {
        return R.layout.activity_edit;
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The navigation icon goes back without setting a result.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        String title = getIntent().getExtras().getString("title");
        String hint = getIntent().getExtras().getString("hint");
        this.title.setText(title);
         et.setHint(hint);
        setRightBtn("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim=et.getText().toString();
                if(!TextUtils.isEmpty(trim)){
                    // The launching intent is reused as the result, so the caller gets its
                    // original extras back along with the new data value.
                    Intent intent = getIntent();
                    intent.putExtra("data",trim);
                    setResult(RESULT_OK,intent);
                }
                finish();
            }
        });
        et.addTextChangedListener(this);
        // The counter shows 0 first. The setText below then fires onTextChanged, because the
        // listener is already attached, and that replaces 0 with the real length.
        tvMax.setText("0/"+max);
        et.setText(getIntent().getExtras().getString("data"));
    }
    /**
     * max is used only in the counter text. Nothing in this class stops input from growing past
     * it.
     */
    int max=150;
    protected void setRightBtn(String text,View.OnClickListener onClickListener){
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView right_btn = toolbar.findViewById(R.id.right_btn);
        right_btn.setText(text);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setOnClickListener(onClickListener);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, 12 characters show as 12/150.
        tvMax.setText(s.length()+"/"+max);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
