/*
 * Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAParser: parse(url) fetches the file on a
 * worker thread and reports, on the main thread, an SVGAVideoEntity holding it, or an error when
 * the file cannot be fetched or is empty. It decodes nothing.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void parse(URL url, ParseCompletion completion) {
        new Thread(() -> {
            byte[] data = null;
            try (InputStream in = url.openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                data = out.toByteArray();
            } catch (Exception e) {
                data = null;
            }
            final byte[] fetched = data;
            main.post(() -> {
                if (fetched == null || fetched.length == 0) {
                    completion.onError();
                } else {
                    completion.onComplete(new SVGAVideoEntity());
                }
            });
        }, "SVGAParser").start();
    }
}
