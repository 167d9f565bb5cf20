/*
 * Runs a report form whose reason tags are shown in a TagFlowLayout. initData requests the
 * categories with category(). setDataToTag builds one tag per entity and records the selected tag
 * in position. The submit button reads the form fields and the intent extras, then sends the
 * report through submit2 when the extra type is 1 and through submit1 otherwise.
 */
package com.prilelio.im.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.R
import com.prilelio.im.entity.ComplaintEntity
import com.prilelio.im.widget.flowlayout.FlowLayout
import com.prilelio.im.widget.flowlayout.TagAdapter
import com.prilelio.im.widget.flowlayout.TagFlowLayout

class ComplaintActivity : BaseActivity<ComplaintPresenter>(), ComplaintView {
    override fun getLayoutId(): Int {
        return R.layout.layout_complaint
    }

    override fun title(): String {
        return "举报"
    }

    override fun bgColor(): Int {
        return R.drawable.tn_button_shape9
    }

    override fun newP(): ComplaintPresenter {
        return ComplaintPresenter()
    }

    /** The first index of the selection, or -1 when no tag is chosen (or the selection is cleared). */
    var position = -1

    /**
     * Each tag is a TextView inflated from item_tag and shows the entity's name, or no text when
     * the entity is null.
     */
    override fun setDataToTag(data: List<ComplaintEntity.Entity>) {
        findViewById<TagFlowLayout>(R.id.tagLayout).adapter =
            object : TagAdapter<ComplaintEntity.Entity>(data) {
                override fun getView(parent: FlowLayout?, position: Int, t: ComplaintEntity.Entity?): View {
                    val view = LayoutInflater.from(this@ComplaintActivity)
                        .inflate(R.layout.item_tag, parent, false) as TextView
                    view.text = t?.name
                    return view
                }
            }

        // The listener resets position to -1 and then takes the first element of the selection
        // set; for example, selecting {3} gives 3, while an empty set leaves -1.
        findViewById<TagFlowLayout>(R.id.tagLayout).setOnSelectListener { selectPosSet ->
            selectPosSet?.isNotEmpty().also {
                position = -1
                if (it!!) {
                    position = selectPosSet.first()
                }
            }
        }


    }

    override fun initData(savedInstanceState: Bundle?) {
        // The status-bar placeholder v_status_bar is set as the title bar before categories are
        // requested.
        ImmersionBar.with(this).titleBar(findViewById<View>(R.id.v_status_bar)).init()

        p.category()

        findViewById<Button>(R.id.submit).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val title = findViewById<EditText>(R.id.complaintTitle).text.toString()
                    val content = findViewById<EditText>(R.id.complaintContent).text.toString()
                    // Bundle.getInt yields 0 when the key is missing, so type is null only when
                    // there are no extras, and both cases go to submit1.
                    var type: Int? = intent?.extras?.getInt("type")
                    val groupId = intent?.extras?.getString("group_id")

                    if (type != null && type == 1) {
                        p.submit2(content, groupId!!)
                    } else {
                        p.submit1(content, groupId!!)
                    }
                }
            }
        )
    }
}
