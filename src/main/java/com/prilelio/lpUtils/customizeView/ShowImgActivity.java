/*
 * Full-screen image viewer started with an image path or address in the IMG extra. The static
 * starters build the intent, and the two startMy variants turn a null into an empty string. One
 * startMy variant adds a shared-element transition from the tapped view. init() shows a default
 * image for an empty extra, decodes a local file directly, and otherwise hands the string to
 * Glide.
 */
package com.prilelio.lpUtils.customizeView;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;

import aom.ju.ss.R;

import com.bumptech.glide.Glide;
import com.prilelio.im.databinding.ShowSourceImgActivityBinding;
import com.prilelio.lpUtils.baseView.BaseActivity;

import java.io.File;

/**
 * 查看大图
 */
public class ShowImgActivity extends BaseActivity {

    public static String IMG = "IMG";

    public static void show(Context context, String uri) {
        Intent it = new Intent(context, ShowImgActivity.class);
        it.putExtra(IMG, uri);
        context.startActivity(it);
    }

    public static void startMy(Activity context, String uri, View mImg) {
        if (uri == null) {
            uri = "";
        }
        Intent it = new Intent(context, ShowImgActivity.class);
        it.putExtra(IMG, uri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The shared-element animation pairs the tapped view with the view in the new screen
            // that carries the transition name "00".
            context.startActivity(it, ActivityOptions.makeSceneTransitionAnimation(context, mImg, "00").toBundle());
        } else {
            context.startActivity(it);
        }
    }
    public static void startMy(Activity context, String uri) {
        if (uri == null) {
            uri = "";
        }
        Intent it = new Intent(context, ShowImgActivity.class);
        it.putExtra(IMG, uri);
        context.startActivity(it);
    }

    @Override
    protected int getLay() {
        return R.layout.show_source_img_activity;
    }

    @Override
    protected void init() {
        // viewBinding was inflated from getLay() in BaseActivity.onCreate before init() runs, so
        // this cast depends on that layout.
        binding = (ShowSourceImgActivityBinding) viewBinding;
        binding.title.getBack().setOnClickListener(view -> onBackPressed());

        // Missing, null and empty extras all fall back to default_img.
        if (!getIntent().hasExtra(IMG) || getIntent().getStringExtra(IMG) == null
                || getIntent().getStringExtra(IMG).length() == 0) {
            binding.img.setImageResource(R.drawable.default_img);
        } else {
            // An existing file path is decoded on the main thread; anything else, such as a URL,
            // goes to Glide.
            if (new File(getIntent().getStringExtra(IMG)).isFile()) {
                binding.img.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(IMG)));
            } else {
                 Glide.with(this).load(getIntent().getStringExtra(IMG)).into(binding.img);
            }
        }

    }


    private ShowSourceImgActivityBinding binding;

}
