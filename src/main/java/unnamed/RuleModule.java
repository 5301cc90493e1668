/*
 * Immutable description of one rule, with value equality, hashing and a text form. One constructor
 * fills selected fields with defaults picked by bits of a mask, and the other takes every field as
 * given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RuleModule {

    public final String ruleId;
    public final String ruleName;
    public final RuleAction action;
    public final RuleBehavior behavior;
    public final RuleFormat format;
    public final List payload;
    /**
     * May be null; hashCode adds 0 for it. ruleId, action, behavior and format have hashCode
     * called on them directly, so they must be non-null for hashing.
     */
    public final String sourceFile;
    public final boolean wholeHostBlock;

    // Bits of defaultsMask pick the default value for action (8), payload (64), sourceFile (128) and wholeHostBlock (256).
    public RuleModule(String ruleId, String ruleName, RuleAction action, RuleBehavior behavior, RuleFormat format, ArrayList payload, String sourceFile, boolean wholeHostBlock, int defaultsMask) {
        // Example: mask 72 = 64 + 8 sets action to BLOCK and payload to empty, while sourceFile
        // and wholeHostBlock keep the passed values. Other bits are ignored, and ruleId, ruleName,
        // behavior and format are always taken as passed.
        RuleAction actualAction = action;
        if((defaultsMask & 8) != 0) {
            actualAction = RuleAction.BLOCK;
        }

        List actualPayload = payload;
        if((defaultsMask & 64) != 0) {
            actualPayload = EmptyList.INSTANCE;
        }

        String actualSourceFile = sourceFile;
        if((defaultsMask & 128) != 0) {
            actualSourceFile = null;
        }

        boolean actualWholeHostBlock = wholeHostBlock;
        if((defaultsMask & 256) != 0) {
            actualWholeHostBlock = false;
        }

        this.ruleId = ruleId;
        this.ruleName = ruleName;
        this.action = actualAction;
        this.behavior = behavior;
        this.format = format;
        this.payload = actualPayload;
        this.sourceFile = actualSourceFile;
        this.wholeHostBlock = actualWholeHostBlock;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; action, behavior and format are compared by
        // reference and payload by its own equals.
        if(this != other) {
            if(other instanceof RuleModule) {
                RuleModule module = (RuleModule)other;
                if(!Checks.areEqual(this.ruleId, module.ruleId) || !Checks.areEqual(this.ruleName, module.ruleName) || this.action != module.action || this.behavior != module.behavior || this.format != module.format || !this.payload.equals(module.payload) || !Checks.areEqual(this.sourceFile, module.sourceFile) || this.wholeHostBlock != module.wholeHostBlock) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31. A constant true is mixed
        // in after the name, matching the fixed enabled=true in toString, although no field holds
        // it.
        int idHash = this.ruleId.hashCode() * 31;
        int nameHash = BitUtils.mixBoolean(BitUtils.mixString(this.ruleName, idHash, 31), 31, true);
        int actionHash = (this.action.hashCode() + nameHash) * 31;
        int behaviorHash = (this.behavior.hashCode() + actionHash) * 31;
        int payloadHash = BitUtils.mixObject((this.format.hashCode() + behaviorHash) * 31, 31, this.payload);
        String source = this.sourceFile;
        int sourceHash = (payloadHash + (source == null ? 0 : source.hashCode())) * 31;
        return Boolean.hashCode(this.wholeHostBlock) + sourceHash;
    }

    @Override
    public String toString() {
        return "RuleModule(id=" + this.ruleId + ", name=" + this.ruleName + ", enabled=" + true + ", action=" + this.action + ", behavior=" + this.behavior + ", format=" + this.format + ", payload=" + this.payload + ", sourceFile=" + this.sourceFile + ", wholeHostBlock=" + this.wholeHostBlock + ")";
    }

    /** Every field given, as RuleRuntime builds its providers. */
    public RuleModule(String ruleId, String ruleName, RuleAction action, RuleBehavior behavior, RuleFormat format, List payload, String sourceFile, boolean wholeHostBlock) {
        // No defaults are applied: null sourceFile and any List implementation are kept as passed.
        this.ruleId = ruleId;
        this.ruleName = ruleName;
        this.action = action;
        this.behavior = behavior;
        this.format = format;
        this.payload = payload;
        this.sourceFile = sourceFile;
        this.wholeHostBlock = wholeHostBlock;
    }
}
