package com.cyletix.poe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cyletix.poe.ui.MainActivity;
import com.cyletix.poe.ui.usercenter.account.LoginAty;
import com.cyletix.poe.utils.MD5Util;
import com.cyletix.poe.utils.Util;
import com.cyletix.poe.utils.netutils.PeNet;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.PoeServer;

/**
 * Runs the app as a person would under Robolectric: a fresh stand-in server, activities started
 * as the app starts them, taps by view id, and waits for the replies.
 */
public class Driver {

    public final PoeServer server;
    public Activity current;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    public Driver() throws Exception {
        // Port 0 lets the system pick a free port. baseUrl() reports the one actually bound.
        server = new PoeServer(0);
        server.start();
        // Both properties are set here, so the app's requests from screens started later go to
        // this server.
        System.setProperty(PeNet.HOST_PROPERTY, server.baseUrl());
        System.setProperty("poe.oss.endpoint", server.ossEndpoint());
        // These Util fields are static and outlive a single test. Clearing them keeps one test's
        // login or config from leaking into the next.
        Util.userToken = null;
        Util.user_id = null;
        Util.user_nickname = null;
        Util.photo = null;
        Util.CONFIG_JS = null;
        Util.isOpen = null;
    }

    /** Stops the server and destroys the activities started, as leaving the app would. */
    public void stop() {
        server.stop();
        for (ActivityController<? extends Activity> c : started) {
            // Each step runs on its own, so a step that throws still lets the later steps and the
            // other controllers run.
            for (Runnable step : new Runnable[] {c::pause, c::stop, c::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException ignored) {
                    // a step the activity has already passed
                }
            }
        }
    }

    /** Closes an activity it started, as leaving it would. */
    public void close(Activity activity) {
        for (ActivityController<? extends Activity> c : started) {
            if (c.get() == activity) {
                // The controller stays in started, so stop() repeats these steps later and relies
                // on its catch to skip them.
                c.pause().stop().destroy();
            }
        }
    }

    /** Posts a form to the stand-in server as another client would, and answers its reply. */
    public JSONObject call(String path, String... keyValues) throws Exception {
        StringBuilder body = new StringBuilder();
        // keyValues alternate key, value. An odd count throws ArrayIndexOutOfBoundsException. Only
        // values are URL-encoded; keys are sent as given.
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException for an HTTP error status, so a failed reply surfaces
        // as an exception, not as JSON.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Registers and logs in a user on the server, and keeps the session where LoginAty keeps it,
     * so that screens started afterwards see a logged-in user. Answers the token.
     */
    public String login(String phone) throws Exception {
        // The registration reply is ignored, so a phone already registered still logs in with the
        // same password.
        call("user/zc", "userPhone", phone, "userPwd", MD5Util.MD5("secret"));
        JSONObject data = call("user/login", "userPhone", phone, "userPwd", MD5Util.MD5("secret")).getJSONObject("data");
        Util.userToken = data.getString("userToken");
        Util.user_id = data.getString("user_id");
        Util.user_nickname = data.getString("user_nickname");
        Util.photo = data.getString("photo");
        // commit() writes synchronously, unlike apply(), so the session is stored before any
        // screen started next reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(LoginAty.TAG, Context.MODE_PRIVATE).edit()
                .putString("_u_token", Util.userToken).putString("_u_id", Util.user_id)
                .putString("_u_name", Util.user_nickname).putString("_u_photo", Util.photo).commit();
        return Util.userToken;
    }

    /** Starts an activity as Android would, with its intent. */
    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        T activity = controller.setup().get();
        current = activity;
        if (activity instanceof MainActivity) {
            // The 精选 list's first refresh waits 10 ms on the looper's clock; on a device the
            // config reply that its banner row reads comes back first, so it does here.
            long end = System.currentTimeMillis() + 10000;
            // The wait is capped at 10 s of wall time. If the config never arrives, start returns
            // without failing.
            while (Util.CONFIG_JS == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.yield();
            }
        }
        return activity;
    }

    public <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts the activity the app asked for last, and answers its intent; null when none. */
    public Intent follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // When nothing was started, or the intent names no component, the intent is returned
        // without starting anything.
        if (intent == null || intent.getComponent() == null) {
            return intent;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return intent;
    }

    /** Lets the main looper and the network run until the condition holds, or fails after 10 s. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idleFor advances the looper's clock by 20 ms each round, so delayed posts run. The
            // sleep gives the network threads real time. The condition is checked only after
            // idling, so at least one round always runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + toast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The latest toast's text, plain or in the app's own toast layout; null when none. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast with no view of its own falls back to the shadow's recorded text, which is null
        // when no toast was shown.
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(R.id.textView1)).getText().toString();
    }

    /** Lets the main looper and the network run for a while. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The deadline is on the wall clock, while each waitFor round also moves the looper's
        // clock forward by 20 ms.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The view with that id name in the showing dialog, else in the current activity. */
    public View view(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.cyletix.poe");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so isShowing lets the lookup fall back to the
        // activity.
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (v == null) {
            v = current.findViewById(id);
        }
        if (v == null) {
            throw new AssertionError("no view " + idName + " in " + current.getClass().getSimpleName());
        }
        return v;
    }

    /** Taps the view with that id name, then starts any activity the tap asked for. */
    public void tap(String idName) {
        view(idName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // follow() starts only the next activity that was asked for, so a tap that starts two
        // leaves the second unstarted.
        follow();
    }

    /** Every text shown under a view, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children, even if they are
        // visible themselves.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
