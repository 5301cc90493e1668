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

    // Compose helpers the screens call through this class: a scroll state, vertical scrolling
    // (the stand-in's column does not scroll; the modifier passes through) and the default icon.
    public static Object rememberScroll(Composer composer) {
        return composer.remember(() -> new MutableStateHolder(0));
    }

    public static Modifier verticalScroll(ComposeState modifier, Object state, boolean enabled) {
        return Modifier.of(modifier);
    }

    public static VectorIcon defaultIcon() {
        return VectorIcon.named("Info");
    }
}
