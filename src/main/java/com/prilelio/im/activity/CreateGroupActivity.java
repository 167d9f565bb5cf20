/*
 * Has no layout of its own; it launches SetGroupClassifyActivity for a result and relays the
 * outcome to its caller. It listens on EventBus from onCreate to onDestroy, so a creation event
 * can close it while the classify screen is still open. Whichever comes first, the activity result
 * or the event, sets the result and finishes. The isFinishing checks then make the later one do
 * nothing.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.prilelio.im.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 创建社群的入口：打开社群分类页（SetGroupClassifyActivity，flag 2 为创建），
 * 在那里选定分类后创建社群。创建成功时把社群 id（group_id，group_type 0）以 RESULT_OK 交回调用方；
 * 从分类页返回而没有创建时直接关闭。
 * isFree（1 表示已获得免费开通权益）原样传给分类页。
 */
public class CreateGroupActivity extends FragmentActivity {
    private static final int REQUEST_CREATE = 4354;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Launches only on first creation. After a restore the classify screen is already on the
        // stack, so launching again would open a second copy.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, SetGroupClassifyActivity.class);
            intent.putExtra("flag", 2);
            intent.putExtra("isFree", getIntent().getIntExtra("isFree", 0));
            startActivityForResult(intent, REQUEST_CREATE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CREATE && !isFinishing()) {
            if (resultCode == RESULT_OK) {
                // Any other result still finishes, and the caller then receives RESULT_CANCELED.
                setResult(RESULT_OK, data);
            }
            finish();
        }
    }

    /** 社群创建成功（CreateGroupPresenter 发出，附社群 id） */
    @Subscribe
    public void onEvent(Event event) {
        if (event == Event.COLOSE_CREATEFGROUP_ACTIVIRT && !isFinishing()) {
            Intent intent = new Intent();
            if (event.getMessage() != null && event.getMessage().obj instanceof String) {
                intent.putExtra("group_id", (String) event.getMessage().obj);
            }
            intent.putExtra("group_type", 0);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
