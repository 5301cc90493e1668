/*
 * Text edit command that replaces the whole buffer with an empty string. Instances hold no state,
 * so any two are equal and share the hash of the Kotlin class object.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

public final class DeleteAllCommand implements TextEditCommand {
    @Override
    public final void execute(TextEditBuffer context) {
        context.replace("", 0, context.buffer.length());
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return JvmClassMappingKt.getKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
