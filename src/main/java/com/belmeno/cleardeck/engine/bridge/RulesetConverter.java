/*
 * Converts a ruleset file between two behaviors through the native bridge. Output is written to a
 * temporary sibling file, which replaces the target only on success. The method returns null on
 * success, or an error message from the bridge or the rename.
 */
package com.belmeno.cleardeck.engine.bridge;

import java.io.File;

import unnamed.BitUtils;
import unnamed.NameSuffixer;

public final class RulesetConverter {
    public static final RulesetConverter INSTANCE = new RulesetConverter();

    private RulesetConverter() {
    }

    public final String convert(File source, String sourceBehavior, String targetBehavior, File output) {
        source.getClass();
        sourceBehavior.getClass();
        targetBehavior.getClass();
        output.getClass();
        // The temporary file sits in the output's directory, so the rename stays within one
        // directory. For example, output rules.mrs gives a suffixed temporary name with .tmp in
        // the same folder.
        File temp = new File(output.getParentFile(), NameSuffixer.suffix(output.getName(), ".tmp"));
        Bridge bridge = Bridge.INSTANCE;
        String nativeConvertRuleset = bridge.nativeConvertRuleset(source.getAbsolutePath(), sourceBehavior, targetBehavior, temp.getAbsolutePath());
        // A non-null result means the bridge failed, so the partial temporary file is removed and
        // the existing output is left untouched.
        if (nativeConvertRuleset != null) {
            temp.delete();
            return nativeConvertRuleset;
        } else {
            // The old output is deleted before the rename. If the rename then fails, both files
            // are gone and no output remains.
            output.delete();
            if (!temp.renameTo(output)) {
                temp.delete();
                return BitUtils.concat("could not write ", output.getName());
            }
            return null;
        }
    }
}
