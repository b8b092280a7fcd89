package com.talrovio.platform.xiaomi;

import android.app.Activity;
import android.content.DialogInterface;

import com.obrifen.R;
import com.talrovio.onesdk.http.request.ReqSDKOrderParams;
import com.talrovio.onesdk.platform.PlatformCallback;
import com.talrovio.onesdk.server.SdkServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
            XiaoMiImplTest.shownPrivacyDialog(activity).getView().findViewById(R.id.bnt_read).performClick();

            System.out.println("login: typing account player42");
            XiaoMiImplServerTest.logIn(game, "player42");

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
