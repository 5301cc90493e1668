package unnamed;

import java.io.BufferedReader;
import java.io.Reader;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Kotlin's text stream helpers. */
public final class TextIo {
    private TextIo() {
    }

    /** The reader's lines, readable once. */
    public static Sequence lines(BufferedReader reader) {
        return new SingleUseSequence(TextStreamsKt.lineSequence(reader));
    }

    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** kotlinx's distinctUntilChanged: the flow without repeats of the value before. */
    public static Flow toFlow(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
