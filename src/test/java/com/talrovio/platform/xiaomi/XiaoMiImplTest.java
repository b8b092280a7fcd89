package com.talrovio.platform.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obrifen.R;
import com.talrovio.onesdk.platform.PlatformCallback;
import com.talrovio.onesdk.view.dialog.UserPrivacyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class XiaoMiImplTest {
    private final GameListener game = new GameListener(false);
    private final XiaoMiImpl sdk = XiaoMiImpl.getInstance();
    private Activity activity;
    private int finished;

    @Before
    public void setUp() {
        PlatformCallback.getInstance().setPlatformListener(game);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.init(activity);
    }

    @Test
    public void initAndLogoutReachTheGame() {
        sdk.logout();
        assertEquals(Arrays.asList("initResult init success 200", "logoutResult logout success 200 109"),
                game.results);
    }

    @Test
    public void privacyDialogAsksUntilAgreedAndThenPassesAtOnce() {
        sdk.openProtocol(activity, () -> finished++);
        UserPrivacyDialog dialog = shownPrivacyDialog(activity);
        ScrollView policy = dialog.getView().findViewById(R.id.sv_privacy);
        String text = ((TextView) policy.getChildAt(0)).getText().toString();
        assertTrue(text.contains(activity.getString(R.string.user_privacy_policy_content)));
        assertTrue(text.contains("https://privacy.mi.com/xiaomigame-sdk/zh_CN"));

        dialog.getView().findViewById(R.id.bnt_exit).performClick();
        assertEquals("protocolResult 0", game.last());
        assertEquals(0, finished);
        assertNull(shownPrivacyDialog(activity));

        sdk.openProtocol(activity, () -> finished++);
        shownPrivacyDialog(activity).getView().findViewById(R.id.bnt_read).performClick();
        assertEquals("protocolResult 1", game.last());
        assertEquals(1, finished);
        assertNull(shownPrivacyDialog(activity));

        sdk.openProtocol(activity, () -> finished++);
        assertNull(shownPrivacyDialog(activity));
        assertEquals("protocolResult 1", game.last());
        assertEquals(2, finished);
    }

    @Test
    public void exitReportsTheChoiceMadeOnTheCurrentActivity() {
        sdk.exit();
        assertSame(activity, hostOf(ShadowAlertDialog.getLatestAlertDialog()));
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("exitResultNew exit fail (code 10002) 104", game.last());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.resetActivity(other);
        sdk.exit();
        assertSame(other, hostOf(ShadowAlertDialog.getLatestAlertDialog()));
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("exitResultNew exit success 103", game.last());
    }

    static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    static UserPrivacyDialog shownPrivacyDialog(Activity activity) {
        ShadowLooper.idleMainLooper();
        return (UserPrivacyDialog) activity.getFragmentManager().findFragmentByTag("UserPrivacyDialog");
    }

    private static Context hostOf(AlertDialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
