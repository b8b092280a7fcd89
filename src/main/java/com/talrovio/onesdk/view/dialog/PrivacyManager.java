/*
 * Keeps the user's privacy consent in SharedPreferences, as the app's version code at which it was
 * given, and tells a SwitchPrivacyListener which of the three cases holds. The context comes from
 * PlatformTmp.init.
 */
package com.talrovio.onesdk.view.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmedor.hero.BuildConfig;
import com.obrifen.R;

public class PrivacyManager {
    static final String PREFS_NAME = "onesdk_privacy";
    static final String KEY_AGREED_VERSION = "agreed_version_code";
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static void showPrivacy(SwitchPrivacyListener listener) {
        int agreedVersion = preferences().getInt(KEY_AGREED_VERSION, 0);
        if (agreedVersion == 0) {
            listener.defaultPrivacy();
        } else if (agreedVersion < BuildConfig.VERSION_CODE) {
            listener.updatePrivacy(mContext.getString(R.string.user_privacy_policy_content), BuildConfig.VERSION_CODE);
        } else {
            listener.agreePrivacy();
        }
    }

    static void saveAgreement() {
        preferences().edit().putInt(KEY_AGREED_VERSION, BuildConfig.VERSION_CODE).apply();
    }

    private static SharedPreferences preferences() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
