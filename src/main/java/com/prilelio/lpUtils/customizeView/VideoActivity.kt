/*
 * Plays the single video whose address comes from the "uri" Intent extra, and starts playback as
 * soon as init runs. onPause calls the static JYVideoPlayer.goOnPlayOnPause after the superclass
 * call. onStop and onDestroy only call the superclass.
 */
package com.prilelio.lpUtils.customizeView

import aom.ju.ss.R

import com.prilelio.im.databinding.VideoActivityBinding
import com.prilelio.im.widget.video.JYVideoPlayer
import com.prilelio.lpUtils.baseView.BaseActivity

class VideoActivity : BaseActivity() {
    private lateinit var binding: VideoActivityBinding
    override fun init() {
        binding = viewBinding as VideoActivityBinding
        binding.video.setUp(intent.getStringExtra("uri"), "")
        binding.video.startVideo()
    }

    override fun onPause() {
        super.onPause()
        JYVideoPlayer.goOnPlayOnPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLay(): Int {
        return R.layout.video_activity
    }
}
