/*
 * Drives the login screen: setUp launches a fresh LoginActivity, and submit types an account and
 * password, taps the login view and runs the queued main-thread work. The tests then read the
 * stored login, the next started activity, and whether the screen is finishing.
 */
package com.syverex.tiyus.UI.Login;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Main.MainActivity;
import com.syverex.tiyus.utils.PreferencesUtil;

import apistub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 29: the login form. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Context ctx;
    private LoginActivity login;

    @Before
    public void setUp() {
        ApiServer.shared();
        ctx = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a new application, so no login is stored when a test starts.
        login = Robolectric.buildActivity(LoginActivity.class, new Intent(ctx, LoginActivity.class)).setup().get();
    }

    private void submit(String account, String password) {
        ((EditText) login.findViewById(R.id.ed_account)).setText(account);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        // Runs the work the click posted to the main looper before the assertions look.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void filledFormStoresLoginAndOpensMain() {
        submit("zhangsan", "123456");
        assertEquals("zhangsan", PreferencesUtil.getLogin(ctx));
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void eitherEmptyFieldIsRefused() {
        String[][] forms = {{"", "123456"}, {"zhangsan", ""}};
        for (String[] form : forms) {
            // The toasts are cleared on each pass, so the latest toast is the one this submission
            // showed.
            ShadowToast.reset();
            submit(form[0], form[1]);
            assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
            assertNull(PreferencesUtil.getLogin(ctx));
            // getNextStartedActivity removes what it returns, so null here means this submission
            // started nothing.
            assertNull(shadowOf(login).getNextStartedActivity());
            assertFalse(login.isFinishing());
        }
    }
}
