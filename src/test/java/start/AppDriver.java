package start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's phone: runs the app under Robolectric from MainActivity and reads commands from
 * standard input (tap, type, back, screen, restart), one a line, until the input ends. Started by
 * ./start through JUnitCore; not a test (surefire does not pick it up).
 */
@RunWith(RobolectricTestRunner.class)
public class AppDriver {
    static final String MAIN = "jp.co.norrinex.remotecontroller.screen.launch.MainActivity";

    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    @Test
    public void run() throws Exception {
        // The phone's browser and store: web and market links resolve (and are printed as they leave).
        ComponentName browser = new ComponentName("browser.standin", "browser.standin.Browser");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        for (String scheme : new String[]{"http", "https", "market"}) web.addDataScheme(scheme);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, web);
        // What the system does at process start: the manifest's providers (Firebase's start-up).
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "jp.co.norrinex.remotecontroller.firebaseinitprovider");
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), MAIN));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] cmd = line.trim().split("\\s+", 3);
            try {
                switch (cmd[0]) {
                    case "tap": tap(line.trim().substring(4).trim()); break;
                    case "type": type(cmd[1], cmd.length > 2 ? cmd[2] : ""); break;
                    case "back": back(); break;
                    case "screen": screen(cmd.length > 1 ? cmd[1] : null); break;
                    case "restart": restart(); break;
                    case "": break;
                    default: System.out.println("unknown command: " + cmd[0]);
                }
            } catch (Throwable e) {
                System.out.println("failed: " + line + ": " + e);
            }
            settle();
        }
    }

    /** Runs the main looper until the app is quiet, letting background calls come back. */
    private void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                ComponentName c = next.getComponent();
                if (c != null && c.getPackageName().equals(app().getPackageName())) open(next);
                else System.out.println("intent: " + next + (next.getData() != null ? " " + next.getData() : ""));
            }
            activities.removeIf(a -> a.get().isFinishing() && destroy(a));
            Thread.sleep(50);
        }
    }

    private static boolean destroy(ActivityController<? extends Activity> a) {
        try { a.pause().stop().destroy(); } catch (RuntimeException ignored) { }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!activities.isEmpty()) activities.get(activities.size() - 1).pause().stop();
        activities.add(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    private void restart() throws Exception {
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).get().finish();
            destroy(activities.get(i));
        }
        activities.clear();
        open(new Intent().setClassName(app(), MAIN));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The visible window roots, bottom first: the activity and any dialogs over it. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() throws Exception {
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Object global = g.getMethod("getInstance").invoke(null);
        Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> out = new ArrayList<>();
        for (View v : (List<View>) f.get(global)) if (v.isShown()) out.add(v);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static String idName(View v) {
        try {
            return v.getId() <= 0 ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The top-most visible view showing that text or having that id name. */
    private static View find(String key) throws Exception {
        List<View> rs = roots();
        for (int r = rs.size() - 1; r >= 0; r--) {
            List<View> views = new ArrayList<>();
            collect(rs.get(r), views);
            for (View v : views) {
                if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
                if (key.equals(idName(v))) return v;
            }
        }
        throw new IllegalStateException("no such view: " + key);
    }

    private static void tap(String key) throws Exception {
        View v = find(key);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static void type(String id, String text) throws Exception {
        View v = find(id);
        if (!(v instanceof EditText)) throw new IllegalStateException(id + " is not a text field");
        ((EditText) v).setText(text);
    }

    private static void back() throws Exception {
        List<View> rs = roots();
        View top = rs.get(rs.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void screen(String file) throws Exception {
        List<View> rs = roots();
        for (View r : rs) {
            List<View> views = new ArrayList<>();
            collect(r, views);
            for (View v : views) {
                if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                    System.out.println(((TextView) v).getText());
                }
            }
        }
        if (file == null || rs.isEmpty()) return;
        View base = rs.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View r : rs) {
            int[] at = new int[2];
            r.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            r.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
