/*
 * Stores a newer version description under VersionMode, opens MainActivity so that it offers the
 * update, starts the download, and expects a failure dialog instead of an install. showing()
 * searches every dialog shown so far for one that is still showing and contains a given text.
 */
package com.prilelio.lpUtils.utils.upData;

import android.app.Activity;
import android.app.Dialog;

import com.prilelio.im.activity.MainActivity;
import com.prilelio.im.net.API;
import com.prilelio.lpUtils.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import aom.ju.ss.WalletTestBase;

import static org.junit.Assert.assertNotNull;

/** A newer version in "VersionMode" offers the update; a download whose MD5 differs is not installed. */
public class UpdateDialogTest extends WalletTestBase {

    @Test
    public void aDownloadWithAnotherMd5IsRefused() throws Exception {
        logIn("13800000001", "123456");
        // VersionCode 999999 is well above the running build, and DownloadUrl points at the fake
        // server.
        SpUtils.INSTANCE.putString("VersionMode", "{\"VersionCode\":999999,\"VersionName\":\"9.9.9\",\"UpdateStatus\":\"1\","
                + "\"DownloadUrl\":\"" + API.API_BASE_URL + "apicloud/Comrenew/app_version\",\"ApkMd5\":\"00000000000000000000000000000000\",\"Msg\":\"新版本\"}");
        open(MainActivity.class, null);
        Dialog update = showing("发现新版本:V9.9.9");
        assertNotNull(update);
        update.findViewById(R.id.bt_update_dialog_rightnow).performClick();
        // Settles at most 20 times, and stops sooner once the update dialog has closed.
        for (int i = 0; i < 20 && update.isShowing(); i++) {
            Start.settle();
        }
        assertNotNull(showing("应用下载失败,请稍后重试"));
    }

    private static Dialog showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Start.texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }
}
