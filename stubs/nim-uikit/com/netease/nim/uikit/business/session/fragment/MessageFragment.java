/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.SessionCustomization;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.http.event.EventInterface;
import com.netease.nim.uikit.common.ui.widget.KitViews;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Map;

/** The message list of one session and its input panel. */
public class MessageFragment extends Fragment {
    /** Asks the app's server for a user's profile. */
    public interface UserInfoEvent {
        @SuppressWarnings("rawtypes")
        void getUserInfo(String account, EventInterface.ApiResponse apiResponse);
    }

    private static UserInfoEvent userInfoEvent;

    public static void getUserInfoEvent(UserInfoEvent hook) {
        userInfoEvent = hook;
    }

    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";

    private String account;
    private SessionTypeEnum sessionType;
    private SessionCustomization customization;
    private LinearLayout messageList;
    private ScrollView scroll;
    private InputPanel inputPanel;
    /** The P2P partner's profile as the app's server returned it; null until it answers. */
    private Object partnerProfile;

    private final Observer<List<IMMessage>> incoming = messages -> {
        for (IMMessage message : messages) {
            if (isMine(message)) {
                addMessage(message);
            }
        }
        NIMClient.getService(MsgService.class).clearUnreadCount(account, sessionType);
    };

    public static MessageFragment newInstance(String account, SessionTypeEnum sessionType) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ACCOUNT, account);
        args.putSerializable(EXTRA_TYPE, sessionType);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Makes the rest of root the session's message list, and root the host's content. */
    public static void show(FragmentActivity host, LinearLayout root, String account, SessionTypeEnum sessionType, Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(host);
        container.setId(android.R.id.list);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        host.setContentView(root);
        if (savedInstanceState == null) {
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.list, newInstance(account, sessionType))
                    .commitNow();
        }
    }

    public String getAccount() {
        return account;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public Object getPartnerProfile() {
        return partnerProfile;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    /** The rows of the list, one per message. */
    public LinearLayout getMessageList() {
        return messageList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        account = requireArguments().getString(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) requireArguments().getSerializable(EXTRA_TYPE);
        customization = NimUIKit.getCommonSessionCustomization(sessionType);
        // The stub shows messages as a column of rows inside a ScrollView. Each row is built once
        // per message, with no recycling and no paging of history. The kit's MessageFragment shows
        // its messages in a RecyclerView and loads older messages a page at a time.
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(getActivity());
        messageList = KitViews.column(getActivity());
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputPanel = new InputPanel(this, customization);
        root.addView(inputPanel.getView());
        for (IMMessage message : NIMClient.getService(MsgService.class).queryMessageListBlock(account, sessionType)) {
            addMessage(message);
        }
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
        NIMClient.getService(MsgService.class).clearUnreadCount(account, sessionType);
        if (sessionType == SessionTypeEnum.P2P && userInfoEvent != null) {
            userInfoEvent.getUserInfo(account, new EventInterface.ApiResponse<Object>() {
                @Override
                public void onSuccess(Object result) {
                    partnerProfile = result;
                }

                @Override
                public void onFail(int code) {
                }
            });
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        super.onDestroyView();
    }

    /** Sends through the SDK and shows the message, or tells why it was not sent. */
    public void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (isMine(message)) {
                    addMessage(message);
                }
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showToast(requireContext(), "发送失败 " + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(requireContext(), "发送失败");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseAction action : customization.actions) {
            int own = action.ownRequestCode(requestCode);
            if (own >= 0) {
                action.onActivityResult(own, resultCode, data);
            }
        }
    }

    private boolean isMine(IMMessage message) {
        return sessionType == message.getSessionType() && account.equals(message.getSessionId());
    }

    private void addMessage(IMMessage message) {
        LinearLayout row = KitViews.column(getActivity());
        boolean out = message.getDirect() == MsgDirectionEnum.Out;
        row.setGravity(out ? Gravity.END : Gravity.START);
        TextView name = KitViews.text(getActivity(), UserInfoHelper.getUserName(message.getFromAccount()));
        name.setOnClickListener(v -> openProfile(message.getFromAccount()));
        row.addView(name);
        View content = contentView(message, row);
        content.setOnLongClickListener(v -> {
            showMessageMenu(message);
            return true;
        });
        row.addView(content);
        messageList.addView(row);
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    private View contentView(IMMessage message, ViewGroup row) {
        if (message.getAttachment() != null) {
            Class<? extends MsgViewHolderBase> holder = NimUIKit.getMsgItemViewHolder(message.getAttachment().getClass());
            if (holder != null) {
                try {
                    return holder.getDeclaredConstructor().newInstance().bind(getActivity(), message, row);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return KitViews.text(getActivity(), describe(message));
    }

    /** The app's broadcast for what a long-press on a message asks of it. */
    public static final String ACTION_APP = "com.prilelio.im.remove.group";
    /** "type" of ACTION_APP: collect the message in "mess". */
    public static final int TYPE_COLLECT = 4;
    /** "type" of ACTION_APP: add the sticker of the message in "mess" to the collection. */
    public static final int TYPE_ADD_STICKER = 14;

    /** 收藏, and 添加到表情 for a sticker the app may collect, handed to the app by broadcast. */
    private void showMessageMenu(IMMessage message) {
        boolean sticker = customization.isCollectableSticker(message.getAttachment());
        String[] items = sticker ? new String[]{"收藏", "添加到表情"} : new String[]{"收藏"};
        new AlertDialog.Builder(requireActivity()).setItems(items, (d, which) -> {
            Intent intent = new Intent(ACTION_APP).putExtra("type", which == 0 ? TYPE_COLLECT : TYPE_ADD_STICKER).putExtra("mess", message);
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
        }).show();
    }

    /** The text a message without its own holder shows. */
    private String describe(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
                return message.getContent();
            case image:
                return "[图片]";
            case audio:
                return "[语音]";
            case video:
                return "[视频]";
            case location:
                return "[位置] " + ((LocationAttachment) message.getAttachment()).getAddress();
            case notification:
                return TeamNotificationHelper.getTeamNotificationText(message.getSessionId(), message.getFromAccount(), (NotificationAttachment) message.getAttachment());
            case tip:
                return tipText(message);
            default:
                return message.getPushContent() != null ? message.getPushContent() : "[自定义消息]";
        }
    }

    /** A tip says what its extension holds: a note, or who took whose red packet. */
    private String tipText(IMMessage message) {
        Map<String, Object> extension = message.getRemoteExtension();
        if (extension == null) {
            return message.getContent() == null ? "" : message.getContent();
        }
        if (extension.containsKey("getUserId")) {
            return UserInfoHelper.getUserName(String.valueOf(extension.get("getUserId"))) + "领取了"
                    + UserInfoHelper.getUserName(String.valueOf(extension.get("sendUserId"))) + "的红包";
        }
        Object content = extension.get("content");
        return content == null ? "" : content.toString();
    }

    private void openProfile(String who) {
        openProfile(requireActivity(), who, sessionType == SessionTypeEnum.Team ? account : null);
    }

    /** Opens the app's profile screen of the account, if the app gave one; teamId may be null. */
    public static void openProfile(Context context, String who, String teamId) {
        Class<?> entrance = NimUIKitImpl.getOptions().personInfoEntrance;
        if (entrance == null) {
            return;
        }
        Intent intent = new Intent(context, entrance).putExtra("yx_id", who);
        if (teamId != null) {
            intent.putExtra("group_id", teamId);
        }
        context.startActivity(intent);
    }
}
