package com.talrovio.platform.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.talrovio.onesdk.http.request.ReqSDKOrderParams;
import com.talrovio.onesdk.platform.PlatformCallback;
import com.talrovio.onesdk.server.SdkServerStub;
import com.xiaomi.gamecenter.sdk.PaidMiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XiaoMiImplServerTest {
    private final GameListener game = new GameListener(false);
    private final XiaoMiImpl sdk = XiaoMiImpl.getInstance();
    private SdkServerStub server;

    @Before
    public void setUp() throws Exception {
        PlatformCallback.getInstance().setPlatformListener(game);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.init(activity);
        server = SdkServerStub.start(activity);
    }

    @After
    public void tearDown() {
        server.stop();
        PaidMiCommplatform.remove();
    }

    static void logIn(GameListener game, String account) throws InterruptedException {
        int before = game.results.size();
        XiaoMiImpl.getInstance().login(null);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(account);
        XiaoMiImplTest.click(DialogInterface.BUTTON_POSITIVE);
        game.await(before + 1);
    }

    @Test
    public void typedAccountIsVerifiedByTheServer() throws Exception {
        logIn(game, "player42");
        assertTrue(game.last(), game.last().matches("loginResult \\{.*\"uid\":\"player42\".*} 200"));
    }

    @Test
    public void loginCancelOrRefusalOrNoServerReachTheGameAsFailures() throws Exception {
        sdk.login(null);
        XiaoMiImplTest.click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("loginResult login cancel -4", game.last());

        logIn(game, "");
        assertTrue(game.last(), game.last().matches("loginResult .*token refused.* 401"));

        server.stop();
        logIn(game, "player42");
        assertTrue(game.last(), game.last().matches("loginResult .*Connect.* -1"));
    }

    @Test
    public void orderIsCreatedThenXiaomiAnswersUnpaid() throws Exception {
        sdk.pay(new ReqSDKOrderParams("gem_60", 600));
        game.await(3);
        assertTrue(game.results.get(1), game.results.get(1).matches("orderIdResult \\w{32} gem_60"));
        assertEquals("payResult pay failed (code -18003) -2", game.last());
    }

    @Test
    public void refusedOrderReachesTheGameWithoutStartingThePayment() throws Exception {
        sdk.pay(new ReqSDKOrderParams("", 600));
        game.await(2);
        assertEquals(2, game.results.size());
        assertTrue(game.last(), game.last().matches("payResultContrast order refused.* 400"));
    }

    @Test
    public void paidOrderReachesTheGameWithItsOrderInfo() throws Exception {
        PaidMiCommplatform.install();
        sdk.pay(new ReqSDKOrderParams("gem_60", 600));
        game.await(3);
        String orderId = game.results.get(1).split(" ")[1];
        assertEquals("payResultContrast {\"code\":200,\"msg\":\"success purchase\",\"data\":{\"order_id\":\""
                + orderId + "\",\"price\":600,\"real_id\":\"gem_60\"}} 200", game.last());
    }
}
