/*
 * Tests MainActivity's notifications tab by handing pushes to the OneSignal SDK through its
 * non-public receive method. deliver builds a payload and invokes that method, push also waits for
 * a new row in the table that stored reads through the app's DAO, and notificationsTab selects the
 * tab and lays out its list so rows can be read. The last test follows a new push token from the
 * messaging service into the gcmid that the API records at login.
 */
package com.brimezo.ida.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.ida.AppTestCase;
import com.brimezo.ida.R;
import com.brimezo.ida.activity.LoginActivity;
import com.brimezo.ida.activity.MainActivity;
import com.brimezo.ida.model.Notification;
import com.brimezo.ida.services.MyFirebaseMessageingService;
import com.brimezo.ida.util.Common;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class NotificationFragmentTest extends AppTestCase {

    /** Delivers a push the way OneSignal's SDK hands one to the app, and waits until it is stored. */
    private static void push(String id, String title, String body, String bigPicture) throws Exception {
        // The count is taken before delivering, so the wait ends only when a row is added; a
        // delivery that adds no row leaves the condition false.
        int before = stored().size();
        deliver(id, title, body, bigPicture);
        waitFor(() -> stored().size() > before);
    }

    /** Delivers a push the way OneSignal's SDK hands one to the app, without waiting for it to be stored. */
    private static void deliver(String id, String title, String body, String bigPicture) throws Exception {
        // "custom" holds the string form of an object with the id under "i", not a nested object;
        // the body goes under "alert".
        JSONObject payload = new JSONObject()
                .put("custom", new JSONObject().put("i", id).toString())
                .put("title", title)
                .put("alert", body);
        if (bigPicture != null) {
            payload.put("bicon", bigPicture);
        }
        // The method is not public, so it is found with getDeclaredMethod and opened with
        // setAccessible; the null target calls it as a static method, with a one-payload array and
        // both flags false.
        Method received = Class.forName("com.onesignal.OneSignal")
                .getDeclaredMethod("handleNotificationReceived", JSONArray.class, boolean.class, boolean.class);
        received.setAccessible(true);
        received.invoke(null, new JSONArray().put(payload), false, false);
    }

    private static List<Notification> stored() {
        try {
            // Any failure becomes an AssertionError, so stored needs no throws clause and can sit
            // inside wait conditions.
            return offMain(() -> database().notificationDao().getAllNotification());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView notificationsTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.notificationFragment);
        waitFor(() -> main.findViewById(R.id.notificationRV) != null
                && ((RecyclerView) main.findViewById(R.id.notificationRV)).getAdapter() != null);
        RecyclerView list = main.findViewById(R.id.notificationRV);
        // RecyclerView creates its child views only during layout, so without this getChildAt
        // would find no rows.
        layOut(list);
        return list;
    }

    @Test
    public void receivedPushesAreStoredAndListed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, notificationsTab(main).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.notificationIcon).getVisibility());

        String picture = api.webRouteUrl() + "idc.png";
        // One right after the other, while the app's background queue is still busy: each is
        // stored with its own content.
        CountDownLatch busy = new CountDownLatch(1);
        // This task holds AsyncTask.SERIAL_EXECUTOR, which runs one task at a time, until the
        // latch opens, so work queued there for both deliveries runs only after both pushes have
        // arrived.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        deliver("n-1", "Annual conference", "Registrations are open.", picture);
        deliver("n-2", "Dues reminder", "Renew before March.", null);
        busy.countDown();
        waitFor(() -> stored().size() == 2);
        Notification first = stored().get(0);
        assertEquals("Annual conference", first.getTitle());
        assertEquals("Registrations are open.", first.getBody());
        assertEquals(picture, first.getBigPicture());
        assertEquals("Dues reminder", stored().get(1).getTitle());
        assertEquals(null, stored().get(1).getBigPicture());

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.profileFragment);
        // Selecting the profile tab first makes this selection a change of tab, so the list is
        // shown after both rows exist.
        RecyclerView list = notificationsTab(main);
        assertEquals(2, list.getChildCount());
        assertEquals("Dues reminder", text(list.getChildAt(1), R.id.tv_title));
        assertEquals("Renew before March.", text(list.getChildAt(1), R.id.tv_description));
        // Only row 0 came with a picture, so only it shows an image; the tab icon is INVISIBLE
        // once the list has been viewed.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_image).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_image).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.notificationIcon).getVisibility());
    }

    @Test
    public void cancelRemovesANotificationFromTheListAndTheTable() throws Exception {
        push("n-1", "Annual conference", "Registrations are open.", null);
        push("n-2", "Dues reminder", "Renew before March.", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = notificationsTab(main);

        list.getChildAt(0).findViewById(R.id.iv_cancel).performClick();
        waitFor(() -> stored().size() == 1);
        assertEquals("Dues reminder", stored().get(0).getTitle());
        assertEquals(1, list.getAdapter().getItemCount());
        // Laying out again rebinds the child views to the one remaining row.
        layOut(list);
        assertEquals("Dues reminder", text(list.getChildAt(0), R.id.tv_title));
    }

    @Test
    public void aNewPushTokenIsSentAsTheGcmidOfTheNextLogin() {
        // The service is built without its lifecycle; onNewToken must leave the token in
        // Common.Token for the next login.
        Robolectric.buildService(MyFirebaseMessageingService.class).get().onNewToken("token-7f3a");
        assertEquals("token-7f3a", Common.Token);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtEmail, "asha.rao@example.org");
        type(login, R.id.edtPassword, "smile123");
        click(login, R.id.btnLogin);
        // A started activity shows the login reply was handled, and peekNextStartedActivity leaves
        // it in place; the API stores the request's gcmid on the account.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("token-7f3a", api.account("asha.rao@example.org").get("gcmid").getAsString());
    }
}
