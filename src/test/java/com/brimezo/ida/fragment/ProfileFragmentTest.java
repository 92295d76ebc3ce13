/*
 * Tests MainActivity's profile tab for two seeded members, a life member and a lapsed one, against
 * the member API. profileOf signs a member in, opens the main screen and waits until the profile
 * refresh has filled Common.srenewal; most tests start there and click through to the screens the
 * profile opens, checking the started activity, its title and its URL. Other tests make the API
 * fail through failingUrl, hold its reply until the screen is destroyed, or check the session kept
 * in Common and the user preferences.
 */
package com.brimezo.ida.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.brimezo.ida.AppTestCase;
import com.brimezo.ida.R;
import com.brimezo.ida.activity.ChangePassword;
import com.brimezo.ida.activity.EditsActivity;
import com.brimezo.ida.activity.FeedsbackActivity;
import com.brimezo.ida.activity.LoginActivity;
import com.brimezo.ida.activity.MainActivity;
import com.brimezo.ida.activity.MapsActivity;
import com.brimezo.ida.activity.MettingsActivity;
import com.brimezo.ida.activity.NavigationResultActivity;
import com.brimezo.ida.activity.RegisterMemberShip;
import com.brimezo.ida.activity.ReportActivity;
import com.brimezo.ida.activity.SponsorShip;
import com.brimezo.ida.activity.SponsorShipMenuActivity;
import com.brimezo.ida.util.Common;
import com.brimezo.ida.util.URL;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProfileFragmentTest extends AppTestCase {

    /** The main screen of a signed-in member, once the profile has refreshed the member from the API. */
    private MainActivity profileOf(String email) {
        signIn(email);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait relies on Common.srenewal staying empty until the refresh sets it; a value left
        // from earlier would end it at once.
        waitFor(() -> !Common.srenewal.isEmpty());
        return main;
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void aValidMemberSeesTheMemberOptionsAndASecretarySponsorship() {
        MainActivity main = profileOf("asha.rao@example.org");
        // The life member's id text carries the "(Life Member)" suffix, unlike the lapsed
        // member's, and the profile picture must have been loaded.
        assertEquals("Member Id: 5001(Life Member)", text(main.getWindow().getDecorView(), R.id.memberId));
        assertNotNull(((android.widget.ImageView) main.findViewById(R.id.circleImageView)).getDrawable());
        for (int id : new int[]{R.id.reportBtn, R.id.meetingBtn, R.id.LocateClinicBtn, R.id.edtProfileBtn, R.id.addressTxt}) {
            assertEquals(View.VISIBLE, visibility(main, id));
        }
        assertEquals(View.GONE, visibility(main, R.id.register));
        // The refresh also saves the member id into the user preferences.
        assertEquals("5001", userDetails().getString(Common.MemberIdKey, null));

        BottomNavigationView bottomBar = main.findViewById(R.id.bottomNavigationView);
        // The sponsorship button is checked only after the profile tab is selected again, and the
        // wait allows for its views to be created anew.
        bottomBar.setSelectedItemId(R.id.notificationFragment);
        bottomBar.setSelectedItemId(R.id.profileFragment);
        waitFor(() -> main.findViewById(R.id.IdaSponsorship) != null);
        assertEquals(View.VISIBLE, visibility(main, R.id.IdaSponsorship));
    }

    @Test
    public void aLapsedMemberSeesTheRegistrationPanelAndNoSponsorship() {
        MainActivity main = profileOf("vikram.shah@example.org");
        assertEquals("Member Id: 5002", text(main.getWindow().getDecorView(), R.id.memberId));
        // A lapsed member gets the registration panel instead of the member options, but can still
        // edit the profile.
        assertEquals(View.VISIBLE, visibility(main, R.id.register));
        for (int id : new int[]{R.id.reportBtn, R.id.meetingBtn, R.id.LocateClinicBtn, R.id.IdaSponsorship}) {
            assertEquals(View.GONE, visibility(main, id));
        }
        assertEquals(View.VISIBLE, visibility(main, R.id.edtProfileBtn));
    }

    @Test
    public void anApiErrorIsShownAndTheProfileKeepsTheSession() throws Exception {
        signIn("asha.rao@example.org");
        // The failing URL is set after signIn, so only the refresh that MainActivity starts meets
        // the error.
        Common.webRouteUrl = failingUrl();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toast carries the HTTP status line, and the session's member id and its view stay as
        // they were.
        waitFor(() -> "500 Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5001", Common.memberid);
        assertEquals(View.VISIBLE, visibility(main, R.id.memberId));
    }

    @Test
    public void leavingBeforeTheReplyStillSavesTheRefreshedMember() {
        signIn("asha.rao@example.org");
        // Removing the saved member id first means its return can only come from the refresh that
        // runs here.
        userDetails().edit().remove(Common.MemberIdKey).commit();
        // The API computes each reply while holding its own monitor, so holding it here keeps the
        // reply back until the activity has been paused, stopped and destroyed; the refresh must
        // still save the member afterwards.
        synchronized (api) { // the API answers once the screen is gone
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        waitFor(() -> "5001".equals(userDetails().getString(Common.MemberIdKey, null)));
        assertEquals("V", Common.srenewal);
    }

    @Test
    public void eachMemberScreenOpensItsPageForTheMember() {
        MainActivity main = profileOf("asha.rao@example.org");
        Object[][] screens = {
                {R.id.reportBtn, ReportActivity.class, "Report", URL.reportUrl},
                {R.id.meetingBtn, MettingsActivity.class, "Meetings", URL.meetingsUrl},
                {R.id.LocateClinicBtn, MapsActivity.class, "Locate Clinic", URL.locateClinicUrl},
                {R.id.edtProfileBtn, EditsActivity.class, "Edit Profile", URL.editProfileUrl},
                {R.id.feedBackBtn, FeedsbackActivity.class, "Feedback", URL.feedbackUrl}};
        for (Object[] screen : screens) {
            click(main, (Integer) screen[0]);
            @SuppressWarnings("unchecked")
            Class<? extends NavigationResultActivity> type = (Class<? extends NavigationResultActivity>) screen[1];
            // Each member page's URL is its base from URL with "101" appended, unlike the
            // sponsorship pages below.
            assertOpensPage(main, type, (String) screen[2], screen[3] + "101");
        }
    }

    @Test
    public void shareAndRateUsFireTheStoreIntents() {
        MainActivity main = profileOf("asha.rao@example.org");
        click(main, R.id.shareAppBtn);
        // getNextStartedActivity removes the intent it returns, so the rate-us click below is read
        // on its own.
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.brimezo.ida"));

        click(main, R.id.rateUsBtn);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brimezo.ida&hl=en", rate.getDataString());
    }

    @Test
    public void changePasswordRefusesAnEmptyOrMismatchedPairShowsARefusalAndChangesItAtTheApi() throws Exception {
        MainActivity main = profileOf("vikram.shah@example.org");
        click(main, R.id.changePasswordBtn);
        // edtPassword acts as the confirmation field; the three refusals are checked right after
        // each click, without a wait.
        ChangePassword change = open(main, ChangePassword.class);
        click(change, R.id.changePasswordBtn);
        assertEquals("Enter new password", ShadowToast.getTextOfLatestToast());
        type(change, R.id.edtNewPassword, "crown99");
        click(change, R.id.changePasswordBtn);
        assertEquals("Enter confirm password", ShadowToast.getTextOfLatestToast());
        type(change, R.id.edtPassword, "crown98");
        click(change, R.id.changePasswordBtn);
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        type(change, R.id.edtPassword, "crown99");
        // The API changes a password only where userid and memberid both match, so with
        // Common.memberid at 5999 it replies "Member not found".
        Common.memberid = "5999";
        click(change, R.id.changePasswordBtn);
        waitFor(() -> "Member not found".equals(ShadowToast.getTextOfLatestToast()));
        Common.memberid = "5002";
        Common.webRouteUrl = failingUrl();
        click(change, R.id.changePasswordBtn);
        waitFor(() -> "500 Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        // After the server error the screen stays open and the account still has its seeded
        // password.
        assertEquals(false, change.isFinishing());
        assertEquals("enamel42", api.account("vikram.shah@example.org").get("password").getAsString());

        Common.webRouteUrl = api.webRouteUrl();
        click(change, R.id.changePasswordBtn);
        // With the working URL back, success finishes the screen with the app's own toast text,
        // not the API's message.
        waitFor(change::isFinishing);
        assertEquals("Successfull Password change", ShadowToast.getTextOfLatestToast());
        assertEquals("crown99", api.account("vikram.shah@example.org").get("password").getAsString());
    }

    @Test
    public void logOutForgetsTheSessionAndOpensTheLogin() {
        MainActivity main = profileOf("asha.rao@example.org");
        click(main, R.id.logOutBtn);
        started(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(userDetails().getAll().isEmpty());
        // Concatenating proves all three fields are empty strings: a null among them would add
        // "null" to the result.
        assertEquals("", Common.memberid + Common.puserid + Common.emailid);
    }

    @Test
    public void clickHereLoadsTheMembershipRegistrationForTheMember() {
        MainActivity main = profileOf("vikram.shah@example.org");
        click(main, R.id.clickHereBtn);
        // The lapsed member's registration URL carries id 102 and isnew 1.
        RegisterMemberShip registration = open(main, RegisterMemberShip.class);
        assertEquals("https://portal.example/Home/RegisterMember?id=102&isnew=1",
                shadowOf((WebView) registration.findViewById(R.id.RegisterMembershipWeb)).getLastLoadedUrl());

        // With member id "0" the click must still start registration and set Common.isNew to "0".
        Common.memberid = "0";
        click(main, R.id.clickHereBtn);
        started(main, RegisterMemberShip.class);
        assertEquals("0", Common.isNew);
    }

    @Test
    public void eachSponsorshipButtonOpensItsPage() {
        MainActivity main = profileOf("asha.rao@example.org");
        click(main, R.id.IdaSponsorship);
        // Each sponsorship section opens SponsorShip with its title and its URL from URL
        // unchanged.
        SponsorShipMenuActivity menu = open(main, SponsorShipMenuActivity.class);
        Object[][] sections = {
                {R.id.EnterActivityBtn, "Enter Activity", URL.enterActivity},
                {R.id.ConductActivityBtn, "Conduct Activity", URL.conductActivityUrls},
                {R.id.IncompletePaymentBtn, "Incomplete Payment", URL.incompletePaymentUrls},
                {R.id.CompletePaymentBtn, "Complete Payment", URL.completePaymentUrls},
                {R.id.GuildelinesBtn, "Guildelines", URL.guidelinesUrls},
                {R.id.SponsorNotApprovedBtn, "Sponsor Not Approved", URL.sponsorNotApprovedUrls},
                {R.id.ProgramListBtn, "ProgramList", URL.programListUrls},
                {R.id.RejectedBtn, "Rejected", URL.rejectedUrls}};
        for (Object[] section : sections) {
            click(menu, (Integer) section[0]);
            assertOpensPage(menu, SponsorShip.class, (String) section[1], (String) section[2]);
        }
    }
}
