package com.talrovio.onesdk.view.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calmedor.hero.BuildConfig;
import com.obrifen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyManagerTest {

    @Test
    public void consentAtAnOlderVersionAsksForTheUpdatedPolicy() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(PrivacyManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(PrivacyManager.KEY_AGREED_VERSION, BuildConfig.VERSION_CODE - 1).commit();
        PrivacyManager.init(context);
        StringBuilder outcome = new StringBuilder();
        PrivacyManager.showPrivacy(new SwitchPrivacyListener() {
            @Override
            public void defaultPrivacy() {
                outcome.append("default");
            }

            @Override
            public void updatePrivacy(String privacy, int versionCode) {
                outcome.append(privacy).append(' ').append(versionCode);
            }

            @Override
            public void agreePrivacy() {
                outcome.append("agree");
            }
        });
        assertEquals(context.getString(R.string.user_privacy_policy_content) + " " + BuildConfig.VERSION_CODE,
                outcome.toString());
    }
}
