/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.module.input;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.SessionCustomization;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.ui.widget.KitViews;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

/**
 * The bottom of a session screen: a text field with 发送, a panel of the collected stickers (with
 * an entry that lets the app open its sticker screen) and the more-panel of the app's actions.
 */
public class InputPanel {
    public interface GoToAddEmoji {
        void goToAddEmoji(Activity activity);
    }

    private static GoToAddEmoji goToAddEmoji;

    public static void setGoToAddEmoji(GoToAddEmoji hook) {
        goToAddEmoji = hook;
    }

    private final MessageFragment container;
    private final SessionCustomization customization;
    private final LinearLayout root;
    private final EditText textInput;
    private final LinearLayout stickerPanel;
    private final LinearLayout actionPanel;

    public InputPanel(MessageFragment container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        Activity activity = container.getActivity();
        root = KitViews.column(activity);
        // The bar holds only a text field and three buttons, where the kit's InputPanel also
        // records and sends voice messages.
        LinearLayout bar = new LinearLayout(activity);
        textInput = new EditText(activity);
        textInput.setHint("发送消息");
        bar.addView(textInput, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        stickerPanel = new LinearLayout(activity);
        actionPanel = new LinearLayout(activity);
        KitViews.button(bar, "表情", v -> toggle(stickerPanel));
        KitViews.button(bar, "更多", v -> toggle(actionPanel));
        KitViews.button(bar, "发送", v -> sendText());
        root.addView(bar);
        HorizontalScrollView stickerScroll = new HorizontalScrollView(activity);
        stickerScroll.addView(stickerPanel);
        root.addView(stickerScroll);
        stickerPanel.setVisibility(View.GONE);
        actionPanel.setVisibility(View.GONE);
        root.addView(actionPanel);
        List<BaseAction> actions = customization.actions;
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setContainer(container, i);
            KitViews.button(actionPanel, action.getTitle(), v -> action.onClick());
        }
    }

    public View getView() {
        return root;
    }

    public EditText getTextInput() {
        return textInput;
    }

    private void toggle(LinearLayout panel) {
        boolean show = panel.getVisibility() != View.VISIBLE;
        stickerPanel.setVisibility(View.GONE);
        actionPanel.setVisibility(View.GONE);
        if (show) {
            if (panel == stickerPanel) {
                fillStickers();
            }
            panel.setVisibility(View.VISIBLE);
        }
    }

    private void fillStickers() {
        stickerPanel.removeAllViews();
        KitViews.button(stickerPanel, "+", v -> {
            if (goToAddEmoji != null) {
                goToAddEmoji.goToAddEmoji(container.getActivity());
            }
        });
        int size = ScreenUtil.dip2px(48);
        for (StickerManager.CollectedSticker sticker : StickerManager.getInstance().getCollectedStickers()) {
            ImageView image = new ImageView(container.getActivity());
            image.setContentDescription(sticker.emoji_id);
            image.setOnClickListener(v -> sendSticker(sticker));
            stickerPanel.addView(image, new LinearLayout.LayoutParams(size, size));
            Glide.with(container.getActivity().getApplicationContext()).load(sticker.emoji_link).into(image);
        }
    }

    private void sendSticker(StickerManager.CollectedSticker sticker) {
        MsgAttachment attachment = customization.createStickerAttachment(sticker.emoji_id, sticker.emoji_link);
        if (attachment != null) {
            container.sendMessage(MessageBuilder.createCustomMessage(container.getAccount(), container.getSessionType(), attachment));
        }
    }

    private void sendText() {
        String text = textInput.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        container.sendMessage(MessageBuilder.createTextMessage(container.getAccount(), container.getSessionType(), text));
        textInput.setText("");
    }
}
