/*
 * Lists nearby users in a pull-to-refresh list inside a cancellable dialog, fetching pages through
 * a caller-supplied listener instead of loading them itself. show and a header pull ask for page
 * 1, and a footer pull asks for the page after the last one that returned data. The caller must
 * feed each answer back through setNearInvites, which ends both spinners, replaces or extends the
 * shared list and redraws. Tapping an item's add-friend button passes that user's
 * getEasemob_username value to the listener.
 */
package com.prilelio.live.mvp.fragment;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter;
import com.prilelio.im.base.BaseDialogFragment;
import com.prilelio.im.entity.FriendEntity;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VH;
import com.prilelio.im.widget.pullrefresh.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class AliveShareNearDialog extends BaseDialogFragment {
    private final OnGetNearInvitesListener listener;
    private BaseNormalRecyclerViewAdapter adapter;
    private PullToRefreshView pvLiveNear;

    public AliveShareNearDialog(OnGetNearInvitesListener listener) {
        this.listener = listener;
    }

    /**
     * Backing list handed to the adapter; it is changed in place, so the adapter sees the new rows
     * after notifyDataSetChanged.
     */
    private List<FriendEntity> list = new ArrayList<>();

    @Override
    protected void initDialogView(VH viewHolder) {
        pvLiveNear = viewHolder.getView(R.id.pv_live_near);
        BaseRecyclerView rv_live_near = viewHolder.getView(R.id.rv_live_near);
        pvLiveNear.setLoadMoreEnable(true);
        pvLiveNear.setRefreshEnable(true);
        // Setting page to 1 before the request means the matching setNearInvites(1, ...) clears
        // the list instead of appending.
        pvLiveNear.setOnHeaderRefreshListener(view -> {
            page = 1;
            listener.onGetNearInvites(page);
        });

        // The next page is asked for, but the page number moves ahead only when an answer with
        // data comes back for it.
        pvLiveNear.setOnFooterRefreshListener(view -> {
            listener.onGetNearInvites(page + 1);
        });
        rv_live_near.setAdapter(adapter = new BaseNormalRecyclerViewAdapter<FriendEntity>(getContext(), list) {

            @Override
            protected void bind(VH vh, int i, FriendEntity friendEntity) {
                vh.setText(R.id.item_group_name, friendEntity.user_name);
                vh.setText(R.id.item_group_distance, friendEntity.distance);
                ILoader.Options options = ILoader.Options.defaultOptions();
                options.loadErrorResId = R.mipmap.ic_avatar_default;
                new GlideLoader().loadCorner(friendEntity.headimgurl, (ImageView) vh.getView(R.id.item_near_img), 200, options);
                vh.setOnClickListener(R.id.add_friend, v -> {
                    OnItemClickEvent(friendEntity);
                });
            }

            @Override
            protected int getLayoutRes() {
                return R.layout.item_near4;
            }
        });
    }

    private void OnItemClickEvent(FriendEntity invite) {
        listener.onItemClick(invite.getEasemob_username());
    }

    /**
     * Last page number that came back with at least one item; starts at 1 and is reset to 1 by
     * show and by a header pull.
     */
    private int page = 1;

    /**
     * Needs initDialogView to have run, since it uses pvLiveNear and adapter. Example: with page
     * at 2 a footer pull asks for 3; setNearInvites(3, items) appends and sets page to 3, while an
     * empty list leaves page at 2, so the next pull asks for 3 again. A null list adds nothing but
     * still redraws.
     */
    public void setNearInvites(int page, List<FriendEntity> data) {
        pvLiveNear.onFooterRefreshComplete();
        pvLiveNear.onHeaderRefreshComplete();
        if (1 == page) {
            list.clear();
        }
        if (data != null && data.size() > 0) {
            this.page = page;
            list.addAll(data);
        } else if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show(FragmentActivity context) {
        super.show(context);
        page = 1;
        listener.onGetNearInvites(page);
    }

    @Override
    protected int dialogLayoutRes() {
        return R.layout.dialog_live_share_near;
    }

    @Override
    protected boolean isCanCancel() {
        return true;
    }

    /**
     * Both methods have empty defaults, so a caller implements only what it needs.
     */
    public interface OnGetNearInvitesListener {
        default void onGetNearInvites(int page) {

        }

        default void onItemClick(String invite) {

        }
    }
}
