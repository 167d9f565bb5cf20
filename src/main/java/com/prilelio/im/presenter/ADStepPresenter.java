/*
 * Binds an ADStepView to XPresent and adds no requests or state of its own.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.view.ADStepView;

public class ADStepPresenter extends XPresent<ADStepView> {
}
