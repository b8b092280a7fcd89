package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

/**
 * For tests alone: a Xiaomi stand-in whose payments succeed (code 0).
 */
public class PaidMiCommplatform extends MiCommplatform {

    public static void install() {
        sInstance = new PaidMiCommplatform();
    }

    public static void remove() {
        sInstance = new MiCommplatform();
    }

    @Override
    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        listener.finishPayProcess(0);
    }
}
