/*
 * Base response model implementing XDroidMVP's IModel, with status, message and result fields;
 * subclasses override isNull to judge their own payload.
 */
package com.prilelio.im.entity;

import cn.droidlover.xdroidmvp.net.IModel;

public class BaseModel implements IModel {

    public int status;
    public String mess;
    public boolean result;
    private boolean error;

    public boolean isError() {
        return result;
    }

    /**
     * Writes the same value to error and result, so isBizError and isError agree right after this
     * call.
     */
    public void setError(boolean error) {
        this.error = error;
        this.result = error;
    }

    @Override
    public boolean isBizError() {
        return error;
    }

    @Override
    public String getErrorMsg() {
        return mess;
    }

    @Override
    public boolean isAuthError() {
        // Auth errors are never reported from this class.
        return false;
    }

    @Override
    public boolean isNull() {
        return false;
    }

}
