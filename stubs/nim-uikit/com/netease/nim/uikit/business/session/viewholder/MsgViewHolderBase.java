/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Draws one kind of message in the message list; the app registers its holders per attachment
 * class with NimUIKit.registerMsgItemViewHolder. A holder needs a public no-argument constructor.
 */
public abstract class MsgViewHolderBase {
    protected Context context;
    protected IMMessage message;
    protected View view;

    /** The content view of the message, made fresh for each bind. */
    protected abstract View createContentView(ViewGroup parent);

    /** Fills the content view from the message. */
    protected abstract void bindContentView();

    /** A tap on the content; nothing by default. */
    protected void onItemClick() {
    }

    public final View bind(Context context, IMMessage message, ViewGroup parent) {
        this.context = context;
        this.message = message;
        view = createContentView(parent);
        bindContentView();
        view.setOnClickListener(v -> onItemClick());
        return view;
    }
}
