/*
 * The privacy dialog: the policy text and the channel's privacy link (argument platform_PRI_LINK)
 * in a scroll view, with an agree and a refuse button. Agreeing stores the consent; either button
 * closes the dialog and tells the PrivacyListener.
 */
package com.talrovio.onesdk.view.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obrifen.R;

public class UserPrivacyDialog extends DialogFragment {
    private PrivacyListener mPrivacyListener;

    public void setmPrivacyListener(PrivacyListener privacyListener) {
        mPrivacyListener = privacyListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_privacy_sv, container, false);
        TextView content = new TextView(getActivity());
        content.setText(getString(R.string.user_privacy_policy_content) + "\n\n"
                + getArguments().getString("platform_PRI_LINK"));
        ((ScrollView) view.findViewById(R.id.sv_privacy)).addView(content);
        view.findViewById(R.id.bnt_read).setOnClickListener(v -> onClickResult(true));
        view.findViewById(R.id.bnt_exit).setOnClickListener(v -> onClickResult(false));
        return view;
    }

    private void onClickResult(boolean isAgree) {
        if (isAgree) {
            PrivacyManager.saveAgreement();
        }
        dismiss();
        mPrivacyListener.onClickResult(isAgree);
    }
}
