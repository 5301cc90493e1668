/*
 * Tests the DNS server editor in two ways under Robolectric. The first way calls its input and add
 * steps directly on hand-made state cells; the second drives DnsScreen hosted in a
 * ComposeHostView. The direct test runs add against a list that already holds
 * DnsViewModel.MAX_SERVERS entries. The screen test types into the EditText and taps the add and
 * save actions. It then polls RuleRuntime.loadDnsSettings and the model's server list until the
 * saved work lands, because saving finishes off the test thread. After each test the database is
 * closed so the next class starts afresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.belmeno.cleardeck.R;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DnsEditorTest {
    /** The next test class sets the app up again (see ProtectionServiceTest.closeDatabase). */
    @After
    public void closeDatabase() throws Exception {
        new ProtectionServiceTest().closeDatabase();
    }

    /** A state cell as the editor's remembered states are. */
    static final class Cell implements MutableState {
        Object value;

        Cell(Object value) {
            this.value = value;
        }

        @Override public Object getValue() { return value; }
        @Override public void setValue(Object value) { this.value = value; }
        /**
         * component1 and component2 give Kotlin-style destructuring access. The setter from
         * component2 writes the same field as setValue, so either path changes what getValue
         * returns.
         */
        @Override public Object component1() { return value; }
        @Override public kotlin.jvm.functions.Function1 component2() { return v -> { value = v; return kotlin.Unit.INSTANCE; }; }
    }

    /**
     * Runs DnsInputHandler on the cell's current text before DnsEntryAdder, so the adder acts on
     * whatever text and invalid flag the handler leaves. The limit flag is computed from the list
     * size before the adder runs; for example, 4 entries against a limit of 4 gives true.
     */
    private static void add(Cell entries, Cell text, Cell invalid) {
        List list = (List) entries.getValue();
        new DnsInputHandler(text, invalid, (byte) 11).invoke(text.getValue());
        new DnsEntryAdder(list, list.size() >= DnsViewModel.MAX_SERVERS, text, invalid, entries).invoke();
    }

    @Test
    public void addRefusesAServerPastTheLimit() {
        List full = new ArrayList(Arrays.asList("1.1.1.1", "8.8.8.8", "9.9.9.9", "208.67.222.222"));
        // This check keeps the premise honest: the list must hold exactly MAX_SERVERS entries for
        // the fifth address to be past the limit.
        assertEquals(DnsViewModel.MAX_SERVERS, full.size());
        Cell entries = new Cell(full);
        Cell text = new Cell("149.112.112.112");
        Cell invalid = new Cell(false);
        add(entries, text, invalid);
        // The size is still 4 and the new address is absent, so the adder did not append once the
        // limit was reached.
        assertEquals(4, ((List) entries.getValue()).size());
        assertFalse(((List) entries.getValue()).contains("149.112.112.112"));
    }

    @Test
    public void theScreenAddsAValidServerRefusesAnInvalidOneAndSaveReachesTheConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DnsViewModel model = new DnsViewModel(app);
        ComposeHostView host = new ComposeHostView(app);
        host.setContent(new ComposableFunction(1, true, (Function2) (composer, changed) -> {
            DnsScreen.show(model, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }));
        // Lets the first composition run before any view is searched.
        ShadowLooper.idleMainLooper();
        String add = app.getString(R.string.dns_edit_add_action);
        ScreenViews.find(host, EditText.class).setText("9.9.9.9");
        // Idling after setText lets the screen's text state recompose before the tap reads it.
        ShadowLooper.idleMainLooper();
        ScreenViews.tap(host, add);
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenViews.texts(host).contains("9.9.9.9"));
        // 300 is outside an IPv4 octet's 0-255 range, so this add must be refused and the invalid
        // message shown.
        ScreenViews.find(host, EditText.class).setText("9.9.9.300");
        ShadowLooper.idleMainLooper();
        ScreenViews.tap(host, add);
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenViews.texts(host).contains(app.getString(R.string.dns_edit_invalid)));

        ScreenViews.tap(host, app.getString(R.string.dns_edit_save));
        // What RuleRuntime.loadDnsSettings puts into config.yaml as the fallback servers.
        Function2<Object, kotlin.coroutines.Continuation<Object>, Object> config = (scope, c) -> RuleRuntime.INSTANCE.loadDnsSettings(app, c);
        List fallback = null;
        for (int i = 0; i < 500 && !Arrays.asList("9.9.9.9").equals(fallback); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            fallback = ((DnsConfig) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, config)).getUpstreamFallback();
        }
        assertEquals(Arrays.asList("9.9.9.9"), fallback);
        // Uses the same polling, this time waiting for the model's server list to settle at one
        // entry.
        for (int i = 0; i < 500 && model.getServers().getValue().size() != 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The DNS list (CombinedListsTransform kind 0): the public server saved.
        assertEquals("9.9.9.9", model.getServers().getValue().get(0).address);
        assertEquals(DnsSource.Public, model.getServers().getValue().get(0).source);
    }
}
