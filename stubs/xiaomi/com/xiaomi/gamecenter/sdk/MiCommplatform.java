/*
 * STAND-IN for the Xiaomi game center SDK (its sign-in and billing service), which cannot be had
 * here: just enough for XiaoMiImpl to run. Login and exit are plain dialogs on the given activity;
 * payment always answers unpaid (-18003).
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MiCommplatform {
    static MiCommplatform sInstance = new MiCommplatform();

    MiCommplatform() {
    }

    public static MiCommplatform getInstance() {
        return sInstance;
    }

    /**
     * Log in gives 0 with the typed account as uid and a fresh session id; Cancel gives -12.
     */
    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        EditText account = new EditText(activity);
        account.setHint("Xiaomi account");
        new AlertDialog.Builder(activity)
                .setTitle("Xiaomi login")
                .setView(account)
                .setCancelable(false)
                .setPositiveButton("Log in", (dialog, which) -> listener.finishLoginProcess(0,
                        new MiAccountInfo(account.getText().toString(), UUID.randomUUID().toString())))
                .setNegativeButton("Cancel", (dialog, which) -> listener.finishLoginProcess(-12, null))
                .show();
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        listener.finishPayProcess(-18003);
    }

    /**
     * Exit gives 10001; Continue gives 10002.
     */
    public void miAppExit(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Exit the game?")
                .setCancelable(false)
                .setPositiveButton("Exit", (dialog, which) -> listener.onExit(10001))
                .setNegativeButton("Continue", (dialog, which) -> listener.onExit(10002))
                .show();
    }

    public void onUserAgreed(Activity activity) {
        Log.d("MiCommplatform", "user agreed to the privacy policy");
    }
}
