/*
 * Stand-in for IDCardCamera's com.wildma.idcardcamera.camera.IDCardCamera: opens the ID card
 * camera for the front or back of the card, with the side as the request code, and reads the
 * picture's file path from the result.
 */
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    static final String EXTRA_TYPE = "take_type";
    static final String EXTRA_IMAGE_PATH = "image_path";

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra(EXTRA_TYPE, type), type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? "" : data.getStringExtra(EXTRA_IMAGE_PATH);
    }
}
