/*
 * Told which button the user pressed in the privacy dialog.
 */
package com.talrovio.onesdk.view.dialog;

public interface PrivacyListener {
    void onClickResult(boolean isAgree);
}
