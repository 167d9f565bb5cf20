/*
 * A raw-typed XPresent subclass that adds no methods or state.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

public class EmptyPresenter extends XPresent {

}
