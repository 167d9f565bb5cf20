package com.prilelio.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

/**
 * Scans a waybill's bar code with the app's scanner (CaptureActivity) and returns the text under
 * "data". A cancelled or failed scan returns RESULT_CANCELED.
 */
public class BarCodeActivity extends Activity {
    private static final int REQUEST_SCAN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN) {
            return;
        }
        // result_type 1 is a decoded code, as SearchFriendActivity reads the same scanner.
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null
                && data.getExtras().getInt("result_type") == 1) {
            setResult(RESULT_OK, new Intent().putExtra("data", data.getExtras().getString("result_string")));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
