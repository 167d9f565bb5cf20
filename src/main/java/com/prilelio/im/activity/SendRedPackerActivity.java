/*
 * Hosts the red-packet send screen: initData reads the session type from the launching intent and
 * puts the sending fragment into the container. When a subscribed event equal to SEND_RED_PACKER
 * arrives, the message payload goes back to the caller as the result and the activity closes.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.SendRedPackerFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * 发送红包页面
 */
public class SendRedPackerActivity extends BaseActivity {

    FragmentManager fragmentManager;//碎片管理者

    FragmentTransaction fragmentTransaction;//做事情的人

    @Override
    public int getLayoutId() {
        return R.layout.send_red_packer;
    }

    @Override
    protected String title() {
        return "发红包";
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();//开启事物
        int session_type = intent.getIntExtra("session_type", 0);
        // After recreation the fragment manager restores the earlier fragment, so adding again
        // would stack a second copy. The transaction is still committed even when it is empty.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.fragment, SendRedPackerFragment.newInstance(session_type));
        }
        fragmentTransaction.commit();//提交事物

    }


    @Subscribe
    public void finishActivity(Event event) {
        if (event == Event.SEND_RED_PACKER) {
            Intent intent = new Intent();
            // The result carries the string form of the event message's object under "data" and a
            // fixed type of 5.
            intent.putExtra("data", event.getMessage().obj.toString());
            intent.putExtra("type", 5);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

}
