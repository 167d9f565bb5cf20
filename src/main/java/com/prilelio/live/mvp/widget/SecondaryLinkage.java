/*
 * A horizontal pair of ListViews, sized by weights 1 and 2 so the left takes one third of the
 * width and the right two thirds. setData fills the left list with top-level names and selects the
 * first entry. select stores the chosen entry in selected and rebuilds the right list from its
 * children. A tap on the right list reads selected again, so its position indexes the list that
 * select built.
 */
package com.prilelio.live.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prilelio.live.mvp.entity.CategoryTagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Two linked lists for picking a live category: the first level on the left; tapping one lists its
 * children on the right, and tapping a child reports both to the callback.
 */
public class SecondaryLinkage extends LinearLayout {

    public interface SecondaryLinkageCallback {
        void callback(CategoryTagBean.DataBean tag, CategoryTagBean.DataBean.SonBean sonBean);
    }

    private final ListView firstList;
    private final ListView secondList;
    /**
     * Never null, because setData replaces a null argument with an empty list; the left click
     * handler can therefore always index it.
     */
    private List<CategoryTagBean.DataBean> data = new ArrayList<>();
    /**
     * Stays null until the first select. Calling setData with an empty list leaves any earlier
     * selection, and its right list, in place.
     */
    private CategoryTagBean.DataBean selected;
    private SecondaryLinkageCallback callback;

    public SecondaryLinkage(Context context) {
        this(context, null);
    }

    public SecondaryLinkage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstList = new ListView(context);
        secondList = new ListView(context);
        addView(firstList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(secondList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 2));
        firstList.setOnItemClickListener((parent, view, position, id) -> select(data.get(position)));
        secondList.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) {
                callback.callback(selected, selected.getSon().get(position));
            }
        });
    }

    public void setData(List<CategoryTagBean.DataBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        List<String> names = new ArrayList<>();
        for (CategoryTagBean.DataBean bean : this.data) {
            names.add(bean.getName());
        }
        // Each call builds a fresh adapter, so the list is replaced wholesale rather than updated
        // in place.
        firstList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        if (!this.data.isEmpty()) {
            select(this.data.get(0));
        }
    }

    private void select(CategoryTagBean.DataBean tag) {
        selected = tag;
        List<String> names = new ArrayList<>();
        // A null son list gives an empty right list instead of an error.
        if (tag.getSon() != null) {
            for (CategoryTagBean.DataBean.SonBean son : tag.getSon()) {
                names.add(son.getName());
            }
        }
        secondList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    public void setSecondaryLinkageCallback(SecondaryLinkageCallback callback) {
        this.callback = callback;
    }
}
