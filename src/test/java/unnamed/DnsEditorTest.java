package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DnsEditorTest {
    /** A state cell as the editor's remembered states are. */
    static final class Cell implements MutableState {
        Object value;

        Cell(Object value) {
            this.value = value;
        }

        @Override public Object getValue() { return value; }
        @Override public void setValue(Object value) { this.value = value; }
        @Override public Object component1() { return value; }
        @Override public kotlin.jvm.functions.Function1 component2() { return v -> { value = v; return kotlin.Unit.INSTANCE; }; }
    }

    private static void add(Cell entries, Cell text, Cell invalid) {
        List list = (List) entries.getValue();
        new TwoStateLambda(text, invalid, (byte) 11).invoke(text.getValue());
        new SubmitEntryLambda(list, list.size() >= DnsViewModel.MAX_SERVERS, text, invalid, entries).invoke();
    }

    @Test
    public void addTakesAValidServerAndRefusesAnInvalidOne() {
        Cell entries = new Cell(new ArrayList());
        Cell text = new Cell("9.9.9.9");
        Cell invalid = new Cell(false);
        add(entries, text, invalid);
        assertEquals(Arrays.asList("9.9.9.9"), entries.getValue());
        assertEquals("", text.getValue());

        text.setValue("2001:4860:4860::8888");
        add(entries, text, invalid);
        assertEquals(Arrays.asList("9.9.9.9", "2001:4860:4860::8888"), entries.getValue());

        text.setValue("9.9.9.300");
        add(entries, text, invalid);
        assertTrue((Boolean) invalid.getValue());
        assertEquals("9.9.9.300", text.getValue());
        assertEquals(2, ((List) entries.getValue()).size());
    }

    @Test
    public void addRefusesAServerPastTheLimit() {
        List full = new ArrayList(Arrays.asList("1.1.1.1", "8.8.8.8", "9.9.9.9", "208.67.222.222"));
        assertEquals(DnsViewModel.MAX_SERVERS, full.size());
        Cell entries = new Cell(full);
        Cell text = new Cell("149.112.112.112");
        Cell invalid = new Cell(false);
        add(entries, text, invalid);
        assertEquals(4, ((List) entries.getValue()).size());
        assertFalse(((List) entries.getValue()).contains("149.112.112.112"));
    }

    @Test
    public void saveWritesTheServersTheConfigReads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DnsViewModel model = new DnsViewModel(app);
        Cell toggle = new Cell(true);
        Cell entries = new Cell(new ArrayList(Arrays.asList("9.9.9.9", "1.0.0.1")));
        Job[] saved = new Job[1];
        BinaryAction save = (enabled, servers) -> saved[0] = model.savePublic((Boolean) enabled, (List) servers);
        new TripleLambda(save, toggle, entries, (byte) 15).invoke();
        for (int i = 0; i < 500 && !saved[0].isCompleted(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(saved[0].isCompleted());

        // What RuleRuntime.loadDnsSettings reads for the config's fallback servers.
        Function2<Object, kotlin.coroutines.Continuation<Object>, Object> read = (scope, c) -> AppContext.ensureDatabase(app).getDnsDao().get(c);
        DnsSettings stored = (DnsSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, read);
        assertTrue(stored.fallbackEnabled);
        assertFalse(stored.customEnabled);
        assertEquals(Arrays.asList("9.9.9.9", "1.0.0.1"), DnsResolvers.parse(stored.fallbackServers));
        Function2<Object, kotlin.coroutines.Continuation<Object>, Object> config = (scope, c) -> RuleRuntime.INSTANCE.loadDnsSettings(app, c);
        assertEquals(Arrays.asList("9.9.9.9", "1.0.0.1"), ((DnsConfig) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, config)).getUpstreamFallback());

        for (int i = 0; i < 500 && !model.getPublicSettings().getValue().servers.equals(Arrays.asList("9.9.9.9", "1.0.0.1")); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("9.9.9.9", "1.0.0.1"), model.getPublicSettings().getValue().servers);
    }
}
