/*
 * Assigns SearchCourseActivity's four view fields from the inflated layout after the base binding
 * runs, and clears them again on unbind. A required view that is missing or of the wrong type
 * makes the lookup throw instead of leaving a null field.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.internal.Utils;

import com.prilelio.im.base.BaseListActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 搜索
 */
public class SearchCourseActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private SearchCourseActivity target;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public SearchCourseActivity_ViewBinding(SearchCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchCourseActivity_ViewBinding(SearchCourseActivity target, View source) {
        super(target, source);

        this.target = target;

        // The status bar id comes from aom.ju.ss.R. The other ids come from com.prilelio.im.R.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.etSearch= Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vStatusBar = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.refreshLayout = null;
        super.unbind();
    }
}
