package cn.droidlover.xdroidmvp.kit;

import android.util.Base64;

/**
 * Encodings: BASE64 writes without line breaks and reads with or without them.
 */
public class Codec {

    public static class BASE64 {
        public static byte[] encode(byte[] data) {
            return Base64.encode(data, Base64.NO_WRAP);
        }

        public static String encodeToString(byte[] data) {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }

        public static byte[] decode(String data) {
            return Base64.decode(data, Base64.DEFAULT);
        }
    }
}
