/*
 * STAND-IN for the Xiaomi game center SDK: told what the user chose in the exit dialog.
 */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
