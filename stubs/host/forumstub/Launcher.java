/*
 * Stand-in for the host device: starts the app's screens under Robolectric against the forum
 * server stand-in. Run through the README's start command; the tests reuse its helpers.
 *
 * System properties: launch.activity (class name, relative to net.duohuo.magappx or full),
 * launch.extras ("key=value,key=value"), launch.login (a seeded user id), launch.steps
 * ("type:id=text;tap:id;tap:'text';back"), launch.png (screenshot path).
 */
package forumstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    public static ForumServer server;

    /** Starts the server stand-in and points every request at it. */
    @Before
    public void setUp() {
        serve();
    }

    @After
    public void tearDown() {
        shutdown();
    }

    public static void serve() {
        server = ForumServer.start();
        System.setProperty("net.base", server.baseUrl());
    }

    public static void shutdown() {
        server.stop();
        System.clearProperty("net.base");
    }

    public static void login(int userId) {
        Ioc.get(UserPreference.class).save(userId, server.tokenOf(userId));
    }

    /** Runs the main looper and its clock for ms milliseconds, so network answers get delivered. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
    }

    /** Runs what is due on the main looper, its clock held, until the condition holds (5 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            sleep(20);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    /** The visible view whose text is exactly text: the latest dialog first, then the activity. */
    public static View viewWithText(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> found = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), text, found);
        }
        collect(activity.getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** The texts a user sees, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    public static void step(Activity activity, String step) {
        if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            ((TextView) view(activity, kv[0])).setText(kv[1]);
        } else if (step.startsWith("tap:'")) {
            viewWithText(activity, step.substring(5, step.length() - 1)).performClick();
        } else if (step.startsWith("tap:")) {
            view(activity, step.substring(4)).performClick();
        } else if (step.equals("back")) {
            activity.onBackPressed();
        }
        idle(1500);
    }

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity", "main.login.RegisterActivity");
        Class<?> cls = Class.forName(name.startsWith("net.") ? name : "net.duohuo.magappx." + name);
        String login = System.getProperty("launch.login", "");
        if (!login.isEmpty()) {
            login(Integer.parseInt(login));
        }
        Intent intent = new Intent(Ioc.getApplicationContext(), cls);
        for (String kv : System.getProperty("launch.extras", "").split(",")) {
            if (kv.contains("=")) {
                intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
        idle(1500);
        for (String step : System.getProperty("launch.steps", "").split(";")) {
            if (!step.isEmpty()) {
                System.out.println("> " + step);
                step(activity, step);
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + cls.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        System.out.println("texts: " + texts(root));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).peekNextStartedActivity();
        System.out.println("started: " + (next == null ? "" : next.toUri(0)));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("launch.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }
}
