/*
 * Holds app-wide constants: a log switch, a foreground flag, paging request types and page size,
 * storage directory paths, key strings, intent extra keys, a preference key and package names. The
 * directory paths are built once, when the nested Path class is first loaded, from getRootDir.
 * getRootDir picks external storage when it is mounted and the data directory otherwise. Two
 * fields are mutable statics that any code may change at runtime.
 */
package com.prilelio.im.constant;

import android.os.Environment;

import java.io.File;

/**
 * 全局常量
 */
public final class Constants {

    public static final boolean LOG = true;

    /**
     * Not final, so other code sets it at runtime. It is neither volatile nor guarded, so readers
     * on other threads may see a stale value.
     */
    public static boolean APP_IS_FOREGROUND = false;

    /**
     * 第一次启动请求
     */

    public static final int TYPE_INIT = 0;

    /**
     * 下拉刷新
     */

    public static final int TYPE_RELOAD = 1;

    /**
     * 上拉加载
     */

    public static final int TYPE_NEXT = 2;

    /**
     * Not final, so a change at runtime affects every reader from then on.
     */
    public static int PAGE_SIZE = 10;

    /**
     * Each path is a static final computed once, when Path is first loaded, so a later change in
     * storage state leaves the paths as first computed. For example, if getRootDir returns
     * "/sdcard", APP_DIR is "/sdcard/360JK" and FILE_DIR is "/sdcard/360JK/file/".
     */
    public static final class Path {

        public static final String APP_DIR_NAME = "360JK";

        public static final String APP_DIR_FILE_NAME = "file";

        /**
         * 应用根目录
         */
        public static final String APP_DIR = Constants.getRootDir() + File.separator + APP_DIR_NAME;

        /**
         * 文件目录
         */
        public static final String FILE_DIR = APP_DIR + File.separator + APP_DIR_FILE_NAME + File.separator;
        /**
         * 图片目录
         */
        public static final String IMAGE_DIR = APP_DIR  + File.separator + "image" + File.separator;

        /**
         * FILE_DIR, IMAGE_DIR and PHOTO_DIR end with a separator, while LOG_DIR and WEB_CACHE_DIR
         * do not, so callers that append a file name to those last two must add the separator
         * themselves.
         */
        public static final String PHOTO_DIR = APP_DIR +  File.separator + "photo" + File.separator;

        /**
         * 日志目录
         */
        public static final String LOG_DIR = APP_DIR + File.separator + "log";
        /**
         * web缓存
         */
        public static final String WEB_CACHE_DIR = APP_DIR + File.separator + "cache";

    }

    public static final class RSAKey {
        public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDQtUmBRJQE+G4UEUcLLubQWHkp\n" +
                "cwtdRQZUGgrAuS+qba8Fo7iCJ0KK5R69qYgWGn2aWS0aIer5sj7xWGiHFqCx4pdT\n" +
                "TdPAOYNlbyP1GRcTEdqfAZKjnGWLElIrGOxrqhgXSzubUow17627OGTFi86Ifw0u\n" +
                "O0WdQcdfwupPMkRaXwIDAQAB\n";

        public static final String privateKey = "YOUR_RSA_PRIVATE_KEY";

    }

    /**
     * 设备id地址
     */
    public static final String DEVICE_ID_PATH = Path.APP_DIR + "/.id";

    public static final class ResponseCode {
        public static final int COMMON_EXTRA_CORE = 0x1101;
    }

    /**
     * Keys for intent extras. Sender and receiver must use the same constant, because keys with
     * similar descriptions have different string values.
     */
    public static final class ExtraKey {
        /**
         * Activity传递Object所用KEY
         */
        public static final String COMMON_EXTRA_KEY = "common_extra_key";


        public static final String COMMON_ID_KEY = "id";
        public static final String COMMON_TITLE_KEY = "title";

        public static final String CHARGES_LIST_ID = "charges_list_id";

        public static final String COMMON_EXTRA_VERIFY_KEY = "common_extra_verify_key";
        /**
         * Activity传递Object所用KEY
         */
        public static final String COMMON_EXTRA_OBJECT_KEY = "common_extra_object_key";

        /**
         * Activity传递Boolean所用KEY
         */
        public static final String COMMON_BOOLEAN_KEY = "common_boolean_key";

        /**
         * Activity传递paymentPlatform所用KEY
         */
        public static final String PAYMENT_PLATFORM = "paymentPlatform";

        public static final String DRUG_SHOWCASE_PAY = "drug_showcase_pay";
    }

    public static final class SharedPreferencesKey {
        /**
         * Shares its simple name with Path.APP_DIR_NAME but holds a different value, so callers
         * must qualify it with the enclosing class.
         */
        public static final String APP_DIR_NAME = "is_show_notify";
    }

    public static final String SHARED_PREFERENCES_NAME = "shared_preferences_name";
    public static final String PATIENT_PACKAGE_NAME = "com.youyi.doctor";
    public static final String DOCTOR_PACKAGE_NAME = "com.galaxy.crm.doctor";

    /**
     * Only the exact MEDIA_MOUNTED state selects external storage. Any other state, including
     * read-only mounts, falls back to the data directory. This runs during Path class
     * initialisation.
     */
    public static final String getRootDir() {
        String state = Environment.getExternalStorageState();
        if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return Environment.getDataDirectory().getAbsolutePath();
    }

}
