package com.prilelio.im.fragment.mine;

import android.app.Activity;
import android.content.Intent;

import com.prilelio.im.activity.mine.MineCommonActivity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 71: the pay password is set with the SMS code; a password that isn't six digits is refused. */
public class SetPayPasswordFragmentTest extends WalletTestBase {

    private static Activity screen() throws Exception {
        return openLoggedIn(MineCommonActivity.class, new Intent().putExtra("fragment_type", "fragment_type_set_pay"));
    }

    @Test
    public void setsThePayPasswordWithTheCode() throws Exception {
        Activity set = screen();
        tap(set, R.id.tv_code_btn);
        type(set, R.id.et_code, ApiServer.lastCode("13800000001"));
        type(set, R.id.et_password, "654321");
        tap(set, R.id.tv_btn);
        String sent = ApiServer.lastParams("Comwallet/set_paypwd").get("paypwd");
        assertNotNull(sent);
        assertEquals(sent, String.valueOf(ApiServer.records("paypwd_states").get(0).get("paypwd")));
    }

    @Test
    public void aShortPasswordIsRefused() throws Exception {
        Activity set = screen();
        type(set, R.id.et_code, "123456");
        type(set, R.id.et_password, "123");
        tap(set, R.id.tv_btn);
        assertEquals("交易密码格式不正确，请输入6位数字", toast());
        assertNull(ApiServer.lastParams("Comwallet/set_paypwd"));
    }
}
