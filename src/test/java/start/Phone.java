package start;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Vibrator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import androidx.core.app.JobIntentService;
import com.google.firebase.messaging.RemoteMessage;
import jp.co.norrinex.remotecontroller.service.messaging.MessagingService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone that the start and the tests run the app on, inside Robolectric: opens the app's
 * activities as the system would (CLEAR_TOP/SINGLE_TOP intents reach the open activity), has a
 * browser and a store that print the links they get, and a user who taps, types, goes back, reads
 * the screen, signs in on the sign-in service's web page and can make the API drop the session.
 */
public final class Phone {
    public static final String MAIN = "jp.co.norrinex.remotecontroller.screen.launch.MainActivity";

    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /** The token requests of the push library that the push service has answered. */
    private final Set<String> answered = new HashSet<>();
    /** The open activities that another one covers. */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /** The user's answer to the app's permission requests (null: none yet), and the requests answered. */
    private Boolean allow;
    private final Set<ShadowActivity.PermissionsRequest> asked = new HashSet<>();
    /** The links the browser got, oldest first. */
    public final List<Uri> browsed = new ArrayList<>();
    /** The vibrations of the phone (milliseconds each), oldest first. */
    public final List<Long> vibrations = new ArrayList<>();

    /** Installs the browser and store, runs the manifest's providers and opens MainActivity. */
    public Phone start() throws Exception {
        // A new process: JobIntentService keeps its work queues (bound to the last test's job scheduler) in a static map.
        java.lang.reflect.Field queues = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((java.util.Map<?, ?>) queues.get(null)).clear();
        ComponentName browser = new ComponentName("browser.standin", "browser.standin.Browser");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        for (String scheme : new String[]{"http", "https", "market"}) web.addDataScheme(scheme);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, web);
        // The browser offers no custom tabs service: pages open as plain links.
        shadowOf(app()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        pushService();
        // The system's permission dialog and settings app: what they get is printed as it leaves the app.
        system(new ComponentName("org.robolectric.permissioncontroller", "Permissions"), null, "android.content.pm.action.REQUEST_PERMISSIONS");
        system(new ComponentName("android.settings", "Settings"), "package", android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        system(new ComponentName("android.settings", "Settings"), null, android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // A link that nothing on the phone opens fails, as on a device.
        shadowOf(app()).checkActivities(true);
        // What the system does at process start: the manifest's providers (Firebase's start-up).
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "jp.co.norrinex.remotecontroller.firebaseinitprovider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "jp.co.norrinex.remotecontroller.com.squareup.picasso");
        open(new Intent().setClassName(app(), MAIN));
        return this;
    }

    /** Runs the main looper until the app is quiet, letting background calls come back. */
    public void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                ComponentName c = next.getComponent();
                if (c != null && c.getPackageName().equals(app().getPackageName())) open(next);
                else {
                    System.out.println("intent: " + next + (next.getData() != null ? " " + next.getData() : ""));
                    if (next.getData() != null) browsed.add(next.getData());
                }
            }
            answerTokenRequests();
            answerPermissionRequest();
            runJobs();
            closeFinished();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void system(ComponentName c, String scheme, String action) {
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(action);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) f.addDataScheme(scheme);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(c, f);
    }

