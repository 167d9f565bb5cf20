/*
 * Shows a vertically paged feed of shop videos. Each page plays a video, shows its goods and
 * offers chat, shop, comment, share, like and map actions. init wires the RecyclerView, snap
 * helper, adapter and refresh layout. getData posts the page request with this fragment as the
 * HTTP callback, so results arrive in ok or error, which rebuild or extend videoList, the list the
 * adapter shows. Sharing takes two steps: the share dialog records itemData and code, then
 * onActivityResult sends an IM message to each chosen session. The companion exposes the live
 * instance and the category filters to other screens.
 */
package com.prilelio.im.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.router.Router
import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.dailog.CommentDialog
import com.prilelio.im.databinding.ListBinding
import com.prilelio.im.databinding.ShopItemItemFragment2Binding
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.utils.TalkUtil
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.im.widget.SharePromotionDialogLp
import com.prilelio.im.widget.video.JYVideoPlayer
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.dialog.NavigationPopup
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.GetTokenBack
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.model.HomeVideoItem
import com.prilelio.lpUtils.model.HomeVideoMode
import com.prilelio.lpUtils.utils.GetTokenUtils
import com.prilelio.lpUtils.utils.ListHolder
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.lpUtils.utils.SpUtils
import com.prilelio.mall.activity.ProductDetailsActivity
import com.netease.nim.demo.main.model.VideoBean
import com.netease.nim.demo.session.extension.ShareVideoAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlin.concurrent.thread

class ShopItemFragment2 : BaseFragment(), BindViewInterface {

