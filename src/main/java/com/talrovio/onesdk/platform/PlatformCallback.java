/*
 * The singleton through which a channel module reports its results; each one is handed on to the
 * PlatformListener that the game sets.
 */
package com.talrovio.onesdk.platform;

public class PlatformCallback {
    private static final PlatformCallback mInstance = new PlatformCallback();
    private PlatformListener mListener;

    private PlatformCallback() {
    }

    public static PlatformCallback getInstance() {
        return mInstance;
    }

    public void setPlatformListener(PlatformListener listener) {
        mListener = listener;
    }

    public void initResult(String msg, int code) {
        mListener.initResult(msg, code);
    }

    public void loginResult(String msg, int code) {
        mListener.loginResult(msg, code);
    }

    public void orderIdResult(String orderId, String productId) {
        mListener.orderIdResult(orderId, productId);
    }

    public void payResult(String msg, int code) {
        mListener.payResult(msg, code);
    }

    public void payResultContrast(String msg, int code) {
        mListener.payResultContrast(msg, code);
    }

    public void logoutResult(String msg, int code, int type) {
        mListener.logoutResult(msg, code, type);
    }

    public void exitResultNew(String msg, int code) {
        mListener.exitResultNew(msg, code);
    }

    public void protocolResult(String result) {
        mListener.protocolResult(result);
    }
}
