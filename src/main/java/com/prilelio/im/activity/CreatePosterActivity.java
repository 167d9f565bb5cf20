/*
 * Shows a poster whose QR code, drawn with a logo, encodes the API base URL plus a share-login
 * path, and shares a PNG snapshot of the poster's root view. initData deletes the snapshot file,
 * so the first share tap renders the view to it on a worker thread and later taps reuse it; both
 * paths end in sharePic, which opens the share dialog.
 */
package com.prilelio.im.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.net.API;
import com.prilelio.im.utils.ZXingUtils;
import com.prilelio.im.widget.ShareRegisterDialogLP;
import com.prilelio.lpUtils.utils.FileUtils;

import java.io.File;

public class CreatePosterActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(aom.ju.ss.R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.share)
    View share;

    @Override
    public int getLayoutId() {
        return R.layout.layout_create_poster;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .statusBarDarkFont(true)
                .init();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The QR code is only built when the logo decodes; otherwise iv_qrcode keeps what the
        // layout sets.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_register_poster);
        if (logo != null) {
            // Width and height read the same dimension resource, so the code is square.
            Bitmap infoQrCode = ZXingUtils.createQRImage(context, API.API_BASE_URL + "/index/share/login"
                    , getResources().getDimensionPixelSize(R.dimen.distance_257),
                    getResources().getDimensionPixelSize(R.dimen.distance_257), true, logo);
            if (infoQrCode != null) {
                iv_qrcode.setImageBitmap(infoQrCode);
            }
        }

        // Clearing a leftover file makes the first tap in each visit render a fresh snapshot
        // rather than share an old one.
        final File file = FileUtils.newFileAN("hb.png");
        if (file.exists()) {
            file.delete();
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuse the saved poster if present, otherwise render the root view to the file first
                if (file.length() > 1) {
                    sharePic(file.getAbsolutePath());
                } else {
                    // The cache is built on the UI thread before the worker starts, so the thread
                    // only reads the finished bitmap.
                    root.setDrawingCacheEnabled(true);
                    root.buildDrawingCache();
                    new Thread(() -> {
                        File savedFile;
                        try {
                            savedFile = FileUtils.saveBitmapFile(root.getDrawingCache(), file.getAbsolutePath());
                        } catch (Exception e) {
                            // A failed save ends the thread without opening the dialog, so that
                            // tap shows nothing.
                            return;
                        }
                        // The dialog is shown back on the UI thread through runOnUiThread.
                        runOnUiThread(() -> {
                            sharePic(savedFile.getAbsolutePath());
                        });
                    }).start();
                }
            }
        });

    }


    private void sharePic(String path) {
        ShareRegisterDialogLP dialog = new ShareRegisterDialogLP(path);
        dialog.show(CreatePosterActivity.this);
    }

    @Override
    protected String title() {
        return "";
    }

    @Override
    protected int bgColor() {
        return R.color.white;
    }
}
