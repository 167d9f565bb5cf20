/*
 * Declares the view for EmojiManagePresenter: it receives NimEmojiBean lists and an image path,
 * and is notified for add, delete and set-top actions.
 */
package com.prilelio.im.view;

import com.prilelio.im.presenter.EmojiManagePresenter;
import com.netease.nim.uikit.business.team.model.NimEmojiBean;

import java.util.List;

public interface EmojimanageView extends BaseView<EmojiManagePresenter>{
    void setEmojiData(List<NimEmojiBean> nimEmojiBeans);

    void setImage(String path);

    void addEmoji();

    void delEmoji();

    void setTopEmoji();
}
