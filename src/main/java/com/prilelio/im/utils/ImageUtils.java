/*
 * Prepares images for storage and display. compressBigImg runs on a new thread. There,
 * compressImage lowers JPEG quality until the data is about 1 MB or less. The result is written
 * again at quality 60 into a folder on external storage, and the listener set through
 * setCompressClickListener gets the path or a failure. handlerOneImage and handlerThreeImage size
 * a RatioImageView, either from the picture's own dimensions within fixed bounds or as a fixed 94
 * dp square, and then load the URL with rounded corners and a placeholder.
 */
package com.prilelio.im.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;

import com.prilelio.im.R;
import com.prilelio.im.widget.RatioImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    //压缩大图
    public void compressBigImg(final Bitmap bitmap) {
        final Bitmap mBitmap = bitmap;
        // The listener is called on this worker thread, not the main thread, so it can't update
        // views directly.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap image = compressImage(mBitmap);
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                        "juquantemp";
                File dir = new File(path);
                if (!dir.exists()) {
                    // mkdir creates only the last folder; if it fails, createNewFile below throws
                    // IOException and the failure callback runs.
                    dir.mkdir();
                }
                XLog.d("------11 保存图片 -storePath-", path + "", new Object[0]);
                //得到图片的全路径
                String fileName = System.currentTimeMillis() + ".jpg";
                File imageFile = new File(dir, fileName);
                try {
                    imageFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    boolean isSuccess;
                    try {
                        //以60%质量写入文件
                        isSuccess = image.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // compress returns false if the bitmap can't be encoded, and that result picks
                    // which listener method runs once the stream is closed.
                    if (isSuccess) {
                        if (mCompressClickListener != null) {
                            mCompressClickListener.compressSuccess(imageFile.getPath());
                        }
                    } else {
                        if (mCompressClickListener != null) {
                            mCompressClickListener.compressFailed();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    if (mCompressClickListener != null) {
                        mCompressClickListener.compressFailed();
                    }
                }
            }
        }).start();
    }

    /**
     * Read from the worker thread when compression ends; if it is null the result is silently
     * dropped.
     */
    private CompressClickListener mCompressClickListener;

    /**
     * Returns this so the call can be chained with compressBigImg.
     */
    public ImageUtils setCompressClickListener(CompressClickListener compressClickListener) {
        this.mCompressClickListener = compressClickListener;
        return this;
    }


    public Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        int options = 90;
        // Starts from a quality-100 encoding; while the data exceeds the limit it re-encodes at
        // 90, 80 … 10, and the options check stops it after that. Integer division lets anything
        // under 1025 KB pass: 1,049,599 bytes / 1024 = 1024, which is not > 1024. The last
        // encoding is decoded back, so the returned Bitmap has the original pixel size but carries
        // JPEG loss.
        while (baos.toByteArray().length / 1024 > 1024) {     //循环判断如果压缩后图片是否大于1024kb,大于继续压缩
            if (options <= 0) {
                break;
            }
            baos.reset();           //重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    }


    public  static   void handlerOneImage(RatioImageView iv,String url, int picWidth, int picH){
        // Bounds are 188 x 212 dp; a zero width or height means the size is unknown and gives a
        // 188 dp square.
        int maxWidth = ScreenUtil.dip2px(188);
        int maxH = ScreenUtil.dip2px(212);
        if(picH==0||picWidth==0) {
            picWidth = ScreenUtil.dip2px(188);
            picH = ScreenUtil.dip2px(188);
        }else{
            // A picture reaching either bound is set to a fixed box, not scaled. If it is wider
            // than tall it gets 188 x 141 dp, otherwise 160 x 212 dp, so a square reaching the
            // bound gets 160 x 212. Smaller pictures keep their raw pixel size.
            if(picWidth>=maxWidth||picH>=maxH) {
                if(picWidth>picH){
                    picH = ScreenUtil.dip2px(141);
                    picWidth = maxWidth;
                }else{
                    picWidth = ScreenUtil.dip2px(160);
                    picH=maxH;
                }
            }
        }

        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.height = picH;
        layoutParams.width = picWidth;
        iv.setLayoutParams(layoutParams);
        iv.setClickable(true);
        // CENTER_CROP fills the fixed box, so a picture whose aspect ratio differs is cropped
        // rather than letterboxed.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With an empty URL nothing is loaded, and the view keeps whatever drawable it already
        // had.
        if(!TextUtils.isEmpty(url)) {
            ILoader.Options options = ILoader.Options.defaultOptions();
            options.loadErrorResId = R.mipmap.bga_pp_ic_holder_light;
            options.loadingResId = R.mipmap.bga_pp_ic_holder_light;
            new GlideLoader().loadCorner(url,iv,10,options);
        }
    }



    public  static  void handlerThreeImage(RatioImageView iv,String url){

        // Always a 94 dp square whatever the picture's size; loading and placeholders match
        // handlerOneImage.
        int picWidth = ScreenUtil.dip2px(94);
        int picH= ScreenUtil.dip2px(94);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.height = picH;
        layoutParams.width = picWidth;
        iv.setLayoutParams(layoutParams);
        iv.setClickable(true);

        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if(!TextUtils.isEmpty(url)) {
            ILoader.Options options = ILoader.Options.defaultOptions();
            options.loadErrorResId = R.mipmap.bga_pp_ic_holder_light;
            options.loadingResId = R.mipmap.bga_pp_ic_holder_light;
            new GlideLoader().loadCorner(url,iv,10,options);
        }

    }



    /**
     * Both callbacks are invoked on compressBigImg's worker thread.
     */
    public interface CompressClickListener {

        void compressSuccess(String imgPath);

        void compressFailed();
    }

}
