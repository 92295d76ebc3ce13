package com.brimezo.ida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brimezo.ida.activity.NavigationResultActivity;
import com.brimezo.ida.database.IdaDatabase;
import com.brimezo.ida.database.databaseclient.DatabaseClient;
import com.brimezo.ida.stub.MemberApiStub;
import com.brimezo.ida.util.Common;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Each test starts as a fresh install would: Common at its defaults, no database, and the member
 * API stand-in behind Common's API setting. Robolectric keeps statics between tests; a new process
 * of the app would not.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static final Map<Field, Object> COMMON_DEFAULTS = new HashMap<>();
    protected MemberApiStub api;
    private HttpServer failing;

    @Before
    public void freshInstall() throws Exception {
        api = MemberApiStub.start();
        newProcess();
    }

    /** What a new process of the app starts from: Common's defaults, pointed at the API, and no open database. */
    protected void newProcess() throws Exception {
        for (Field field : Common.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                if (!COMMON_DEFAULTS.containsKey(field)) {
                    COMMON_DEFAULTS.put(field, field.get(null));
                }
                Object value = COMMON_DEFAULTS.get(field);
                field.set(null, value instanceof ArrayList ? new ArrayList<>() : value);
            }
        }
        Field instance = DatabaseClient.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((DatabaseClient) instance.get(null)).getIdaDatabase().close();
            instance.set(null, null);
        }
        Common.webRouteUrl = api.webRouteUrl();
        Common.orderServiceUrl = api.orderServiceUrl();
    }

    @After
    public void stopApi() {
        api.stop();
        if (failing != null) {
            failing.stop(0);
        }
    }

    /** A base URL on loopback where every request gets a 500 with no body, as from a failing server. */
    protected String failingUrl() throws IOException {
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        return "http://127.0.0.1:" + failing.getAddress().getPort() + "/webroute/";
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static IdaDatabase database() {
        return DatabaseClient.getInstance(context()).getIdaDatabase();
    }

    /** Runs the main looper until the condition holds: replies and database work end on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs a database call where the app runs them: Room refuses the main thread. */
    protected static <T> T offMain(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get();
        } finally {
            executor.shutdown();
        }
    }

    protected static SharedPreferences userDetails() {
        return context().getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
    }

    /** The ids that an earlier sign-in leaves in "UserDetails", for the next launch. */
    protected void storeSession(String email) {
        JsonObject account = api.account(email);
        userDetails().edit()
                .putString(Common.MemberIdKey, account.get("memberid").getAsString())
                .putString(Common.UserIdKey, account.get("userid").getAsString())
                .putString(Common.MemberEmailKey, email)
                .commit();
    }

    /** A signed-in member: the stored session, restored into Common as IntroVideo does. */
    protected void signIn(String email) {
        storeSession(email);
        Common.memberid = userDetails().getString(Common.MemberIdKey, "");
        Common.puserid = userDetails().getString(Common.UserIdKey, "");
        Common.emailid = email;
    }

    /** The intent of the activity that {@code from} started last, which must be of class {@code type}. */
    protected static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity that {@code from} started last, set up as the system would. */
    protected static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The page screen that {@code from} opened last shows the title and loads the page. */
    protected static void assertOpensPage(Activity from, Class<? extends NavigationResultActivity> type, String title, String url) {
        NavigationResultActivity page = open(from, type);
        assertEquals(title, ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.navigationWeb)).getLastLoadedUrl());
    }

    /** Measures and lays out a list as a phone's screen would, so that its rows exist. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the visible views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.isShown() && root instanceof TextView) {
            TextView view = (TextView) root;
            texts.add(view.getText().length() > 0 || view.getHint() == null ? view.getText().toString() : "[" + view.getHint() + "]");
        } else if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
