/*
 * Declares the view for ADStepPresenter; getADType lets the presenter read a type value back from
 * the view.
 */
package com.prilelio.im.view;

import com.prilelio.im.presenter.ADStepPresenter;

public interface  ADStepView extends BaseView<ADStepPresenter>{
    int getADType();
}
