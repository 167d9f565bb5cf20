/*
 * Stand-in for lib_zxing's com.uuzuche.lib_zxing.activity.CaptureActivity. The camera is a device
 * that is not rebuilt: this plain stand-in shows a field where a test or a try puts the content a
 * scan would read, and its confirm button returns it as a successful scan (RESULT_OK with
 * result_type 1 and result_string). Back returns RESULT_CANCELED.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    private static final int RESULT_SUCCESS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * ZXingLibrary.density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        TextView hint = new TextView(this);
        hint.setText("扫描内容");
        EditText content = new EditText(this);
        content.setSingleLine(true);
        Button confirm = new Button(this);
        confirm.setText("确定");
        root.addView(hint);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(confirm);
        setContentView(root);
        confirm.setOnClickListener(v -> {
            String text = content.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Bundle result = new Bundle();
            result.putInt(RESULT_TYPE, RESULT_SUCCESS);
            result.putString(RESULT_STRING, text);
            setResult(RESULT_OK, new Intent().putExtras(result));
            finish();
        });
    }
}
