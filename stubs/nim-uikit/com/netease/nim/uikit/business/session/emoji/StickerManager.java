/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.emoji;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.storage.DiskCache;
import com.netease.nim.uikit.common.util.sys.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/** The stickers the user collected, as the app keeps them under "sticker_collection". */
public final class StickerManager {
    public static class CollectedSticker {
        public String emoji_id;
        public String emoji_link;
    }

    private static final StickerManager instance = new StickerManager();
    private final List<CollectedSticker> collected = new ArrayList<>();

    private StickerManager() {
    }

    public static StickerManager getInstance() {
        return instance;
    }

    /** Reads the collection again. */
    public synchronized void init() {
        collected.clear();
        List<CollectedSticker> list = GsonUtils.fromJsonByList(DiskCache.getInstance(NimUIKit.getContext()).get("sticker_collection"), CollectedSticker.class);
        if (list != null) {
            collected.addAll(list);
        }
    }

    public synchronized List<CollectedSticker> getCollectedStickers() {
        return new ArrayList<>(collected);
    }
}
