package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for a Compose toolkit type (the statics). As an object, one of
 * androidx.activity's result contracts by kind: 1 opens a document (input: the MIME types; answer:
 * its Uri, or null).
 */
public class f3 extends ActivityResultContract {
    public final byte kind;

    public f3(byte kind) {
        this.kind = kind;
    }

    public static Object D(Composer composer) {
        return composer.remember(() -> new MutableStateHolder(0));
    }

    public static Object I(WeightModifier modifier, Object state, boolean enabled) {
        return Modifier.of((ComposeState) modifier);
    }

    private ActivityResultContract contract() {
        return new ActivityResultContracts.OpenDocument();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract().createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract().parseResult(resultCode, intent);
    }

    /** Invalidates a node's drawing (the ripple's state layer; compile only). */
    public static void u(Object node) {
    }
}
