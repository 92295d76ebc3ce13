/*
 * Walks the registration screen through its two submits against the MemberApiStub. On the first
 * submit, a valid form asks for confirmation in an AlertDialog; confirming makes the API send an
 * OTP and reveals the OTP section. On the second submit, the right OTP registers the account, the
 * reply is stored in Room and "UserDetails", and MainActivity opens. The helpers fill the form,
 * answer the latest dialog and reach that confirmed state. The tests cover validation, asking
 * again after Edit, the OTP check and resend, server errors at either step, and registrations with
 * and without a dentist's picks.
 */
package com.brimezo.ida.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brimezo.ida.AppTestCase;
import com.brimezo.ida.R;
import com.brimezo.ida.model.Qualification;
import com.brimezo.ida.model.SpecialityModel;
import com.brimezo.ida.model.User;
import com.brimezo.ida.util.Common;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class RegisterActivityTest extends AppTestCase {
    /**
     * One email serves every test; each test starts from a fresh install, so no account exists for
     * it yet.
     */
    private static final String EMAIL = "meera.iyer@example.org";

    /**
     * Overwrites all five fields on each call, so a test varies only the email and the
     * confirmation password.
     */
    private static void fill(RegisterActivity register, String email, String confirmPassword) {
        type(register, R.id.edtName, "Meera Iyer");
        type(register, R.id.edtEmail, email);
        type(register, R.id.edtPhone, "9800000003");
        type(register, R.id.edtPassword, "molar77");
        type(register, R.id.edtConPassword, confirmPassword);
    }

    /**
     * Takes a DialogInterface button constant and clicks that button on the dialog shown most
     * recently.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /** Fills the form, submits it once and confirms: the API then sends the OTP, which the user types. */
    private RegisterActivity confirmed(ActivityController<RegisterActivity> controller) {
        // The controller has already been set up by the caller, which in one test keeps it to
        // pause and resume the screen later.
        RegisterActivity register = controller.get();
        fill(register, EMAIL, "molar77");
        click(register, R.id.btnSubmit);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The OTP is requested on another thread, and the section with id edtotp (distinct from
        // the edtOtp field) becomes visible only when the reply comes.
        waitFor(() -> register.findViewById(R.id.edtotp).getVisibility() == View.VISIBLE);
        // The OTP field starts empty; the code typed next is read from the stub, which records the
        // OTP it sent.
        assertEquals("", text(register.getWindow().getDecorView(), R.id.edtOtp));
        type(register, R.id.edtOtp, api.otp(EMAIL));
        return register;
    }

    /**
     * Room refuses main-thread access; exactly one row is expected, because each test starts with
     * no database.
     */
    private static User storedUser() throws Exception {
        List<User> users = offMain(() -> database().userDao().getAllUserDetails());
        assertEquals(1, users.size());
        return users.get(0);
    }

    @Test
    public void anEmptyInvalidOrMismatchedFieldIsRefused() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Validation runs field by field and stops at the first failure, which it reports with a
        // toast right away.
        click(register, R.id.btnSubmit);
        assertEquals("Enter Name field", ShadowToast.getTextOfLatestToast());
        // The email lacks a domain and the name is now filled, so the email format is the next
        // check to fail.
        fill(register, "meera.iyer", "molar77");
        click(register, R.id.btnSubmit);
        assertEquals("Enter valid email", ShadowToast.getTextOfLatestToast());
        fill(register, EMAIL, "molar78");
        click(register, R.id.btnSubmit);
        assertEquals("Passwords are not same", ShadowToast.getTextOfLatestToast());
        // No dialog appeared, so no refused form ever reached the confirmation step.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void editingInTheConfirmationAsksAgainOnTheNextSubmit() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(register, EMAIL, "molar77");
        click(register, R.id.btnSubmit);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative answer is the Edit choice; after it, the next submit shows a new dialog
        // rather than the first one again.
        answer(DialogInterface.BUTTON_NEGATIVE);
        click(register, R.id.btnSubmit);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != first);
        // Nothing past confirmation was sent, so the stub holds no account for the email.
        assertNull(api.account(EMAIL));
    }

    @Test
    public void onlyTheSentOtpRegistersAndResendSendsANewOne() {
        RegisterActivity register = confirmed(Robolectric.buildActivity(RegisterActivity.class).setup());
        String otp = api.otp(EMAIL);
        assertEquals(View.VISIBLE, register.findViewById(R.id.Switch).getVisibility());
        // Picks a six-digit code that is sure to differ from the sent one: 000001 if the sent code
        // is 000000, otherwise 000000. The refusal toast is checked without waiting, so the check
        // happens on the device.
        type(register, R.id.edtOtp, otp.equals("000000") ? "000001" : "000000");
        click(register, R.id.btnSubmit);
        assertEquals("Enter valid OTP", ShadowToast.getTextOfLatestToast());

        click(register, R.id.resendOtp);
        // Waiting until the stub's OTP changes shows that the resend request reached it.
        waitFor(() -> !api.otp(EMAIL).equals(otp));
        assertTrue(api.otp(EMAIL).matches("\\d{6}"));
        type(register, R.id.edtOtp, api.otp(EMAIL));
        click(register, R.id.btnSubmit);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        started(register, MainActivity.class);
    }

    @Test
    public void aServerErrorAtEitherStepIsShownAndNothingIsRegistered() throws Exception {
        // One failing server is reused for both steps.
        String failing = failingUrl();
        Common.webRouteUrl = failing;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(register, EMAIL, "molar77");
        click(register, R.id.btnSubmit);
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "500 Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        // A 500 for the OTP request leaves the OTP section hidden.
        assertEquals(View.GONE, register.findViewById(R.id.edtotp).getVisibility());

        Common.webRouteUrl = api.webRouteUrl();
        // A second activity reaches the OTP step through the stub; the URL is then switched to the
        // failing server just before the final submit.
        register = confirmed(Robolectric.buildActivity(RegisterActivity.class).setup());
        // Clears the first 500 toast, so the wait below can only end on the second failure.
        ShadowToast.reset();
        Common.webRouteUrl = failing;
        click(register, R.id.btnSubmit);
        waitFor(() -> "500 Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(api.account(EMAIL));
    }

    @Test
    public void aDentistRegistersWithTheirPicksAndTheReplyIsStoredBeforeTheMainScreen() throws Exception {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = confirmed(controller);
        // The Switch marks the registrant as a dentist and reveals the qualification section; with
        // no picks yet, the submit is refused on the device.
        click(register, R.id.Switch);
        assertEquals(View.VISIBLE, register.findViewById(R.id.edtqualification).getVisibility());
        click(register, R.id.btnSubmit);
        assertEquals("Enter Qualification", ShadowToast.getTextOfLatestToast());

        // Picks are put into Common's shared lists directly, as the QualSpec picker does, and
        // pause and resume make the screen read them.
        Common.qualificationArrayList.add(new Qualification("BDS", "1"));
        Common.qualificationArrayList.add(new Qualification("MDS", "2"));
        Common.specialityModelArrayList.add(new SpecialityModel("Orthodontics", "11"));
        controller.pause().resume();
        click(register, R.id.btnSubmit);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        started(register, MainActivity.class);

        JsonObject account = api.account(EMAIL);
        assertEquals("1", account.get("isdentist").getAsString());
        // The API receives the picks' ids with a comma after each one: "1,2," for the
        // qualifications and "11," for the speciality.
        assertEquals("1,2,", account.get("qualificationids").getAsString());
        assertEquals("11,", account.get("multispecialityids").getAsString());
        // The stored row mirrors the registration reply: the same user id, member id "0" for a new
        // registrant, and the same id lists. The user id also goes into the preferences and
        // Common.puserid.
        User user = storedUser();
        assertEquals(account.get("userid").getAsString(), user.getUserid());
        assertEquals("0", user.getMemberid());
        assertEquals("1,2,", user.getQualificationids());
        assertEquals("11,", user.getMultispecialityids());
        assertEquals(user.getUserid(), userDetails().getString(Common.UserIdKey, null));
        assertEquals(EMAIL, userDetails().getString(Common.MemberEmailKey, null));
        assertEquals(user.getUserid(), Common.puserid);
    }

    @Test
    public void aNonDentistRegistersWithoutPicks() throws Exception {
        RegisterActivity register = confirmed(Robolectric.buildActivity(RegisterActivity.class).setup());
        // Without the Switch, the submit after the OTP registers at once, with isdentist sent as
        // "0".
        click(register, R.id.btnSubmit);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        started(register, MainActivity.class);
        assertEquals("0", api.account(EMAIL).get("isdentist").getAsString());
        assertEquals("Meera Iyer", storedUser().getName());
    }
}
