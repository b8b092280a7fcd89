/*
 * The base of every channel module. init hands the application context to the framework's parts
 * (the server setting, the consent store); the other calls are hooks that a module extends, and
 * the capability getters are the module's own.
 */
package com.talrovio.onesdk.platform;

import android.app.Activity;

import com.talrovio.onesdk.http.request.ReqSDKOrderParams;
import com.talrovio.onesdk.platform.internal.PlatformHttp;
import com.talrovio.onesdk.view.dialog.PrivacyManager;

import java.util.Map;

public abstract class PlatformTmp {

    public void init(Activity activity) {
        PlatformHttp.init(activity.getApplicationContext());
        PrivacyManager.init(activity.getApplicationContext());
    }

    public void login(Map<String, Object> extra) {
    }

    public void pay(ReqSDKOrderParams params) {
    }

    public void logout() {
    }

    public void exit() {
    }

    public void resetActivity(Activity activity) {
    }

    /**
     * The message that a failure reports: what failed, with the channel's own code.
     */
    public String getCallBackMsg(int code, String msg) {
        return msg + " (code " + code + ")";
    }

    public abstract int hasAntiAddiction();

    public abstract int getRealNameType();

    public abstract int hasProtocol();

    public abstract void openProtocol(Activity activity, PlatformListener.protocolCallBack callBack);

    public abstract int getLogoutType();

    public abstract boolean hasCustomerService();

    public abstract boolean hasForum();

    public abstract boolean hasUserCenter();

    public abstract boolean hasFloatWindow();

    public abstract String queryLastRealNameState();

    public abstract String getModuleVersion();
}
