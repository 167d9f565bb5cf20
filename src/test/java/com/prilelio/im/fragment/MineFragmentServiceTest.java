/*
 * Logs in, opens the 我的 tab and polls until the service entry becomes visible. It then taps the
 * entry and checks that the WebViewActivity URL starts with the service page, the token held by
 * UserInfo, and an api parameter. The token is read after login, so it is the logged-in user's.
 */
package com.prilelio.im.fragment;

import android.app.Activity;

import com.prilelio.im.activity.WebViewActivity;
import com.prilelio.im.entity.UserInfo;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的 shows 客服 to a service-centre user (service_center 1); it opens the service page with the user's token. */
public class MineFragmentServiceTest extends WalletTestBase {

    @Test
    public void serviceOpensTheServicePageWithTheToken() throws Exception {
        Activity main = logIn("13800000001", "123456");
        openMineTab(main);
        assertTrue(aom.ju.ss.Steps.until(() -> main.findViewById(R.id.ser).getVisibility() == android.view.View.VISIBLE));
        Activity page = tap(main, R.id.ser);
        assertEquals(WebViewActivity.class, page.getClass());
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("https://h5.mallapp.example/service/#/?token=" + UserInfo.getToken() + "&api="));
    }

}
