/*
 * Stores string values as files named by the MD5 hex of their key. Each write goes through a
 * temporary file, so a failed write leaves the previous value in place. getInstance hands out one
 * shared instance per application context, and every read, write and removal is synchronized on
 * that instance.
 */
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Strings kept on disk, one file per key in the app's cache folder, so they outlive the process.
 * get returns null for a key that was never put or was removed.
 */
public class DiskCache {
    private static DiskCache instance;

    private final Context context;
    private final File dir;

    DiskCache(Context context) {
        this.context = context;
        this.dir = getDiskCacheDir(context, "data");
    }

    /**
     * The cache of the given context's application; a null context gives the last one made.
     */
    public static synchronized DiskCache getInstance(Context context) {
        // A different application context replaces the instance, so the cache directory always
        // follows the current context's cache folder.
        if (context != null && (instance == null || instance.context != context.getApplicationContext())) {
            instance = new DiskCache(context.getApplicationContext());
        }
        return instance;
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        return new File(context.getCacheDir(), uniqueName);
    }

    public synchronized void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        // Creates the data folder on the first write; nothing changes if it already exists.
        dir.mkdirs();
        File tmp = new File(dir, fileName(key) + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // When a write fails, the partial temporary file is dropped and the file under the
            // key's own name is left untouched.
            tmp.delete();
            return;
        }
        tmp.renameTo(new File(dir, fileName(key)));
    }

    /**
     * Kept as its decimal text, which get returns.
     */
    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public synchronized String get(String key) {
        File file = new File(dir, fileName(key));
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. The loop keeps reading because one read
            // may return fewer bytes than asked. If the stream ends early, only the bytes actually
            // read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void remove(String key) {
        new File(dir, fileName(key)).delete();
    }

    private static String fileName(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, so a key of any length or characters gives a
            // 32-character hex name. Without the padding, a digest whose first byte is below 16
            // would lose its leading digit.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
