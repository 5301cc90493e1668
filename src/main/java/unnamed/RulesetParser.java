package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.text.Regex;

/** RuleSetParser under the names RulesetLoader uses. */
public abstract class RulesetParser extends RuleSetParser {
    public static final byte[] MAGIC = magicHeader;
    public static final Set REJECTED_TYPES = logicalRuleTypes;
    public static final Set CLASSICAL_TYPES = ruleTypes;
    public static final Set YAML_HEADERS = payloadHeaders;
    public static final Regex DOMAIN_PATTERN = tokenPattern;

    public static ArrayList parseLines(String text) {
        return parseRules(text);
    }
}
