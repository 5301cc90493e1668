package unnamed;

import java.time.format.DateTimeFormatter;

/** Parts of a capture row: the time format of its first line and the Blocked / Suspicious badge. */
public final class CaptureRowParts {
    /** Hours, minutes and seconds of the record. */
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss");

    private CaptureRowParts() {
    }

    /** A badge: its icon, then its text. */
    public static void badge(String text, Object icon, Composer composer, int changed) {
        StandInViews.container(composer, true, null, () -> {
            ComposeScaffold.Icon(icon, null, null, 0L, composer, 0, 0);
            Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        });
    }
}
