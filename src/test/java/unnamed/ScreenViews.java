/*
 * Depth-first walks over a view tree that skip the inside of any WebView: texts gathers TextView
 * texts (button labels too, since Button is a TextView), all gathers views of a type in visiting
 * order, and button, tap and find pick from that list.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a test reads and taps in a ComposeHostView: its texts, a button by label, the first view of a type. */
final class ScreenViews {
    private ScreenViews() {
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup && !(v instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The button labelled label, or null. */
    static Button button(View root, String label) {
        for (Button b : all(root, Button.class)) {
            if (b.getText().toString().equals(label)) {
                return b;
            }
        }
        return null;
    }

    static void tap(View root, String label) {
        Button b = button(root, label);
        // A missing label fails the test with every text on screen, to show what was there
        // instead.
        assertNotNull("no button " + label + " in " + texts(root), b);
        b.performClick();
    }

    static <T extends View> T find(View root, Class<T> type) {
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The root itself is checked first, so find returns the root when it already has the type.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup && !(v instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i), type));
            }
        }
        return out;
    }
}
