package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belmeno.cleardeck.MainActivity;
import com.belmeno.cleardeck.MainApplication;
import com.belmeno.cleardeck.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class AppStartTest {
    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    @Test
    public void theAppStartsOnTheDashboardWithItsTitleAndTheProtectionButton() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("privacy_prefs", 0).edit().putBoolean("granted", true).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        List<String> buttons = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), texts, buttons);
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.app_name)));
        assertTrue(buttons.toString(), buttons.contains(context.getString(R.string.dashboard_start)));
        assertTrue(AppContainer.uiVisible);
    }

    @Test
    public void aViewIntentReachesTheDeepLinks() {
        Uri uri = Uri.parse("content://com.example.files/rules.list");
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup();

        assertEquals(uri, AppContainer.deepLinks.pending.getValue());
    }

    private static void collect(View v, List<String> texts, List<String> buttons) {
        if (v instanceof Button) {
            buttons.add(((Button) v).getText().toString());
        } else if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts, buttons);
            }
        }
    }
}
