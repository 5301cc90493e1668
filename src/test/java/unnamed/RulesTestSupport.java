/*
 * Static helpers for the rules tests: run blocks on a Kotlin suspend call from Java, write and
 * read give UTF-8 file round trips, zip and sha256 build a package and its lowercase hex digest,
 * and waitFor alternates main-looper idling with short sleeps until a condition holds.
 */
package unnamed;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the rules tests: suspend calls, files, module packages and waiting on the main looper. */
final class RulesTestSupport {
    private RulesTestSupport() {
    }

    /** Runs a suspend call to its end. */
    static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // The block ignores the coroutine scope and hands runBlocking's continuation to the
        // suspend call, so runBlocking returns whatever the call resumes with.
        Function2<Object, Continuation<Object>, Object> block = (scope, continuation) -> call.invoke(continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    static File write(File file, String text) throws IOException {
        // The file needs a parent path, because getParentFile is null for a bare name; Files.write
        // then creates the file or truncates an existing one.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** A zip holding one DEFLATED entry. */
    static byte[] zip(String entry, String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            ZipEntry zipEntry = new ZipEntry(entry);
            zipEntry.setMethod(ZipEntry.DEFLATED);
            out.putNextEntry(zipEntry);
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // The bytes are taken only after try-with-resources has closed the stream, because closing
        // writes the zip's central directory.
        return bytes.toByteArray();
    }

    static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            // %02x keeps leading zeros, so the 32-byte digest gives 64 hex characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Runs the main looper until condition holds (at most thirty seconds). */
    static void waitFor(Function0<Boolean> condition) throws InterruptedException {
        // 1500 rounds with a 20 ms sleep each; the condition is checked after every idle, so one
        // that already holds returns before any sleep.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.invoke()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
