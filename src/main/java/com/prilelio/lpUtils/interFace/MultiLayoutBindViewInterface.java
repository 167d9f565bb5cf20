/*
 * Callback that binds one row, given its ListHolder, view type, position and item object.
 */
package com.prilelio.lpUtils.interFace;

import com.prilelio.lpUtils.utils.ListHolder;

public interface MultiLayoutBindViewInterface {
    void bandView(ListHolder vBinding, int type, int position, Object t);
}
