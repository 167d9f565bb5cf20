/*
 * Shows a comment list for a CommentEntity, with a count title and an input box. Sending hands the
 * text to the callback and at once appends a local item to the list. That item carries the current
 * time and the logged-in user's name and avatar, read from the disk cache. The entity passes only
 * through show(context, data), and initDialogView reads it, so it must be set by the time the view
 * is built.
 */
package com.prilelio.im.dailog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;

import com.prilelio.im.R;
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.entity.CommentEntity;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.widget.VH;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:评论
 */
public class CommentDialog extends BaseDialogFragment {
    CommentCallback commentCallback;
    private CommentEntity data;

    public CommentDialog() {
    }

    public CommentDialog(CommentCallback commentCallback) {
        this.commentCallback = commentCallback;
    }

    public void show(FragmentActivity context, CommentEntity data) {
        super.show(context);
        this.data = data;
    }

    @Override
    protected void initDialogView(VH holder) {
        // Made anew by the system (the screen turned), the dialog has lost its comments and
        // callback, so it closes.
        if (commentCallback == null) {
            dismiss();
            return;
        }
        TextView title = holder.getView(R.id.title);
        // The title first shows the entity's count. After a send, it shows the list size instead.
        // For example, with num 12 and 10 loaded items, sending once shows 11.
        title.setText("共" + data.getNum() + "条评论");

        ImageView iv_close = holder.getView(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });

        RecyclerView rv_comment = holder.getView(R.id.rv_comment);
        rv_comment.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps the entity's list object itself. Inside bind, the parameter data hides
        // the dialog's data field.
        BaseNormalRecyclerViewAdapter<CommentEntity.ListBean> adapter = new BaseNormalRecyclerViewAdapter<CommentEntity.ListBean>(getContext(),
                data.getList()) {
            @Override
            protected void bind(VH holder, int position, CommentEntity.ListBean data) {
                holder.setText(aom.ju.ss.R.id.tv_name, data.getUser_name());
                holder.setText(R.id.tv_time, data.getAddtime());
                ImageView imageView = holder.getView(R.id.iv_user_head);
                new GlideLoader().loadCircle(data.getHeadimgurl(), imageView, null);
                holder.setText(R.id.tv_comment_content, data.getContent());
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_comment;
            }
        };
        rv_comment.setAdapter(adapter);

        EditText et_video_comment = holder.getView(R.id.et_video_comment);
        TextView tv_video_send_comment = holder.getView(R.id.tv_video_send_comment);
        tv_video_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment = et_video_comment.getText().toString();
                // Empty text stops here, with no callback and no local item. Whitespace-only text
                // is not empty, so it is still sent.
                if (TextUtils.isEmpty(comment)) {
                    return;
                }
                if (!TextUtils.isEmpty(comment)) {
                    if (commentCallback != null) {
                        commentCallback.commentCallback(comment);
                    }
                }

                CommentEntity.ListBean item = new CommentEntity.ListBean();
                item.setContent(comment);
                // The local item is stamped with the time from TimeUtil in the pattern
                // year年month月day日 hour:minute.
                item.setAddtime(TimeUtil.getBeijingNowTime("yyyy年MM月dd日 HH:mm"));

                // Each step of the chain, from the user singleton to the login data, the cached
                // JSON keyed by its token and the parsed entity, may be null. Any null leaves user
                // null, and the name and avatar then become empty strings.
                UserInfoEntity.Entity user = null;
                final UserInfo instance = UserInfo.get();
                if (instance != null) {
                    @Nullable LoginResult info = instance.getUserInfo();
                    if (info != null) {
                        @Nullable LoginResult.DataEntity data = info.data;
                        if (data != null) {
                            UserInfoEntity userInfoEntity = GsonUtils.fromJson(DiskCache.getInstance(getContext()).get(data.token), UserInfoEntity.class);
                            if (userInfoEntity != null) {
                                user = userInfoEntity.data;
                            }
                        }
                    }
                }
                item.setUser_name(user == null ? "" : user.user_name);
                item.setHeadimgurl(user == null ? "" : user.headimgurl);

                List<CommentEntity.ListBean> dataList;
                // Here data is the dialog's field. When the entity already has a list, the item is
                // appended to the same object the adapter wraps. When the list is missing, a fresh
                // list is created and handed to the adapter below.
                if (data == null || data.getList() == null) {
                    dataList = new ArrayList<>();
                } else {
                    dataList = data.getList();
                }
                // Adding at index size() appends, so the newest comment shows last.
                dataList.add(dataList.size(), item);

                title.setText("共" + dataList.size() + "条评论");
                adapter.refreshList(dataList);
                et_video_comment.setText("");
            }
        });


    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_comment;
    }

    /**
     * Receives the raw text as typed. The dialog adds its local item without waiting for any
     * result.
     */
    public interface CommentCallback {
        void commentCallback(String content);
    }

}
