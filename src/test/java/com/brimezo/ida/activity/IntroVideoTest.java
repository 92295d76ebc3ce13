/*
 * Drives the launcher screen, IntroVideo, from AppTestCase's fresh-install state. Each test builds
 * the activity with Robolectric and sets up what a launch finds: a stored member, a missing
 * connection, a server that answers 500, or a session in "UserDetails". Asynchronous work ends on
 * other threads, so the test idles the main looper through waitFor or the shadow clock. It then
 * checks video playback, the values restored into Common, the Skip countdown, and where Skip
 * leads.
 */
package com.brimezo.ida.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.VideoView;

import com.brimezo.ida.AppTestCase;
import com.brimezo.ida.R;
import com.brimezo.ida.model.User;
import com.brimezo.ida.util.Common;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class IntroVideoTest extends AppTestCase {

    @Test
    public void launchLoopsTheVideoRestoresTheSessionAndRefreshesItFromTheApi() throws Exception {
        // Only the email goes into the preferences beforehand, so the member and user ids checked
        // later in "UserDetails" must have been written by the launch itself.
        userDetails().edit().putString(Common.MemberEmailKey, "vikram.shah@example.org").commit();
        // The stored row has a name, validity and city but no member id, so a Common.memberid
        // equal to the stub's value afterwards shows that the API reply was applied on top of the
        // database row.
        User stored = new User();
        stored.setUserid("102");
        stored.setName("Vikram Shah");
        stored.setValidity("Expired on 31-03-2026");
        stored.setmAddress3("Mumbai");
        // Room refuses main-thread access, so the insert runs through offMain and returns null to
        // satisfy Callable.
        offMain(() -> {
            database().userDao().insert(stored);
            return null;
        });

        IntroVideo intro = Robolectric.buildActivity(IntroVideo.class).setup().get();
        VideoView video = intro.findViewById(R.id.videoView);
        assertEquals("android.resource://com.brimezo.ida/" + R.raw.intro_video, shadowOf(video).getVideoURIString());
        // Robolectric never prepares the video itself, so a real MediaPlayer is handed to the
        // captured prepared listener, and the listener is what must turn looping on.
        MediaPlayer player = new MediaPlayer();
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());

        // waitFor idles the main looper until the countdown first reads "Skip in 3". That also
        // gives the database read and the API refresh time to finish, so the Common assertions
        // below see the refreshed values.
        waitFor(() -> text(intro.getWindow().getDecorView(), R.id.skip).equals("Skip in 3"));
        assertEquals("Vikram Shah", Common.sname);
        assertEquals("Expired on 31-03-2026", Common.svalidity);
        assertEquals("Mumbai", Common.saddress3);
        assertEquals("5002", Common.memberid);
        assertEquals("N", Common.srenewal);
        assertEquals("5002", userDetails().getString(Common.MemberIdKey, null));
        assertEquals("102", userDetails().getString(Common.UserIdKey, null));
        for (String expected : new String[]{"Skip in 2", "Skip in 1"}) {
            // Each one-second idle of the shadow clock advances the countdown one step, from 3 to
            // 2 and then to 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(expected, text(intro.getWindow().getDecorView(), R.id.skip));
        }
        // The last step idles slightly more than a second, so that the final tick has run and the
        // label reads plain "Skip".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("Skip", text(intro.getWindow().getDecorView(), R.id.skip));
    }

    @Test
    public void offlineSkipIsDisabledAndAToastSaysSoUntilTheConnectionReturns() {
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later in the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // An active network of null is how the shadow ConnectivityManager reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        ActivityController<IntroVideo> controller = Robolectric.buildActivity(IntroVideo.class).setup();
        IntroVideo intro = controller.get();

        assertFalse(intro.findViewById(R.id.skip).isClickable());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Going through pause, stop, restart and resume gives the activity a lifecycle pass in
        // which the connection is checked again; after it, Skip is clickable once more.
        controller.pause().stop().restart().resume();
        assertTrue(intro.findViewById(R.id.skip).isClickable());
    }

    @Test
    public void anApiErrorIsShownAndSkipFollowsTheRestoredSession() throws Exception {
        // The session exists only in the preferences, and every API call now gets a 500 with no
        // body, so the toast shows just the status line.
        storeSession("asha.rao@example.org");
        Common.webRouteUrl = failingUrl();
        IntroVideo intro = Robolectric.buildActivity(IntroVideo.class).setup().get();
        waitFor(() -> "500 Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        // Skip still opens the main screen, so the route follows the stored session even though
        // the API refresh failed.
        click(intro, R.id.skip);
        started(intro, MainActivity.class);
    }

    @Test
    public void skipOpensTheLoginWithoutASessionAndTheMainScreenWithOne() {
        // A fresh install has no stored session, so Skip opens the login screen and finishes the
        // intro.
        IntroVideo newInstall = Robolectric.buildActivity(IntroVideo.class).setup().get();
        click(newInstall, R.id.skip);
        started(newInstall, LoginActivity.class);
        assertTrue(newInstall.isFinishing());

        // signIn stores the ids in the preferences and fills Common, which is the state a
        // returning member launches with.
        signIn("asha.rao@example.org");
        IntroVideo returning = Robolectric.buildActivity(IntroVideo.class).setup().get();
        click(returning, R.id.skip);
        started(returning, MainActivity.class);
    }
}
