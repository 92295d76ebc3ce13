/*
 * Exercises the login screen against the MemberApiStub. The login helper builds a fresh
 * LoginActivity, types both fields and taps Login. The replies arrive on other threads, so the
 * tests wait for a toast or a started activity. The tests cover a successful sign-in and how the
 * next launch restores it, refusals for empty fields, a wrong password, a server error and no
 * connection, the forgot-password answers, and the Register button.
 */
package com.brimezo.ida.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.brimezo.ida.AppTestCase;
import com.brimezo.ida.R;
import com.brimezo.ida.util.Common;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    /**
     * Returns the activity so the caller can inspect what it started; the toast is read through
     * ShadowToast, which keeps only the latest one.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtEmail, email);
        type(login, R.id.edtPassword, password);
        click(login, R.id.btnLogin);
        return login;
    }

    @Test
    public void aRightPasswordOpensTheMainScreenAndTheNextLaunchRestoresTheMember() throws Exception {
        LoginActivity login = login("asha.rao@example.org", "smile123");
        // peekNextStartedActivity leaves the intent queued, so started can still consume it and
        // check its class.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        started(login, MainActivity.class);
        assertEquals("5001", Common.memberid);
        assertEquals("Asha Rao", Common.sname);
        assertEquals("Valid till 31-03-2027", Common.svalidity);
        assertEquals("1", Common.isSecretary);
        assertEquals("5001", userDetails().getString(Common.MemberIdKey, null));
        assertEquals("101", userDetails().getString(Common.UserIdKey, null));

        // newProcess puts Common back to its defaults and closes the database. Any values asserted
        // after the IntroVideo launch must therefore come from what the sign-in persisted and from
        // the launch's API refresh.
        newProcess();
        assertEquals("", Common.svalidity);
        Robolectric.buildActivity(IntroVideo.class).setup();
        waitFor(() -> Common.svalidity.equals("Valid till 31-03-2027"));
        assertEquals("Asha Rao", Common.sname);
        assertEquals("101", Common.puserid);
        assertEquals("Bengaluru", Common.saddress3);
    }

    @Test
    public void anEmptyFieldAWrongPasswordAServerErrorOrNoConnectionToTheApiIsRefused() throws Exception {
        // Empty fields are refused before any request is made, so these toasts are checked at
        // once, without waitFor.
        login("", "smile123");
        assertEquals("Enter Email field", ShadowToast.getTextOfLatestToast());
        login("asha.rao@example.org", "");
        assertEquals("Enter Password field", ShadowToast.getTextOfLatestToast());

        // A wrong password starts nothing and leaves Common.memberid at its default empty value.
        LoginActivity wrong = login("asha.rao@example.org", "smile124");
        waitFor(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertEquals("", Common.memberid);

        // The failing server answers every path with a 500 and no body.
        Common.webRouteUrl = failingUrl();
        login("asha.rao@example.org", "smile123");
        waitFor(() -> "500 Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        // The stub's URL is restored, so the next attempt reaches a stopped server instead of the
        // failing one.
        Common.webRouteUrl = api.webRouteUrl();

        // With the stub stopped, the connection itself fails, and the toast carries the client's
        // error message, which is checked only by its prefix.
        api.stop();
        login("asha.rao@example.org", "smile123");
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        assertEquals("", Common.memberid);
    }

    @Test
    public void forgotPasswordShowsTheApisAnswerForAKnownAndAnUnknownEmailOrAServerError() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Forgot-password reads only the email field; the stub's answer for a known email names
        // that address.
        type(login, R.id.edtEmail, "vikram.shah@example.org");
        click(login, R.id.btnForgotPassword);
        waitFor(() -> "Your password has been sent to vikram.shah@example.org".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.edtEmail, "nobody@example.org");
        click(login, R.id.btnForgotPassword);
        waitFor(() -> "This email is not registered".equals(ShadowToast.getTextOfLatestToast()));

        Common.webRouteUrl = failingUrl();
        // This new activity's email field is empty, yet the click still reaches the failing server
        // and its 500 is shown.
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.btnForgotPassword).performClick();
        waitFor(() -> "500 Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerOpensRegistration() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Register needs no request, so the started intent is checked at once.
        click(login, R.id.btnRegister);
        started(login, RegisterActivity.class);
    }
}
