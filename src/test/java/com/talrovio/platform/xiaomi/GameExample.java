package com.talrovio.platform.xiaomi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.obrifen.R;
import com.talrovio.onesdk.http.request.ReqSDKOrderParams;
import com.talrovio.onesdk.platform.PlatformCallback;
import com.talrovio.onesdk.server.SdkServerStub;
import com.talrovio.onesdk.view.dialog.UserPrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: plays the game's part under Robolectric, printing every result that comes back.
 * Not run by a plain mvn test; run it with mvn -B test -Dtest=GameExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void playTheGame() throws Exception {
        GameListener game = new GameListener(true);
        PlatformCallback.getInstance().setPlatformListener(game);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XiaoMiImpl sdk = XiaoMiImpl.getInstance();
        sdk.init(activity);
        SdkServerStub server = SdkServerStub.start(activity);
        try {
            System.out.println("openProtocol: agreeing in the privacy dialog");
            sdk.openProtocol(activity, () -> System.out.println("game got: protocol finish"));
            ShadowLooper.idleMainLooper();
            ((UserPrivacyDialog) activity.getFragmentManager().findFragmentByTag("UserPrivacyDialog"))
                    .getView().findViewById(R.id.bnt_read).performClick();

            System.out.println("login: typing account player42");
            sdk.login(null);
            ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("player42");
            XiaoMiImplTest.click(DialogInterface.BUTTON_POSITIVE);
            game.await(3);

            System.out.println("pay: gem_60 for 600 fen");
            sdk.pay(new ReqSDKOrderParams("gem_60", 600));
            game.await(5);

            sdk.logout();
            System.out.println("exit: clicking Exit");
            sdk.exit();
            XiaoMiImplTest.click(DialogInterface.BUTTON_POSITIVE);
        } finally {
            server.stop();
        }
    }
}
