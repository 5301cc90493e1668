package unnamed;

import java.io.BufferedReader;

import kotlin.sequences.Sequence;

/** Kotlin's BufferedReader.lineSequence: the reader's lines, readable once. */
public final class ReaderLines {
    private ReaderLines() {
    }

    public static Sequence lineSequence(BufferedReader reader) {
        return TextIo.lines(reader);
    }
}
