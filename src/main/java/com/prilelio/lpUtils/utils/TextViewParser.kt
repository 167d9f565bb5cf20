/*
 * Builds one styled TextView text from chained setTxt segments. Each segment stores its text, a
 * size from dp, a resolved color and an optional click listener. parse joins all the texts, then
 * lays size, color and click spans over each segment's character range. The segment list lives in
 * the companion object, so it is shared by every instance. Constructing a parser replaces that
 * list, which discards segments queued by any other parser.
 */
package com.prilelio.lpUtils.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prilelio.im.BaseApplication
import java.util.ArrayList
import java.util.LinkedList

class TextViewParser {
    private class TextBean {
        var text: String? = null
        var size =0
        var color = 0
        var onClickListener: OnClickListener? = null

    }

    /**
     * Clearing here gives each new parser an empty list, but only because instances are built and
     * parsed one at a time.
     */
    init {
        textList = LinkedList()
    }

    /**
     * The color is a resource id, resolved against the application context.
     */
    fun setTxt(text: String?, size: Int, color: Int): TextViewParser {
        val bean = TextBean()
        bean.text = text
        bean.size = dp(size)
        bean.color = ContextCompat.getColor(BaseApplication.getInstance(), color)
        textList.add(bean)
        return this
    }

    fun setTxt(text: String?, size: Int, color: String?):TextViewParser {
        val bean = TextBean()
        bean.text = text
        bean.size = dp(size)
        bean.color = Color.parseColor(color)
        textList.add(bean)
        return this
    }

    /**
     * Unlike the overload without a listener, this color is used as a raw ARGB int, not a resource
     * id.
     */
    fun setTxt(text: String?, size: Int, color: Int, onClickListener: OnClickListener?) :TextViewParser{
        val bean = TextBean()
        bean.text = text
        bean.size = dp(size)
        bean.color = color
        textList.add(bean)
        bean.onClickListener = onClickListener
        return this
    }

    fun setTxt(text: String?,  size: Int, color: String?, onClickListener: OnClickListener?):TextViewParser {
        val bean = TextBean()
        bean.text = text
        bean.size = dp(size)
        bean.color = Color.parseColor(color)
        textList.add(bean)
        bean.onClickListener = onClickListener
        return this
    }

    fun parse(textView: TextView) {
        val content = StringBuilder()
        for (bean in textList) {
            content.append(bean.text)
        }
        var s: SpannableStringBuilder? = SpannableStringBuilder(content.toString())
        var start = 0
        // Ranges follow segment order. For example, "ab" then "cde" gives spans [0,2) and [2,5). A
        // segment with null text throws at the !! length checks.
        for (bean in textList) {
            if (bean.onClickListener != null) {
                //设置TextView的Text点击事件
                s!!.setSpan(MyClickableSpan(bean.onClickListener), start, start + bean.text!!.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }

            //设置TextView的Text前景色
            s!!.setSpan(ForegroundColorSpan(bean.color), start, start
                    + bean.text!!.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            //设置文本大小
            s.setSpan(AbsoluteSizeSpan(bean.size), start, start
                    + bean.text!!.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            start += bean.text!!.length
        }
        // ClickableSpan only receives taps with LinkMovementMethod. It is set even when no segment
        // is clickable.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = s
    }

    private class MyClickableSpan constructor(private val mOnClickListener: OnClickListener?) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(widget)
            }
        }

        /**
         * Leaving ds unchanged keeps the ForegroundColorSpan color on clickable segments.
         */
        override fun updateDrawState(ds: TextPaint) {
            //不使用默认的链接颜色和下划线
        }

    }

    companion object {
        /**
         * This list is shared across all TextViewParser instances, not kept per object.
         */
        private var textList: MutableList<TextBean> = ArrayList()
    }
}
