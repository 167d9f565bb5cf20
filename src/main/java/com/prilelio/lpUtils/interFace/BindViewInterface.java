/*
 * Callback that binds one row, given its data binding and position.
 */
package com.prilelio.lpUtils.interFace;

import androidx.databinding.ViewDataBinding;

public interface BindViewInterface {
    void bandView(ViewDataBinding vBinding, int position);
}