    /**
     * The push service of the phone (Google Play services' token registration), a plain stand-in:
     * a package that may send pushes, which answers each token request of the push library with a
     * new token.
     */
    private static void pushService() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 1;
        gms.requestedPermissions = new String[]{"com.google.android.c2dm.permission.SEND"};
        gms.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        shadowOf(app().getPackageManager()).installPackage(gms);
    }

    private void answerTokenRequests() throws Exception {
        for (Intent request : shadowOf(app()).getBroadcastIntents()) {
            String kid = request.getStringExtra("kid");
            if (!"com.google.iid.TOKEN_REQUEST".equals(request.getAction()) || kid == null || !answered.add(kid)) continue;
            Message reply = Message.obtain();
            reply.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION")
                    .putExtra("registration_id", kid + ":push-" + UUID.randomUUID());
            ((Messenger) request.getParcelableExtra("google.messenger")).send(reply);
        }
    }

    /** Installs an app that opens links of that scheme (the sleep-analysis app: airweave-sleep-analysis); they are then printed as they leave. */
    public void install(String scheme) {
        ComponentName app = new ComponentName("app.standin", "app.standin." + scheme);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /**
     * The system runs the app's work queued on the job scheduler (a JobIntentService's work, such
     * as VibrateService's): the service gets the work and is closed; a vibration is printed.
     */
    @SuppressWarnings("unchecked")
    private void runJobs() throws Exception {
        JobScheduler jobs = (JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : jobs.getAllPendingJobs()) {
            Class<?> cls = Class.forName(job.getService().getClassName());
            if (!JobIntentService.class.isAssignableFrom(cls)) continue;
            jobs.cancel(job.getId());
            ServiceController<? extends Service> service = Robolectric.buildService((Class<? extends Service>) cls).create();
            Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            work.invoke(service.get(), new Intent().setComponent(job.getService()));
            Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
            if (shadowOf(vibrator).isVibrating()) {
                vibrations.add(shadowOf(vibrator).getMilliseconds());
                System.out.println("vibration: " + shadowOf(vibrator).getMilliseconds() + " ms");
            }
            service.destroy();
        }
    }

    /** A push message arrives: the push library hands it to the app's messaging service. Prints the notifications then shown. */
    public void push(String title, String body) throws Exception {
        Bundle data = new Bundle();
        data.putString("google.message_id", UUID.randomUUID().toString());
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.title", title);
        data.putString("gcm.notification.body", body);
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        settle();
        for (Notification n : notifications()) System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    public static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Time passes for the phone (its clock too, so the app's delayed work runs) while the app works. */
    public void idle(int seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            long end = System.currentTimeMillis() + 1000;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            while (System.currentTimeMillis() < end) settle();
        }
    }

    /** The user allows or denies the location permission: now, and in answer to the app's requests. */
    public void location(boolean allowed) throws Exception {
        allow = allowed;
        String[] location = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
        if (allowed) shadowOf(app()).grantPermissions(location);
        else shadowOf(app()).denyPermissions(location);
        settle();
    }

    private void answerPermissionRequest() {
        if (allow == null || activities.isEmpty()) return;
        Activity a = top();
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r == null || !asked.add(r)) return;
        int[] results = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? 0 : -1);
        System.out.println("permission request " + java.util.Arrays.toString(r.requestedPermissions) + ": " + (allow ? "allowed" : "denied"));
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    /** The phone's Wi-Fi (the host's shadows): on the network ssid at the address (127.0.0.x here), or off (ssid null). */
    public void wifi(String ssid, String address) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (ssid != null) {
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setInetAddress(InetAddress.getByName(address));
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ConnectivityManager net = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), caps);
        settle();
    }

    /** Finished activities close; the one that comes to the top again is shown again. */
    private void closeFinished() {
        activities.removeIf(a -> a.get().isFinishing() && destroy(a));
        if (!activities.isEmpty() && stopped.remove(activities.get(activities.size() - 1))) {
            activities.get(activities.size() - 1).restart().resume();
        }
    }

    private static boolean destroy(ActivityController<? extends Activity> a) {
        try { a.pause().stop().destroy(); } catch (RuntimeException ignored) { }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int top = activities.size() - 1;
        int at = -1;
        if ((intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0) {
            for (int k = top; k >= 0 && at < 0; k--) {
                Activity a = activities.get(k).get();
                if (a.getClass() == cls && !a.isFinishing()) at = k;
            }
        }
        if (at >= 0) {
            // The activities above it close and the open one gets the intent.
            for (int k = activities.size() - 1; k > at; k--) {
                activities.get(k).get().finish();
                destroy(activities.remove(k));
            }
            ActivityController<? extends Activity> found = activities.get(at);
            if (stopped.remove(found)) found.newIntent(intent).restart().resume();
            else found.pause().newIntent(intent).resume();
        } else {
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                // A new task: the activities of the old one close.
                for (ActivityController<? extends Activity> a : activities) a.get().finish();
                activities.removeIf(Phone::destroy);
            } else if (!activities.isEmpty()) stopped.add(activities.get(top).pause().stop());
            activities.add(Robolectric.buildActivity(cls, intent).setup());
        }
        settle();
    }

    /** Closes every activity and opens MainActivity again (a new start of the app's screens). */
    public void restart() throws Exception {
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).get().finish();
            destroy(activities.get(i));
        }
        activities.clear();
        stopped.clear();
        open(new Intent().setClassName(app(), MAIN));
    }

    /** The activity on top. */
    public Activity top() {
        return activities.get(activities.size() - 1).get();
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
        // Bottom to top as a window manager stacks them: each activity's window, then the dialogs
        // on its token (a dialog shown before its activity's first resume is added first).
        List<View> added = new ArrayList<>(out);
        out.sort(java.util.Comparator.comparingInt((View v) -> {
            android.view.WindowManager.LayoutParams p = (android.view.WindowManager.LayoutParams) v.getLayoutParams();
            for (View b : added) {
                android.view.WindowManager.LayoutParams q = (android.view.WindowManager.LayoutParams) b.getLayoutParams();
                if (q.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION && q.token == p.token) return added.indexOf(b);
            }
            return added.indexOf(v);
        }).thenComparingInt(v -> ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1)
                .thenComparingInt(added::indexOf));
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

    /** The top-most window that a finger reaches (the top dialog or popup, else the top activity's): a toast takes no touches. */
    private static View topWindow() throws Exception {
        List<View> rs = roots();
        for (int r = rs.size() - 1; r >= 0; r--) {
            if ((((android.view.WindowManager.LayoutParams) rs.get(r).getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) return rs.get(r);
        }
        throw new IllegalStateException("no window on the screen");
    }

    /** The visible view of the top window (as a finger meets it) showing that text or having that id name. */
    public static View find(String key) throws Exception {
        List<View> views = new ArrayList<>();
        collect(topWindow(), views);
        for (View v : views) {
            if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
            if (key.equals(idName(v))) return v;
            if (v.getContentDescription() != null && key.contentEquals(v.getContentDescription())) return v;
        }
        throw new IllegalStateException("nothing on the top window matches " + key);
    }

    public void tap(String key) throws Exception {
        int shown = notifications().size();
        View v = find(key);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        // A finger reaches a view past a scrolling screen's edge by scrolling it into sight first.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            // A row of a list: the list's item click.
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
        } else if (!v.isEnabled()) System.out.println("[phone] " + key + " is disabled: nothing happens");
        else v.performClick();
        settle();
        for (Notification n : notifications().subList(Math.min(shown, notifications().size()), notifications().size())) {
            System.out.println("notification: " + n.getChannelId() + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** A finger on the view (for views that listen to touches, not clicks): a down and an up at its centre, dispatched to it. */
    public void touch(String key) throws Exception {
        View v = find(key);
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    public void type(String id, String text) throws Exception {
        View v = find(id);
        if (!(v instanceof EditText)) throw new IllegalStateException(id + " is not a text field");
        ((EditText) v).setText(text);
        settle();
    }

    /** Moves that seek bar to the progress, as the user's drag does (a bar can't be driven by a tap). */
    public void seek(String id, int progress) throws Exception {
        View v = find(id);
        if (!(v instanceof SeekBar)) throw new IllegalStateException(id + " is not a seek bar");
        ((SeekBar) v).setProgress(progress);
        settle();
    }

    public void back() throws Exception {
        View top = topWindow();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The visible texts, bottom window first. */
    public static List<String> texts() throws Exception {
        List<String> out = new ArrayList<>();
        for (View r : roots()) {
            List<View> views = new ArrayList<>();
            collect(r, views);
            for (View v : views) {
                if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** Prints the visible texts and, with a file name, saves a PNG of the screen. */
    public void screen(String file) throws Exception {
        WifiInfo w = ((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        System.out.println("[phone] wifi: " + w.getSSID() + " " + accessory.link.WifiDiscovery.getLocalIpAddress(app()) + ", location permission: "
                + (app().checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == 0 ? "granted" : "not granted"));
        for (String t : texts()) System.out.println(t);
        List<View> rs = roots();
        if (file == null || rs.isEmpty()) return;
        View base = java.util.Collections.max(rs, java.util.Comparator.comparingInt(v -> v.getWidth() * v.getHeight()));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View r : rs) {
            // A window that dims what lies behind it (a dialog) is drawn over that dim, as a phone shows it.
            android.view.WindowManager.LayoutParams p = (android.view.WindowManager.LayoutParams) r.getLayoutParams();
            if ((p.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(android.graphics.Color.argb(Math.round(p.dimAmount * 255), 0, 0, 0));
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

    /**
     * The user fills in the sign-in page that the browser shows last (email, password) and sends it;
     * the page's redirect back to the app is opened like a link. Returns the page's status.
     */
    public int signIn(String email, String password) throws Exception {
        Uri page = null;
        for (Uri u : browsed) if ("/authorize".equals(u.getPath())) page = u;
        if (page == null) throw new IllegalStateException("the browser shows no sign-in page");
        String server = System.getProperty("remocon.auth.url", "https://" + page.getHost() + "/");
        HttpURLConnection c = (HttpURLConnection) new URL(server.replaceAll("/$", "") + page.getEncodedPath() + "?" + page.getEncodedQuery()).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        String location = c.getHeaderField("Location");
        System.out.println("sign-in page: " + status + (location != null ? " -> " + location : ""));
        c.disconnect();
        if (location != null) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(location)).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo to = app().getPackageManager().resolveActivity(link, 0);
            if (to == null) throw new IllegalStateException("no activity opens " + location);
            open(link.setClassName(to.activityInfo.packageName, to.activityInfo.name));
        }
        return status;
    }

    /** The API stand-in drops the access token that the app has stored (the session expires there). */
    public static void dropToken() throws Exception {
        String token = app().getSharedPreferences("com.auth0.authentication.storage", 0).getString("com.auth0.access_token", null);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("remocon.api.url") + "standin/control").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"drop_token\":\"" + token + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            System.out.println("stand-in: " + b);
        }
    }
}
