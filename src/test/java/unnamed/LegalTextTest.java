/*
 * Tests how LegalTextLoader chooses between a page served by LegalPagesServer and the bundled
 * privacy policy. load builds a LegalRepository on the Robolectric app and runs the English
 * privacy-policy load to completion with runBlocking. The first test serves a page whose version
 * meta is newer than the bundled one and expects it back verbatim as REMOTE. The second starts and
 * closes the server, then expects the bundled page. The base URL system property is cleared after
 * each test so one test's address does not reach the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegalTextTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetServer() {
        System.clearProperty("cleardeck.legal.baseUrl");
    }

    private static LegalText load() throws InterruptedException {
        LegalRepository repository = new LegalRepository(RuntimeEnvironment.getApplication());
        LegalTextLoader loader = new LegalTextLoader(repository, LegalKind.PRIVACY_POLICY, "en", true);
        Function2<Object, Continuation<Object>, Object> block = (scope, c) -> loader.load(c);
        // runBlocking returns once the suspend load completes, and its result is cast to
        // LegalText.
        return (LegalText) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void aNewerPageComesFromTheServer() throws Exception {
        String page = "<html><head><meta name=\"version\" content=\"20270301\"></head><body><p>Served</p></body></html>";
        Files.write(new File(folder.getRoot(), "privacy_policy_en.html").toPath(), page.getBytes("UTF-8"));
        try (LegalPagesServer server = LegalPagesServer.start(folder.getRoot())) {
            LegalText text = load();
            assertEquals(LegalSource.REMOTE, text.source);
            // The whole served page, not just its body, must come back unchanged.
            assertEquals(page, text.html);
        }
    }

    @Test
    public void theBundledPageStandsInWhenTheServerIsDown() throws Exception {
        // Closing straight after start leaves nothing to answer, so the loader's remote fetch
        // cannot succeed.
        LegalPagesServer.start(folder.getRoot()).close();
        LegalText text = load();
        assertEquals(LegalSource.BUNDLED, text.source);
        // versionOf reads the version meta from the HTML, which shows the bundled copy was
        // returned.
        assertEquals(Long.valueOf(20260101L), LegalRepositoryKt.versionOf(text.html));
        assertTrue(text.html.contains("<title>Privacy Policy</title>"));
    }
}
