package com.brimezo.ida;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brimezo.ida.activity.IntroVideo;
import com.brimezo.ida.activity.LoginActivity;
import com.brimezo.ida.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Starts the app as its users do, with Robolectric as the host: the member API stand-in on loopback
 * behind Common's API setting, the launcher IntroVideo, then a tap on Skip. Prints what each screen
 * shows. With -Dsession=EMAIL, that member first signs in on the login screen with the stand-in's
 * password, and the app then starts again as a new process.
 * Not a test: README's start command runs it, mvn -q test -Dtest=Start [-Dsession=EMAIL].
 */
public class Start extends AppTestCase {

    @Test
    public void start() throws Exception {
        String session = System.getProperty("session");
        if (session != null) {
            logIn(session);
            System.out.println("-- the app starts again as a new process");
            newProcess();
        }
        IntroVideo intro = Robolectric.buildActivity(IntroVideo.class).setup().get();
        show(intro);
        if (session != null) {
            for (int second = 0; second < 3; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(second < 2 ? 1000 : 1100));
                show(intro);
            }
        }
        System.out.println("-- tap Skip");
        intro.findViewById(R.id.skip).performClick();
        Intent intent = shadowOf(intro).getNextStartedActivity();
        try {
            show(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the member in as a user does: email, password, Login, and the main screen. */
    private void logIn(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtEmail, email);
        type(login, R.id.edtPassword, api.account(email).get("password").getAsString());
        show(login);
        System.out.println("-- tap Login");
        click(login, R.id.btnLogin);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        show(open(login, MainActivity.class));
    }

    /** Prints the screen once the replies that it waits for have had time to arrive. */
    private static void show(Activity activity) {
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
    }
}
