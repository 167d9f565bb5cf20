/*
 * Stand-in for IDCardCamera's camera screen (com.wildma.idcardcamera.camera.CameraActivity). The
 * camera is a device that is not rebuilt: this plain stand-in shows a card-shaped frame with the
 * side to take, and its shutter saves what the frame shows as a JPEG in the app's cache and returns
 * the file's path (RESULT_OK). Back returns RESULT_CANCELED.
 */
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(IDCardCamera.EXTRA_TYPE, IDCardCamera.TYPE_IDCARD_FRONT);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        TextView frame = new TextView(this);
        frame.setText(type == IDCardCamera.TYPE_IDCARD_BACK ? "身份证国徽面" : "身份证人像面");
        frame.setGravity(Gravity.CENTER);
        frame.setTextColor(Color.DKGRAY);
        frame.setBackgroundColor(Color.LTGRAY);
        // An ID card is 85.6 by 54 mm.
        int width = Math.round(300 * density);
        root.addView(frame, new LinearLayout.LayoutParams(width, Math.round(width * 54f / 85.6f)));
        Button shutter = new Button(this);
        shutter.setText("拍照");
        root.addView(shutter);
        setContentView(root);
        shutter.setOnClickListener(v -> {
            String path = save(frame, type);
            if (path != null) {
                setResult(RESULT_OK, new Intent().putExtra(IDCardCamera.EXTRA_IMAGE_PATH, path));
            }
            finish();
        });
    }

    /** Draws the frame into a JPEG in the cache folder; null when it can't be written. */
    private String save(View frame, int type) {
        int w = Math.max(1, frame.getWidth());
        int h = Math.max(1, frame.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        File file = new File(getCacheDir(), "idcard_" + type + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
