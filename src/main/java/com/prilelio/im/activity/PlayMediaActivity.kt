/*
 * Full-screen viewer that either plays one video or pages through a set of images, as chosen by
 * the launching intent's extras. A non-empty "url" shows the video player, takes a thumbnail from
 * a video frame and starts playback. Failing that, a non-empty "imageList", a comma-separated list
 * of image addresses, fills a ViewPager opened at the "position" extra, with a "current/total"
 * title. With neither, it shows a toast and finishes. The extension properties at the top look up
 * their views on every access, and onStop releases all video players.
 */
package com.prilelio.im.activity

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import aom.ju.ss.R
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.presenter.MainPresenter
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.im.widget.video.JYVideoPlayer

// Views of the layout, looked up where the removed kotlinx synthetic properties stood.
private val PlayMediaActivity.iv_back_coursevideo: android.view.View get() = findViewById(R.id.iv_back_coursevideo)
private val PlayMediaActivity.jy_video: JYVideoPlayer get() = findViewById(R.id.jy_video)
private val PlayMediaActivity.ll_title: android.view.View get() = findViewById(R.id.ll_title)
private val PlayMediaActivity.toolbar: android.view.View get() = findViewById(R.id.toolbar)
private val PlayMediaActivity.v_tool_bar: android.view.View get() = findViewById(R.id.v_tool_bar)
private val PlayMediaActivity.vp_image: ViewPager get() = findViewById(R.id.vp_image)

class PlayMediaActivity : BaseActivity<MainPresenter>() {
    override fun title(): String {
        // Falls back to an empty title when no "title" extra was passed.
        return if (intent.getStringExtra("title") != null) {
            intent.getStringExtra("title")!!
        } else {
            ""
        }
    }

    override fun getLayoutId(): Int {
        return com.prilelio.im.R.layout.activity_play_video
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).init()
        toolbar.setBackgroundResource(com.prilelio.im.R.drawable.tn_button_shape9)
        iv_back_coursevideo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        val videoUrl = intent.getStringExtra("url")
        val imageUrl = intent.getStringExtra("imageList")
        // When both extras are present the video branch wins; TextUtils.isEmpty treats a missing
        // extra the same as an empty one.
        if (!TextUtils.isEmpty(videoUrl)) {
            jy_video.visibility = View.VISIBLE
            vp_image.visibility = View.GONE
            v_tool_bar.visibility = View.GONE
            ll_title.visibility = View.VISIBLE
            jy_video.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL)
            jy_video.thumbImageView
                    .setScaleType(ImageView.ScaleType.CENTER_CROP)
            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER)
            // Glide decodes the frame closest to 1 microsecond into the video and shows it as the
            // poster while the video loads.
            Glide.with(context as FragmentActivity)
                    .load(videoUrl)
                    .apply(
                            RequestOptions.frameOf(1L)
                                    .set(
                                            VideoDecoder.FRAME_OPTION,
                                            MediaMetadataRetriever.OPTION_CLOSEST
                                    )
                    ).into(jy_video.thumbImageView)
            //自动播放
            jy_video.startVideo()
        } else if (!TextUtils.isEmpty(imageUrl)) {
            val position = intent.getIntExtra("position", 0)
            // Splitting "a,b,c" gives three pages; both getCount and the title use this size.
            val imageArray = imageUrl.toString().split(",")
            jy_video.visibility = View.GONE
            vp_image.visibility = View.VISIBLE
            vp_image.adapter = object : PagerAdapter() {
                override fun isViewFromObject(view: View, obj: Any): Boolean {
                    // instantiateItem returns the view itself as the page key, so identity
                    // comparison is enough here.
                    return view === obj
                }

                override fun getCount(): Int {
                    return imageArray.size
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    // Each page is a new ImageView that uses the pager's own layout params;
                    // destroyItem removes it from the container again.
                    val imageView = ImageView(this@PlayMediaActivity)
                    imageView.layoutParams = vp_image.layoutParams
                    Glide.with(imageView).load(imageArray.get(position)).into(imageView)
                    container.addView(imageView)

                    return imageView
                }

                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    container.removeView(obj as View)
                }
            }
            vp_image.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Positions start at zero, so the third page of five shows "3/5".
                    setToolBarTitle((position + 1).toString() + "/" + imageArray.size.toString())
                }
            })
            // Sets the first title before the listener has reported any selection.
            setToolBarTitle("1" + "/" + imageArray.size.toString())
            vp_image.currentItem = position
        } else {
            // Neither extra holds an address, so the screen closes after a short message.
            ToastUtils.showShortSafe("文件地址为空");
            finish()
        }

    }

    override fun newP(): MainPresenter {
        return MainPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {


    }

    override fun onStop() {
        super.onStop()
        // Stops and releases every Jzvd player, so playback does not continue once the screen is
        // hidden.
        Jzvd.releaseAllVideos()
    }

}
