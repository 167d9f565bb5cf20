/*
 * Declares a presenter for the search tag view that sends no requests.
 */
package com.prilelio.mall.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.mall.view.SearchTagView;

public class SearchTagPresenter extends XPresent<SearchTagView> {

    public SearchTagPresenter() {
    }
}
