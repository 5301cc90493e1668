/*
 * Turns rule-set text into a list of rule strings. Lines come from a StringSequence mapped through
 * a LineFilter. If a line equals "payload:" or "rules:", only the lines after the first such
 * header are kept, each stripped of a leading "- ", trimmed and unquoted. Without a header every
 * non-empty line is kept as it is. In both forms, comment lines are removed last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.text.Regex;
import kotlin.sequences.SequencesKt;

public abstract class RuleSetParser {
    public static final byte[] magicHeader = {77, 82, 83, 1};
    public static final Set logicalRuleTypes = ListFactory.setOf(new String[]{"MATCH", "RULE-SET", "SUB-RULE"});
    public static final Set ruleTypes = ListFactory.setOf(new String[]{"DOMAIN", "DOMAIN-SUFFIX", "DOMAIN-KEYWORD", "DOMAIN-REGEX", "DOMAIN-WILDCARD", "GEOSITE", "GEOIP", "SRC-GEOIP", "IP-ASN", "SRC-IP-ASN", "IP-CIDR", "IP-CIDR6", "SRC-IP-CIDR", "IP-SUFFIX", "SRC-IP-SUFFIX", "SRC-PORT", "DST-PORT", "IN-PORT", "DSCP", "NETWORK", "UID", "IN-TYPE", "IN-USER", "IN-NAME", "PROCESS-NAME", "PROCESS-PATH", "PROCESS-NAME-REGEX", "PROCESS-PATH-REGEX", "PROCESS-NAME-WILDCARD", "PROCESS-PATH-WILDCARD", "AND", "OR", "NOT"});
    public static final Set payloadHeaders = ListFactory.setOf(new String[]{"payload:", "rules:"});
    public static final Regex tokenPattern = new Regex("[A-Za-z0-9.*+_-]+");

    public static ArrayList parseRules(String ruleSetText) {
        StringSequence lineSource = new StringSequence(ruleSetText, (byte) 5);
        LineFilter lineFilter = new LineFilter((byte) 20);
        List list = SequencesKt.toList(SequencesKt.map(lineSource, lineFilter));
        Iterator it = list.iterator();
        // Index of the first line that matches a header exactly after LineFilter, or -1 when none
        // does.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (payloadHeaders.contains((String) it.next())) {
                break;
            }
            i++;
        }
        if (i >= 0) {
            // Everything up to and including the header is dropped; e.g. a header at index 2 keeps
            // lines from index 3 on.
            Iterable iterable = CollectionUtils.drop(list, i + 1);
            ArrayList arrayList = new ArrayList();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                // Removes a "- " prefix, trims whitespace, then strips surrounding single and
                // double quotes, so "- 'DOMAIN,a.com'" becomes DOMAIN,a.com.
                String entry = TextSearch.trimChars(TextSearch.trim(TextSearch.removePrefix((String) it2.next(), "- ")).toString(), '\'', '\"');
                // Lines that end up empty are dropped here, before the comment filter runs.
                if (entry.length() == 0) {
                    entry = null;
                }
                if (entry != null) {
                    arrayList.add(entry);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                if (!isCommentLine((String) next)) {
                    arrayList2.add(next);
                }
            }
            return arrayList2;
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : list) {
            String line = (String) obj;
            // Without a header only empty lines and comments are removed; no trimming or unquoting
            // happens on this path.
            if (line.length() != 0 && !isCommentLine(line)) {
                arrayList3.add(obj);
            }
        }
        return arrayList3;
    }

    /**
     * A line is treated as a comment when it starts with #, // or !, or is bracketed like
     * [General].
     */
    public static boolean isCommentLine(String line) {
        return StringPredicates.startsWith(line, "#", false) || StringPredicates.startsWith(line, "//", false) || StringPredicates.startsWith(line, "!", false) || (StringPredicates.startsWith(line, "[", false) && line.endsWith("]"));
    }
}
