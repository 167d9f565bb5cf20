/*
 * Lists the users that `id` follows (`type` 0) or the users that follow `id` (`type` 1), with a
 * follow or unfollow button on each row. The constructor values are stored in the arguments and
 * read back in `initData`, which loads the first page. `load` sends the request for `page` to the
 * presenter, which delivers rows to `setAttentions` and calls `refreshList` after a follow change.
 * `refreshList` reloads from page 1 and calls the optional listener.
 */
package com.prilelio.im.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.droidlover.xdroidmvp.imageloader.GlideLoader
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.prilelio.im.R
import com.prilelio.im.entity.FollowEntity
import com.prilelio.im.entity.PersonEntity
import com.prilelio.im.event.Event
import com.prilelio.im.fragment.BaseListFragment
import com.prilelio.im.widget.VH
import com.prilelio.im.widget.pullrefresh.PullToRefreshView

class FollowFragment(private var id: String, private var type: Int, private val listener: View.OnClickListener?) :
    BaseListFragment<FollowEntity, FollowPresenter>(), FollowView {
    // The system re-creates the fragment with this constructor after rotation or process restore;
    // id and type then come back from the arguments, and there is no listener to tell.
    constructor() : this("", 0, null)

    /**
     * Copies the constructor values into the arguments so that `initData` reads them from there.
     */
    init {
        arguments = Bundle().apply { putString("id", id); putInt("type", type) }
    }

    private var page = 1
    /**
     * Last page actually delivered. Load-more asks for `loadedPage + 1`, so a failed request never
     * skips a page: after page 2 arrives, every retry asks for page 3.
     */
    private var loadedPage = 0
    override fun pushLoadMore(view: PullToRefreshView?) {
        page = loadedPage + 1
        load()
    }

    override fun pullRefresh(view: PullToRefreshView?) {
        page = 1
        load()
    }

    override fun bindView(vh: VH?, i: Int, data: FollowEntity?) {

        val options = ILoader.Options.defaultOptions()
        options.loadErrorResId = R.mipmap.ic_avatar_default
        GlideLoader().loadCorner(
            data!!.headimgurl,
            vh!!.getView<ImageView>(aom.ju.ss.R.id.iv_head),
            200,
            options
        )
        vh.getView<TextView>(aom.ju.ss.R.id.tv_name).text = data.user_name
        // `is_attention` equal to 1 means the row is already followed, so the button offers to
        // unfollow.
        vh.getView<TextView>(R.id.tv_button).text = if (data.is_attention == 1) "取消关注" else "关注"
        vh.getView<TextView>(R.id.tv_button).setBackgroundResource(
            if (data.is_attention == 1) R.drawable.tn_button_shape14 else R.drawable.tn_button_shape12
        )
        vh.getView<TextView>(R.id.tv_button).setOnClickListener {
            // On the following tab the target is `owner`, on the followers tab it is `user_id`.
            // The action is "2" when the row is followed and "1" when it is not.
            p.attention((if (type == 0) data.owner else data.user_id).toString(), if (data.is_attention == 1) "2" else "1")
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_follow
    }

    override fun enablePullRefresh(): Boolean {
        return true
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun newP(): FollowPresenter {
        return FollowPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        id = requireArguments().getString("id", "")
        type = requireArguments().getInt("type")
        load()
    }

    private fun load() {
        if (type == 0) {
            p.hasAttentions(id, page)
        } else {
            p.beAttentions(id, page)
        }
    }

    override fun setAttentions(data: List<FollowEntity>) {
        refreshComplete()
        // `loadedPage` is recorded only here, so it moves forward only when a page arrives.
        loadedPage = page
        // Page 1 replaces the list and later pages append.
        if (page == 1) cleanData()
        fillData(data)
    }

    /**
     * A follow change can alter any row, so the list reloads from page 1. The listener is then
     * called with a null view so the activity refreshes its person data.
     */
    override fun refreshList() {
        Event.sendEvent(Event.REFRESH_VIDEOS)
        page = 1
        load()
        listener?.onClick(null)
    }

    override fun onGetInfo(entity: PersonEntity.Entity) {
        super.onGetInfo(entity)
    }
}
