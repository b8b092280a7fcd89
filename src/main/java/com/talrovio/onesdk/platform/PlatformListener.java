/*
 * What the game implements to receive every result of the channel module, through
 * PlatformCallback.
 */
package com.talrovio.onesdk.platform;

public interface PlatformListener {

    void initResult(String msg, int code);

    void loginResult(String msg, int code);

    void orderIdResult(String orderId, String productId);

    void payResult(String msg, int code);

    void payResultContrast(String msg, int code);

    void logoutResult(String msg, int code, int type);

    void exitResultNew(String msg, int code);

    //1代表同意协议 0代表拒绝协议
    void protocolResult(String result);

    /**
     * Told when the user has agreed to the privacy policy, so that the game can go on.
     */
    interface protocolCallBack {
        void finish();
    }
}
