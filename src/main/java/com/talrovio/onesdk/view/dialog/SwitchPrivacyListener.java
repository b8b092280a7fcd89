/*
 * The three outcomes of PrivacyManager.showPrivacy: no consent stored yet, consent given at an
 * older version of the app, and consent given at this version.
 */
package com.talrovio.onesdk.view.dialog;

public interface SwitchPrivacyListener {
    void defaultPrivacy();

    void updatePrivacy(String privacy, int versionCode);

    void agreePrivacy();
}
