package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.belmeno.cleardeck.MainActivity;
import com.belmeno.cleardeck.engine.bridge.Bridge;
import com.belmeno.cleardeck.engine.bridge.KernelLedger;
import com.belmeno.cleardeck.engine.mitm.MitmBridge;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowVpnService;

/**
 * README's start command (not one of the tests): launches MainApplication and MainActivity on
 * Robolectric, prints the screen, then reads tap LABEL, type FIELD TEXT, back, screen and quit
 * from standard input, printing the screen after each. Between commands it runs the main looper and
 * plays the system's part: a started service is created and handed its start, a stopped one (by
 * stopService or stopSelf) is destroyed, the system screen an activity asks for a result (the VPN
 * consent) is answered as a user who agrees, a document picker waits for pick PATH, and each new
 * toast is printed. The servers the app reaches are stand-ins on 127.0.0.1, up before the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ProtectionServiceTest.ShadowVpnBuilder.class, ProtectionServiceTest.ShadowTunFd.class})
public class StartCommand {
    private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    private ActivityController<MainActivity> controller;
    private ShadowActivity.IntentForResult picker;
    private final List<String> connections = new ArrayList<>();
    private int toasts;
    private int logged;
    private Network network;
    private boolean home;
    private boolean inFront = true;

    /** The premium backend, the legal pages (the bundled ones) and the rules update server (the folder -Dcleardeck.rules.dir names). */
    @BeforeClass
    public static void startServers() throws Exception {
        PremiumBackendStandIn.start();
        LegalPagesServer.start(new File("src/main/assets/legal"));
        File rules = new File(System.getProperty("cleardeck.rules.dir", "target/rules-server"));
        rules.mkdirs();
        RulesUpdateServer.start(rules);
    }

    @Test
    public void run() throws Exception {
        // Every device has an Android id (the premium backend keys orders by its hash).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9e8d7c6b");
        DeviceCertificates.setUp();
        DeepCaptureTest.installLauncherApp(RuntimeEnvironment.getApplication(), "com.example.chat", "Chat");
        DeepCaptureTest.installLauncherApp(RuntimeEnvironment.getApplication(), "com.example.reader", "Reader");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().findViewById(android.R.id.content);
        settle();
        print(root);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            String[] parts = line.split(" ", 2);
            String rest = parts.length > 1 ? parts[1].trim() : "";
            if (parts[0].equals("quit")) {
                break;
            } else if (parts[0].equals("tap")) {
                View v = find(root, rest, false);
                if (v == null) {
                    System.out.println("no " + rest);
                } else {
                    v.performClick();
                }
            } else if (parts[0].equals("type")) {
                // The field is named by its hint, its text, or its number among the fields (1, 2 ...).
                String[] fieldText = rest.split(" ", 2);
                EditText field = (EditText) find(root, fieldText[0], true);
                if (field == null) {
                    System.out.println("no field " + fieldText[0]);
                } else {
                    field.setText(fieldText.length > 1 ? fieldText[1] : "");
                }
            } else if (parts[0].equals("pick")) {
                // The document picker's answer: the file, to read (open) or to write (create).
                if (picker == null) {
                    System.out.println("no picker");
                    continue;
                }
                shadowOf(controller.get()).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(rest).getAbsoluteFile())));
                picker = null;
            } else if (parts[0].equals("back")) {
                View host = ((ViewGroup) root).getChildAt(0);
                if (!(host instanceof ComposeHostView && ((ComposeHostView) host).back())) {
                    controller.get().getOnBackPressedDispatcher().onBackPressed();
                }
            } else if (parts[0].equals("connect") || parts[0].equals("capture")) {
                // The network's part: APP reaches HOST through the engine (connect), or the capture
                // engine sees an HTTPS request to HOST (capture); "blocked" as the rules rejected it,
                // for connect by the running config's rule set RULESET (by default cleardeck-track,
                // the module that is on at first).
                String[] words = rest.split(" ");
                int at = Arrays.asList(words).indexOf("blocked");
                boolean blocked = at >= 0;
                String ruleSet = blocked && at + 1 < words.length ? words[at + 1] : "cleardeck-track";
                long now = System.currentTimeMillis();
                if (parts[0].equals("capture")) {
                    MitmBridge.handCapture("{\"e\":[{\"t\":" + now + ",\"h\":\"" + words[0] + "\",\"u\":\"https://" + words[0]
                            + "/\",\"m\":\"GET\",\"s\":200,\"b\":" + blocked + "}]}");
                } else {
                    connections.add("{\"id\":\"" + (connections.size() + 1) + "\",\"metadata\":{\"host\":\"" + words[1] + "\",\"uid\":10123,"
                            + "\"packageName\":\"" + words[0] + "\"},\"upload\":100,\"download\":1000,\"chains\":[\"" + (blocked ? "REJECT" : "DIRECT") + "\"]}");
                    Bridge.feedConnections("[" + String.join(",", connections) + "]");
                    if (blocked) {
                        KernelLedger.feed(new FlowEvent(10123L, words[0], words[1], ruleSet, "", "BLOCK", now));
                    }
                }
            } else if (parts[0].equals("system")) {
                // The system's events: the screen off (it stops the activity in front) or on (it
                // comes back, unless the user had left it), the app sent home or opened again, the
                // network turning to Wi-Fi or mobile data (the one before is lost), a link opened
                // in another app (view URI).
                if (rest.equals("screen-off")) {
                    front(false);
                    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
                } else if (rest.equals("screen-on")) {
                    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
                    front(!home);
                } else if (rest.equals("home") || rest.equals("open")) {
                    home = rest.equals("home");
                    front(!home);
                } else if (rest.startsWith("view ")) {
                    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest.substring(5).trim())));
                } else {
                    Network lost = network;
                    network = ShadowNetwork.newInstance(rest.equals("wifi") ? 1 : 2);
                    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
                    shadowOf(capabilities).addTransportType(rest.equals("wifi") ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
                    ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
                    shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
                    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                        if (lost != null && !lost.equals(network)) {
                            callback.onLost(lost);
                        }
                        callback.onAvailable(network);
                    }
                }
            } else if (parts[0].equals("log")) {
                // The app's log (logcat) since the last look.
                List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ClearDeck");
                logs.subList(Math.min(logged, logs.size()), logs.size()).forEach(item -> System.out.println("(log: " + item.msg + ")"));
                logged = logs.size();
                continue;
            } else if (parts[0].equals("install-cert")) {
                try {
                    DeviceCertificates.install(rest);
                } catch (Exception e) {
                    System.out.println("cannot install " + rest + ": " + e);
                }
            } else if (!parts[0].equals("screen")) {
                System.out.println("commands: tap LABEL, type FIELD TEXT, pick PATH, install-cert PATH, connect APP HOST [blocked [RULESET]], capture HOST [blocked], system screen-off|screen-on|home|open|wifi|mobile|view URI, log, back, screen, quit");
                continue;
            }
            settle();
            print(root);
        }
    }

    /** Brings the activity to the front (restarted and resumed) or sends it behind (paused and stopped). */
    private void front(boolean shown) {
        if (shown != inFront) {
            inFront = shown;
            if (shown) {
                controller.restart().resume();
            } else {
                controller.pause().stop();
            }
        }
    }

    /** Runs the main looper, services and background work (coroutines) until they have had time to post back. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            answerSystemScreens();
            runServices();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("(toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answerSystemScreens() {
        ShadowActivity activity = shadowOf(controller.get());
        for (ShadowActivity.IntentForResult asked; (asked = activity.getNextStartedActivityForResult()) != null; ) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.intent.getAction())) {
                continue;
            }
            if (Intent.ACTION_OPEN_DOCUMENT.equals(asked.intent.getAction()) || Intent.ACTION_CREATE_DOCUMENT.equals(asked.intent.getAction())) {
                picker = asked;
                System.out.println("(system screen: document picker; pick PATH)");
                continue;
            }
            System.out.println("(system screen: agreed)");
            ShadowVpnService.setPrepareResult(null);
            activity.receiveResult(asked.intent, android.app.Activity.RESULT_OK, null);
        }
    }

    @SuppressWarnings("unchecked")
    private void runServices() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent started; (started = app.getNextStartedService()) != null; ) {
            ServiceController<? extends Service> service = services.get(started.getComponent());
            if (service == null) {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
                service = Robolectric.buildService(type, started).create();
                services.put(started.getComponent(), service);
            }
            service.withIntent(started).startCommand(0, ++startId);
        }
        for (Intent stopped; (stopped = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(stopped.getComponent());
            if (service != null) {
                service.destroy();
            }
        }
        for (ComponentName name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
            }
        }
    }

    private static void print(View root) {
        System.out.println("----");
        List<String> lines = new ArrayList<>();
        describe(root, lines);
        lines.forEach(System.out::println);
        System.out.println("----");
        System.out.flush();
    }

    private static void describe(View v, List<String> lines) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof WebView) {
            // The page a WebView was given, as its text (Robolectric draws no page).
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) v).getLastLoadDataWithBaseURL();
            lines.add("(page: " + (page == null ? shadowOf((WebView) v).getLastLoadedUrl()
                    : page.data.replaceAll("(?s)<head>.*</head>|<[^>]*>", " ").replaceAll("\\s+", " ").trim()) + ")");
        } else if (v instanceof EditText) {
            EditText e = (EditText) v;
            lines.add("field " + (e.getHint() != null ? "(" + e.getHint() + ") " : "") + "[" + e.getText() + "]");
        } else if (v instanceof CompoundButton) {
            CompoundButton b = (CompoundButton) v;
            lines.add((b.isChecked() ? "[x] " : "[ ] ") + label(b) + (b.isEnabled() ? "" : " (disabled)"));
        } else if (v instanceof Button) {
            lines.add("<" + ((Button) v).getText() + ">" + (v.isEnabled() ? "" : " (disabled)"));
        } else if (v instanceof TextView) {
            lines.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                describe(((ViewGroup) v).getChildAt(i), lines);
            }
        } else if (v.getContentDescription() != null) {
            lines.add("(" + v.getContentDescription() + ")");
        }
    }

    private static View find(View root, String name, boolean fields) {
        List<View> all = new ArrayList<>();
        collect(root, all, fields);
        for (View v : all) {
            if (name.equals(v instanceof TextView ? ((TextView) v).getText().toString() : "")
                    || (v instanceof TextView && ((TextView) v).getHint() != null && name.equals(((TextView) v).getHint().toString()))
                    || name.equals(v.getContentDescription() == null ? null : v.getContentDescription().toString())) {
                return v;
            }
        }
        if (fields && name.matches("\\d+") && Integer.parseInt(name) <= all.size()) {
            return all.get(Integer.parseInt(name) - 1);
        }
        // A number names a switch, box or radio by its place among them (1, 2 ...).
        all.removeIf(v -> !(v instanceof CompoundButton));
        if (name.matches("\\d+") && Integer.parseInt(name) >= 1 && Integer.parseInt(name) <= all.size()) {
            return all.get(Integer.parseInt(name) - 1);
        }
        // A text inside a clickable row or card: the tap lands on the row; else a switch named by its row.
        View text = fields ? null : text(root, name);
        while (text != null && !text.isClickable()) {
            text = text.getParent() instanceof View ? (View) text.getParent() : null;
        }
        for (View v : all) {
            if (text == null && name.equals(label((TextView) v))) {
                return v;
            }
        }
        return text;
    }

    private static View text(View v, String name) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && name.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A view's text; a switch or box with none is named by the first text of its row. */
    private static String label(TextView v) {
        if (v instanceof CompoundButton && v.getText().length() == 0 && v.getParent() instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) v.getParent();
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof TextView && ((TextView) row.getChildAt(i)).getText().length() > 0) {
                    return ((TextView) row.getChildAt(i)).getText().toString();
                }
            }
        }
        return v.getText().toString();
    }

    private static void collect(View v, List<View> out, boolean fields) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (fields ? v instanceof EditText : v.isClickable() && !(v instanceof EditText)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, fields);
            }
        }
    }
}
