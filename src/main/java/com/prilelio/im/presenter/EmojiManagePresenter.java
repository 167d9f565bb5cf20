/*
 * Manages the user's sticker collection for an EmojimanageView: fetching the stored list, adding,
 * deleting and pinning stickers, and uploading a picture to get a hosted link. A successful list
 * fetch also mirrors the reply into the NIM UIKit DiskCache under sticker_collection and then
 * re-initialises StickerManager, so the local copy follows the latest server reply. Uploading
 * takes two steps. uploadImages shows loading and compresses the file through ImageUtils, and
 * either compression callback then calls uploadImagesNew, which posts the file and passes the
 * returned link to setImage. All view calls are guarded by getV() null checks.
 */
package com.prilelio.im.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.EmojisResponse;
import com.prilelio.im.entity.GetEmojisResponse;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.view.EmojimanageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.common.util.storage.DiskCache;

public class EmojiManagePresenter extends XPresent<EmojimanageView> {
    /**
     * Fetches the stored sticker list. The reply counts as data only when result, result.data and
     * the inner list are all non-null.
     */
    public void getEmojiS() {
        if (getV() != null){
            getV().showLoading();
        }

        TokenManager.request("apicloud/Emoji/get_store_emojis", "V1.", (token, timeStamp) -> {
            API.assembleComponent(
                API.prepare(BaseService.class).getEmojis("v1",
                    token, timeStamp),
                new ApiResponse<BaseResult<GetEmojisResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GetEmojisResponse> result) {
                        // Loading is dismissed under its own check, because the cache work below
                        // runs even when the view is gone.
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                        if (result != null && result.data != null && result.data.data != null) {
                            if (getV() != null) {
                                getV().setEmojiData(result.data.data);
                            }
                            // 表情本地存储
                            DiskCache.getInstance(NimUIKit.getContext()).put("sticker_collection", GsonUtils.toJson(result.data.data));
                        } else {
                            // A reply without a list removes the cached collection instead of
                            // keeping an older one, so the cache never holds data that the latest
                            // successful reply lacked.
                            DiskCache.getInstance(NimUIKit.getContext()).remove("sticker_collection");
                            if (getV() != null) {
                                getV().setEmojiData(null);
                            }
                        }
                        // Runs after either branch of a successful reply. onFail and onError never
                        // reach it, so they leave the cache and StickerManager as they were.
                        StickerManager.getInstance().init();
                    }
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setEmojiData(null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setEmojiData(null);
                        }
                    }
                }
            );
        });
    }

    /**
     * Adds one sticker by its link. The view's addEmoji callback runs only on success, and
     * failures just dismiss loading.
     */
    public void addEmojiS(String emoji_link) {
        if (getV() != null){
            getV().showLoading();
        }

        TokenManager.request("apicloud/Emoji/add_emoji", "V1.", (token, timeStamp) -> {
            API.assembleComponent(
                API.prepare(BaseService.class).addEmoji("v1",
                    token, timeStamp, emoji_link, 1),
                new ApiResponse<BaseResult<EmojisResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<EmojisResponse> result) {
                        // The confirmation toast is shown before the view check, so it still
                        // appears after the view has been detached.
                        ToastUtils.showShort("已添加表情");
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().addEmoji();
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }
            );
        });
    }


    /**
     * Deletes the stickers named in one emoji_ids string, which is passed to the service
     * unchanged. delEmoji is called only on success.
     */
    public void delEmojiS(String emoji_ids) {
        if (getV() != null){
            getV().showLoading();
        }

        TokenManager.request("apicloud/Emoji/delete_emoji", "V1.", (token, timeStamp) -> {
            API.assembleComponent(
                API.prepare(BaseService.class).deleteEmoji("v1",
                    token, timeStamp, emoji_ids),
                new ApiResponse<BaseResult<EmojisResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<EmojisResponse> result) {
                        ToastUtils.showShort("已删除表情");
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().delEmoji();
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }
            );
        });
    }

    /**
     * Pins the given emoji_ids to the top. Unlike add and delete, it shows no toast and only calls
     * the view's setTopEmoji.
     */
    public void setTopEmojiS(String emoji_ids) {
        if (getV() != null){
            getV().showLoading();
        }

        TokenManager.request("apicloud/Emoji/set_emoji_top", "V1.", (token, timeStamp) -> {
            API.assembleComponent(
                API.prepare(BaseService.class).setTopEmoji("v1",
                    token, timeStamp, emoji_ids),
                new ApiResponse<BaseResult<EmojisResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<EmojisResponse> result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setTopEmoji();
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }
            );
        });
    }

    /**
     * Entry point for uploading a picture. Loading is shown here and not in uploadImagesNew, so
     * calling uploadImagesNew directly skips the indicator.
     */
    public void uploadImages(String img) {
        if (getV() != null) {
            getV().showLoading();
        }
        CompImg(img);
    }

    public void uploadImagesNew(String img) {
        // This TokenManager.request overload takes no V1. prefix and takes the view as an extra
        // argument. The body is built from the file at img, with "image" as the second argument.
        TokenManager.request("apicloud/Find/uploadspic", (token, timeStamp) -> {
            API.assembleComponent(API.prepare(BaseService.class)
                    .uploadFile(timeStamp, token, "1", UploadPicManager.generateBodyParam(img, "image")),
                    new ApiResponse<UploadResult>() {
                @Override
                protected void onSuccess(UploadResult result) {
                    if (getV() != null) {
                        getV().dismissLoading();
                        // The hosted address is read from result.data.src.wz. Only this success
                        // path gives the view a link.
                        String path = result.data.src.wz;
                        getV().setImage(path);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                }
            });
        }, getV());
    }

    /**
     * Decodes the file at path into a Bitmap and hands it to ImageUtils for compression. The
     * upload goes ahead whichever callback fires: with the compressed file's path on success, or
     * with the original path on failure, so a failed compression still uploads the uncompressed
     * image.
     */
    private void CompImg(final String path) {
        Bitmap bm = BitmapFactory.decodeFile(path);
        ImageUtils utils = new ImageUtils();
        // The listener is set before compressBigImg runs so that the result callbacks are in place
        // when compression finishes.
        utils.setCompressClickListener(new ImageUtils.CompressClickListener() {
            @Override
            public void compressSuccess(String mpath) {
                uploadImagesNew(mpath);
            }

            @Override
            public void compressFailed() {
                uploadImagesNew(path);
            }
        });
        utils.compressBigImg(bm);
    }
}
