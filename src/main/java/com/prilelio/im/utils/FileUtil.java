/*
 * Turns files and bitmaps into bytes or cached files. File2byte reads a whole file into memory in
 * 1 KB chunks. compressImage encodes a Bitmap as full-quality JPEG into the app's external cache
 * directory, naming the file by time and sequence number. Both methods print I/O failures instead
 * of throwing them: File2byte then returns null, and compressImage still returns a File that may
 * be missing or partly written.
 */
package com.prilelio.im.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.prilelio.im.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public  class FileUtil {
    /**
     * Shared by every compressImage call in the process and never reset, so names run name_0.jpg,
     * name_1.jpg and so on; getAndIncrement is atomic, so calls on different threads each get a
     * distinct number.
     */
    private static final AtomicInteger IMAGE_SEQUENCE = new AtomicInteger();

    //  File转byte[]
    public static byte[] File2byte(File tradeFile){
        // Stays null if the file can't be opened or read, and that null is what the caller
        // receives.
        byte[] buffer = null;
        try {
            FileInputStream fis = new FileInputStream(tradeFile);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            try {
                // read returns how many bytes it filled, which can be under 1024 on the last
                // chunk, so only b[0..n) is copied; -1 marks end of file.
                while ((n = fis.read(b)) != -1)
                {
                    bos.write(b, 0, n);
                }
            } finally {
                // Closing in finally releases the file handle even when a read throws; that
                // exception then reaches the outer catch.
                fis.close();
            }
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    //压缩
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        //============用当前的时间给文件命名==================
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String name = format.format(new Date(System.currentTimeMillis()));
        // The time has one-second resolution, so a per-process sequence number keeps names
        // unique within the same second.
        File file = new File(BaseApplication.getInstance().getExternalCacheDir(),
                name + "_" + IMAGE_SEQUENCE.getAndIncrement() + ".jpg");

        // A failed open or write is only logged, and the method still returns file.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("=-=-=-=-=-", "compressImage: " + file);
        return file;
    }
}
