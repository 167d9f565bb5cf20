package com.prilelio.im.fragment;

import android.app.Activity;

import com.prilelio.im.activity.WebViewActivity;
import com.prilelio.im.entity.UserInfo;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 85: 我的 → 客服 opens the service page with the user's token. */
public class MineFragmentServiceTest extends WalletTestBase {

    @Test
    public void serviceOpensTheServicePageWithTheToken() throws Exception {
        Activity main = logIn("13800000001", "123456");
        openMineTab(main);
        Activity page = tap(main, R.id.ser);
        assertEquals(WebViewActivity.class, page.getClass());
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("https://h5.mallapp.example/service/#/?token=" + UserInfo.getToken() + "&api="));
    }

}