    companion object{
        /**
         * Builds the fragment with its feed type stored in the arguments; init reads it back and
         * getData sends it as the "type" parameter.
         */
        fun newInstance(type:Int):ShopItemFragment2{
            var fragment = ShopItemFragment2()
            var bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Set to the newest instance in init, so other screens can reach the fragment that was
         * created last.
         */
        var my:ShopItemFragment2? = null

        /**
         * Category filters sent with every getData request; a pull-to-refresh clears both before
         * reloading.
         */
        var category_id = ""
        var ol_category_id = ""
    }

    var mode:HomeVideoMode ? = null
    private var type = 0
    /**
     * The same list object is handed to PAdapter in init, so every change here needs a notify or
     * rebind before it shows on screen.
     */
    var videoList : MutableList<HomeVideoItem> = ArrayList()
    lateinit var binding:ListBinding
    private lateinit var snapHelper: PagerSnapHelper
    lateinit var layoutManager: LinearLayoutManager
    lateinit var pAdapter: PAdapter

    /**
     * Guards against loading the next page twice while a request is still pending; ok and error
     * both clear it.
     */
    private var isLoading:Boolean = false
    var isonResume = false


    var page = 1

    /**
     * The player that onResume restarts: the first bound page, then whichever page the snap helper
     * settles on.
     */
    private var videoPlayer:JYVideoPlayer?=null


    /**
     * Puts the item at the top of the feed and redraws the whole list.
     */
    fun play(item:HomeVideoItem){
        videoList.add(0,item)
        pAdapter.notifyDataSetChanged()
    }

    /**
     * Fills one page for the given position; init passes this fragment to PAdapter as its binder.
     * The click listeners keep the position and item from bind time and read or change videoList
     * at that index later.
     */
    override fun bandView(dataBinding: ViewDataBinding, position: Int) {
        var binding:ShopItemItemFragment2Binding = dataBinding as ShopItemItemFragment2Binding
        var info = videoList.get(position)
        binding.jl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                TalkUtil.talkAssistant2(getActivity(), info.memberInfo?.easemobUsername,true)
            }

        })
        binding.jd.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // A null memberInfo or a shopId of 0 means no shop.
                if(info.memberInfo!=null&&info.memberInfo!!.shopId!=0){
                    activity.startActivity(Intent(activity,LookInTheShop::class.java).putExtra("id",""+info.memberInfo!!.shopId.toString()))
                }else{
                    show("该用户还未开通店铺~")
                }

            }

        })

        // The chained calls below write the new counters back into videoList and then rebind
        // binding.info, so the page updates without reloading the adapter.
        LogUtils.e("position=" + position+videoList.get(position).newList?.arTitle)
        binding.info = info
        binding.jinxaun.info = info
        // Adds strike-through to both original-price fields, keeping anti-aliasing on.
        binding.jinxaun.yuanjia1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        binding.jinxaun.yuanjia2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)

        var media = videoList.get(position).media
        binding.jyVideo.setUp(media, "", 1)

        //当fragment setCurrentItem==0时
        if (position == 0 && MainActivity.mCurrentPosition == 0) {
            //第二个子fragment setCurrentItem==1时
            if (HomeShopFragment.my != null && HomeShopFragment.my?.binding != null && HomeShopFragment.my?.binding?.virePager?.currentItem == 1)
                binding.jyVideo.startVideo()
        }

        // The retry button sets up the same media again before starting it.
        binding.jyVideo.mRetryBtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.jyVideo.setUp(media, "", 1)
                binding.jyVideo.startVideo()
            }
        })
        binding.jyVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // The thumbnail is the media URL with a vframe query appended.
        Glide.with(this)
            .load(videoList.get(position).media + "?vframe/jpg/offset/0/")
            .into(binding.jyVideo.thumbImageView)

        binding.pl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Fetches the video's comments (page 1, size 100) and shows them in CommentDialog.
                // Submitting a comment posts it, and on success discussNum goes up by one, with
                // null counted as 0.
                GetTokenUtils(activity, "apicloud/Live/get_comment_by_id").Get(object : GetTokenBack {
                    override fun ok(token: String, utils: OKHttpUtils) {
                        utils.SetKey("token", "api_token", "video_id", "page", "size", "client_id")
                            .SetValue(UserInfo.getToken(), token, info.id.toString(), "1", "100", "1")
                            .POST(object : MyHttpCallBack {
                                override fun ok(jsonString: String?, httpTY: String?) {
                                    var list:commentList = Gson().fromJson(jsonString,commentList::class.java )
                                    CommentDialog(object :CommentDialog.CommentCallback{
                                        override fun commentCallback(s: String?) {
                                            GetTokenUtils(activity,"apicloud/Live/video_comment").Get(object :GetTokenBack{
                                                override fun ok(token: String, utils: OKHttpUtils) {
                                                    utils.SetKey("token", "api_token", "client_id", "content", "video_id").SetValue(UserInfo.getToken(),token,"1",s,info.id.toString()).POST(object :MyHttpCallBack{
                                                        override fun ok(jsonString: String?, httpTY: String?) {
                                                            if(videoList.get(position).discussNum!=null){
                                                                videoList.get(position).discussNum = (videoList.get(position).discussNum!!+1)
                                                            }else{
                                                                videoList.get(position).discussNum = 1
                                                            }
                                                            binding.info = videoList.get(position)

                                                        }

                                                        override fun error(e: String?, httpTY: String?) {
                                                            e?.let { show(it) }
                                                        }

                                                    })
                                                }

                                            })
                                        }

                                    }).show(getActivity(),list.data)
                                }

                                override fun error(e: String?, httpTY: String?) {
                                    e?.let { show(it) }
                                }

                            })
                    }

                })
            }

        })

        binding.fx.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Any click in the share dialog adds one to shareNum. Only ll_fourth and ll_fifth
                // also record itemData and code, which onActivityResult reads later: 1 sends
                // person-to-person, 2 sends to a team.
                SharePromotionDialogLp(info.id,this@ShopItemFragment2,object :View.OnClickListener{
                    override fun onClick(it: View?) {
                        when(it!!.id){
                            R.id.ll_fourth-> {
                                itemData=info
                                code = 1
                            }
                            R.id.ll_fifth-> {
                                itemData=info
                                code = 2
                            }
                        }
                        if(videoList.get(position).shareNum!=null){
                            videoList.get(position).shareNum = (videoList.get(position).shareNum!!+1)
                        }else{
                            videoList.get(position).shareNum = 1
                        }
                        binding.info = videoList.get(position)
                    }
                }
                ).show(activity)
            }

        })


        binding.dianzan.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Posts the like request; on success the server reply flips islock between 0 and
                // 1.
                GetTokenUtils(activity,"apicloud/Live/likevideo").Get(object : GetTokenBack {
                    override fun ok(token: String, utils: OKHttpUtils) {
                        utils.SetKey("token","api_token","client_id","id").SetValue( UserInfo.getToken(), token, "1", info.id.toString()).POST(object : MyHttpCallBack {
                            override fun ok(jsonString: String?, httpTY: String?) {
                                videoList.get(position).islock = if(videoList.get(position).islock==0) 1 else 0
                                binding.info = videoList.get(position)
                            }
                            override fun error(e: String?, httpTY: String?) {
                                e?.let { show(it) }
                            }
                        })
                    }
                })
                // goodlike and goodNum change at once, without waiting for the request. A like
                // adds one to goodNum. An unlike subtracts one only when goodNum is non-null and
                // above 0, so it never goes below zero.
                videoList.get(position).goodlike = if(videoList.get(position).goodlike==1) 0 else 1
                if(videoList.get(position).goodlike==1){
                    show("点赞成功")
                    videoList.get(position).goodNum =(videoList.get(position).goodNum!!+1)
                }else{
                    if(videoList.get(position).goodNum!=null && videoList.get(position).goodNum!=0){
                        videoList.get(position).goodNum =(videoList.get(position).goodNum!!-1)
                    }

                }
                binding.info = videoList.get(position)

            }

        })

        binding.jinxaun.goods1.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                var list = info.shopGoods
                // Opens the first goods entry, and only when the list exists and has at least one
                // item.
                if(list!=null && list.isNotEmpty()){
                    goShopDetails(list.get(0).is_goods_type,list.get(0).id)
                }
            }
        })
        binding.jinxaun.goods2.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                var list = info.shopGoods
                // Opens the second goods entry, and only when at least two exist.
                if(list!=null && list.size>=2){
                    goShopDetails(list.get(1).is_goods_type,list.get(1).id)

                }
            }

        })


        // Gives onResume a player before the user has scrolled at all.
        if(position==0&& videoPlayer==null)
            videoPlayer = binding.jyVideo

        binding.dz.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if(info.lat!=null && info.lng!=null){
                    // Opens navigation only when both coordinates are longer than one character,
                    // which rules out empty and single-character values.
                    if(info.lat!!.length>1&&info.lng!!.length>1){
                        LogUtils.e("info.lat!!"+info.lat+"info.lng!!"+info.lng)
                        NavigationPopup(activity as Activity,""+info.lat,""+info.lng)
                    }
                }
            }
        })
    }


    /**
     * Routes by goods type: 0 and 1 open the same product page as the normal mall, 2 adds the
     * bargain-area extras, and 3 opens the coupon-grab page. Any other value does nothing.
     */
    private fun goShopDetails(is_goods_type: Int, id: Int){
        when(is_goods_type){
            0 -> {
                Router.newIntent(getActivity() as Activity)
                    .putString("productId", ""+id.toString())
                    .putString("type","普通商城")
                    .to(ProductDetailsActivity::class.java)
                    .launch()
            }
            1 -> {
                Router.newIntent(getActivity() as Activity)
                    .putString("productId", ""+id.toString())
                    .putString("type","普通商城")
                    .to(ProductDetailsActivity::class.java)
                    .launch()
            }
            2 -> {
                Router.newIntent(activity as Activity)
                    .putString("productId", ""+id.toString())
                    .putString("type","砍价商城")
                    .putString("into_type", "砍价区")
                    .to(ProductDetailsActivity::class.java)
                    .launch()
            }
            3 -> {
                startActivity( Intent(activity, com.prilelio.mall.activity.CouponGrabProductDetailsCouponGrabArea::class.java).putExtra("id",""+id.toString()))
            }
        }
    }

    override fun init() {
        // Must run first, since every later step uses binding.
        binding = viewBinding as ListBinding

        if (arguments != null) {
            type = arguments?.getInt("type") ?: 0
        }
        layoutManager = LinearLayoutManager(activity)
        my = this
        snapHelper = PagerSnapHelper()
        binding.mRecycler.layoutManager = layoutManager
        pAdapter = PAdapter(videoList, R.layout.shop_item_item_fragment2, this)
        binding.mRecycler.adapter = pAdapter
        // The snap helper makes each fling stop on exactly one page; the scroll listener below
        // depends on that single snapped view.
        snapHelper.attachToRecyclerView(binding.mRecycler)

        binding.mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                    }
                    // When scrolling stops, the snapped page's player becomes videoPlayer and
                    // starts. If that page is the last item, the next page loads. Example: with 10
                    // items, settling on position 9 sets isLoading, makes page 2 and calls
                    // getData.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //如果还存在
                        val itemView = snapHelper.findSnapView(layoutManager)
                        if (itemView != null) {
                            val holder: RecyclerView.ViewHolder =
                                binding.mRecycler.getChildViewHolder(itemView!!)
                            var pageBinding: ShopItemItemFragment2Binding = (holder as ListHolder).binding as ShopItemItemFragment2Binding
                            videoPlayer = pageBinding.jyVideo
                            pageBinding.jyVideo.startVideo()
                            //获取position
                            val snapView: View = snapHelper.findSnapView(layoutManager) ?: return
                            val position = binding.mRecycler.getChildAdapterPosition(snapView)
                            LogUtils.e("position" + position)
                            //判断是否是最后一个item
                            if (position == videoList.size - 1) {
                                if (!isLoading) {
                                    isLoading = true
                                    page++
                                    getData()
                                }
                            }
                        }
                    }
                }
            }
        })

        binding.small.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Ends the refresh animation after a 2000 ms delay, without waiting for the
                // response.
                refreshlayout.finishRefresh(2000)

                // Resetting page to 1 makes ok clear the list, so new data replaces the old
                // instead of being appended.
                page = 1
                category_id = ""
                ol_category_id = ""
                getData()

            }
        })
        // Starts the first load; it runs the onRefresh handler above.
        binding.small.autoRefresh()


    }

    /**
     * Gets a token, then posts the feed request with type, the cached lat and lng, page, a limit
     * of 10 and both category filters. Both branches of the page expression give the same string.
     */
    fun getData(){
        GetTokenUtils(activity, "apicloud/Live/indexVideo").Get(object : GetTokenBack {
            override fun ok(token: String, utils: OKHttpUtils) {
                utils.SetKey("client_id", "api_token", "token", "type","lat", "lng", "page", "limit","category_id","ol_category_id")
                    .SetValue("1", token, UserInfo.getToken(), ""+type,DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"),if(page==1) "1" else page.toString(), "10",category_id,ol_category_id)
                    .POST(this@ShopItemFragment2)
            }
        })
    }


    /**
     * Handles getData responses. Page 1 clears the list, puts HomeViewActivity.home first if one
     * is waiting (and then clears it), and scrolls to the top. A later page keeps the old last
     * index, so the view stays on the current video.
     */
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        isLoading = false
        Fin(binding.small)
        mode = Gson().fromJson(jsonString, HomeVideoMode::class.java)
        if(page==1){
            videoList.clear()
            if(HomeViewActivity.home!=null){
                videoList.add(HomeViewActivity.home!!)
                HomeViewActivity.home = null
            }
            po = 0
        }else if(videoList.size>1)po = videoList.size -1
        // The scroll runs 800 ms later on the UI thread, after the items added below and the
        // notify have reached the adapter.
        thread {
            Thread.sleep(800)
            activity?.runOnUiThread{
                binding.mRecycler.scrollToPosition(po)
            }
        }
        mode?.data?.videoList?.let { videoList.addAll(it) }
        // Shows the empty view only when no items remain; tapping its message starts a new
        // refresh.
        VG(binding.noData, videoList.size == 0)
        binding.msg.text = "暂无数据\n点击刷新"
        binding.msg.setOnClickListener { binding.small.autoRefresh() }

        pAdapter.notifyDataSetChanged()
        // On a fresh load, the first video's data is also bound into HomeShopFragment's layout.
        if(page==1 && videoList.size>0){
            if(HomeShopFragment.my!=null){
                if(HomeShopFragment.my?.binding!=null){
                    HomeShopFragment.my?.binding?.info = videoList.get(0)
                }
            }

        }


    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        // A failed next-page load undoes the page increment, so the next attempt asks for the same
        // page again. Example: page 2 fails, page goes back to 1, and reaching the end again
        // requests page 2.
        if (isLoading && page > 1) page--
        isLoading = false
        binding.small.run {
            finishRefresh()
        }
        e?.let { show(it) }
    }

    /**
     * Index that ok scrolls to after each load: 0 for a fresh list, or the previous last index.
     */
    var po = 0

    override fun getLay(): Int {
        return R.layout.list
    }

    override fun onResume() {
        super.onResume()
        isonResume = true
        LogUtils.e("onResume1111111++" + type)
        Jzvd.goOnPlayOnResume()
        // Restarts the remembered player unless its state is 4.
        videoPlayer?.let { if(it.state!= 4)it.startVideo()}
    }

    override fun onPause() {
        super.onPause()
        LogUtils.e("onPause1111111++" + type)
        isonResume = false
        // Releases every player while the fragment is paused; onResume starts playback again.
        Jzvd.releaseAllVideos()
    }

    /**
     * Set only by the share dialog's ll_fourth and ll_fifth options; sendShareLiveMessage reads
     * it.
     */
    lateinit var itemData: HomeVideoItem
    /**
     * -1 means neither share option was chosen, so onActivityResult sends nothing.
     */
    var code = -1

    /**
     * Reads the chosen session ids from the RESULT_DATA extra. It returns early on a result other
     * than OK, on null data, or on an empty list. Each id gets one message, as a team or
     * person-to-person session depending on code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != Activity.RESULT_OK) return
        if (intent == null) return
        val sessionIds = intent.getStringArrayListExtra("RESULT_DATA")

        if (sessionIds.isNullOrEmpty()) return
        LogUtils.e("zzzzzzzzzzc="+code+"s="+sessionIds.size)
        LogUtils.e("zzzzzzzzzzc="+Gson().toJson(sessionIds))
        if (code == 2) {
            sessionIds.forEach { sendShareLiveMessage(SessionTypeEnum.Team, it) }

        } else if (code == 1) {
            sessionIds.forEach { sendShareLiveMessage(SessionTypeEnum.P2P, it) }
            // Only the person-to-person path shows this extra toast, on top of the one each send
            // shows.
            ToastUtils.showShortSafe("分享成功")
        }



    }
    /**
     * Sends the shared video as a custom IM message to a single session.
     */
    fun sendShareLiveMessage(typeEnum: SessionTypeEnum, session:String?) {
        show("分享成功")
        val attachment = ShareVideoAttachment()
        val bean = VideoBean()
        bean.media = itemData.media
        bean.id = -1

        // The bean title is the current time in milliseconds plus "show". The full item is stored
        // as JSON under that same key, so it can be read back by the bean's title.
        val time = System.currentTimeMillis().toString()+"show"
        val title = time
        SpUtils.putString(title, Gson().toJson(itemData))
        bean.title = title
        // The attachment's video URL is the media URL with a vframe query at offset 1.
        attachment.videoUrl = itemData.media + "?vframe/jpg/offset/1"
        attachment.headImgStr = itemData.memberInfo?.headimgurl
        attachment.nameStr = itemData.title
        attachment.data = bean
        val message = MessageBuilder.createCustomMessage(session, typeEnum, attachment)
        message.pushContent = "[分享刷店视频]"
        // The second argument of sendMessage is false.
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)

    }



}
