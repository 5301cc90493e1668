package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/** A merged static bag. Kotlin stdlib: T is Result.throwOnFailure. */
public final class gi3 {
    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // Compose members of this bag (the Compose stand-in's part).

    /** Material3 AlertDialog: shown inside the host (see StandInViews.alertDialog). */
    public static void a(Function0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
                         Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
                         long titleContentColor, long textContentColor, Object properties, es0 composer, int changed,
                         int changed1) {
        StandInViews.alertDialog(composer, onDismissRequest, confirmButton, dismissButton, icon, title, text);
    }

    /** Modifier.clickable(onClick): a tap on the view runs onClick. */
    public static Modifier r(ComposeState modifier, boolean enabled, Object onClickLabel, Function0 onClick, int defaults) {
        return Modifier.with(modifier, new Modifier.Click(onClick, (defaults & 1) != 0 || enabled));
    }
}
