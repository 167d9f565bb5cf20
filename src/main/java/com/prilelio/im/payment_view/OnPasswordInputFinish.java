/*
 * Callback for the end of password entry, carrying no password value.
 */
package com.prilelio.im.payment_view;

public interface OnPasswordInputFinish {

    public void inputFinish();
}
