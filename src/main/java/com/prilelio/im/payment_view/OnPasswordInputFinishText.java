/*
 * Callback that receives the entered password once input finishes.
 */
package com.prilelio.im.payment_view;

public interface OnPasswordInputFinishText {

    void inputFinishText(String password);
}
