/*
 * Holds the built-in catalog of rule modules and reads rule files bundled as class-path resources.
 * Module specs are looked up by name through a lazily built index, and openRuleStream maps a name
 * to its resource stream. readSetting, readHeader and readRules each read a stream line by line as
 * UTF-8 and close the reader when they finish, including when reading fails.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.sequences.Sequence;
import kotlin.io.CloseableKt;

public abstract class RuleCatalog {
    /**
     * Three of the five catalog names, held as a set.
     */
    public static final Set ruleSetNames = ListFactory.setOf(new String[]{"cleardeck-ads", "cleardeck-ads-deep", "cleardeck-malware"});
    public static final List<ModuleSpec> catalog;
    /**
     * Both indexes are built by IndexFactory on first use; findEntry relies on indexByName mapping
     * a module name to its spec.
     */
    public static final Lazy indexByName;
    public static final Lazy indexByUrl;

    public RuleCatalog() {
    }

    static {
        SourceType domain = SourceType.DOMAIN;
        ModuleGroup ads = ModuleGroup.ADS;
        // Five built-in modules: domain lists and URL lists for ads and for tracking, plus a
        // malware domain list, each naming its resource path under rules/.
        ModuleSpec[] specs = new ModuleSpec[]{new ModuleSpec("cleardeck-ads", "广告拦截", domain, ads, "rules/ads.list", 64), new ModuleSpec("cleardeck-track", "行为跟踪拦截", domain, ModuleGroup.TRACK, "rules/track.list", 96), new ModuleSpec("cleardeck-ads-deep", "深度广告拦截", SourceType.URL, ads, "rules/ads-deep.url", 64), new ModuleSpec("cleardeck-track-deep", "深度跟踪拦截", SourceType.URL, ModuleGroup.TRACK, "rules/track-deep.url", 96), new ModuleSpec("cleardeck-malware", "恶意网址拦截", domain, ModuleGroup.MALWARE, "rules/malware.list", false, true)};
        catalog = CollectionsKt.asList(specs);
        indexByName = new Lazy(new IndexFactory((byte) 22));
        indexByUrl = new Lazy(new IndexFactory((byte) 23));
    }

    public static ModuleSpec findEntry(String name) {
        // A null name throws NullPointerException; an unknown name returns null.
        name.getClass();
        Map index = (Map) indexByName.getValue();
        return (ModuleSpec) index.get(name);
    }

    /**
     * Returns the trimmed text after key on the first mapped line that starts with key in the
     * module's resource, or "" when the module has no resource or no line matches. For example,
     * key "#VER=" and the line "#VER= 42 " give "42".
     */
    public static String readSetting(String name, String key) {
        try {
            InputStream stream = openRuleStream(name);
            String value = "";
            if (stream == null) {
                return "";
            }
            Charset charset = CharsetConstants.UTF8;
            InputStreamReader reader = new InputStreamReader(stream, charset);
            BufferedReader buffered = new BufferedReader(reader, 8192);
            try {
                Sequence sequence = TextIo.lines(buffered);
                ResultMapper mapper = new ResultMapper((byte) 12);
                MappedSequence mapped = new MappedSequence(sequence, mapper, (byte) 1);
                SequenceIterator iterator = new SequenceIterator(mapped, (byte) 0);
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!StringPredicates.startsWith((String) found, key, false));
                String line = (String) found;
                if (line != null) {
                    String trimmed = TextSearch.trim(TextSearch.substringAfter(line, key)).toString();
                    if (trimmed != null) {
                        value = trimmed;
                    }
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(buffered, e);
                throw e;
            }
            buffered.close();
            return value;
        } catch (Throwable e) {
            // Any exception, checked ones included, leaves unchanged through sneakyThrow, although
            // the method declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads only the leading lines that start with '#'. With "#VER=3", "#COUNT=120", "ads.example"
     * the result is version "3" and count 120. A later #VER= or #COUNT= line is used only while
     * the value is still "" or 0, so a non-numeric count lets the next one count.
     */
    public static RuleHeader readHeader(InputStream input) throws IOException {
        Charset charset = CharsetConstants.UTF8;
        InputStreamReader reader = new InputStreamReader(input, charset);
        BufferedReader buffered = new BufferedReader(reader, 8192);
        String ver = "";
        int count = 0;

        try {
            Iterator iterator = ((SingleUseSequence) TextIo.lines(buffered)).iterator();
            // the header ends at the first line that does not start with '#'
            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                if (!StringPredicates.startsWith(line, "#", false)) {
                    break;
                }
                if (ver.length() == 0 && StringPredicates.startsWith(line, "#VER=", false)) {
                    ver = TextSearch.trim(TextSearch.substringAfter(line, "#VER=")).toString();
                } else if (count == 0 && StringPredicates.startsWith(line, "#COUNT=", false)) {
                    Integer parsed = StringPredicates.toIntOrNull(TextSearch.trim(TextSearch.substringAfter(line, "#COUNT=")).toString());
                    count = parsed != null ? parsed : 0;
                }
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(buffered, e);
            throw e;
        }
        buffered.close();

        return new RuleHeader(ver, count);
    }

    /**
     * Returns null for an unknown name, an empty path or a missing class loader;
     * getResourceAsStream also returns null when the resource does not exist.
     */
    public static InputStream openRuleStream(String name) {
        name.getClass();
        ModuleSpec spec = findEntry(name);
        String rulePath = spec != null ? spec.path : null;
        if (rulePath == null || rulePath.length() == 0) {
            return null;
        }
        ClassLoader loader = RuleCatalog.class.getClassLoader();
        if (loader == null) {
            return null;
        }
        return loader.getResourceAsStream(rulePath);
    }

    /**
     * Collects non-blank entries that start with the trimmed filter, after two mapping passes over
     * the lines. An empty filter keeps every entry; the filter "ad" keeps "ads.example" and skips
     * "track.example".
     */
    public static ArrayList readRules(InputStream input, String filter) throws IOException {
        filter.getClass();
        String query = TextSearch.trim(filter).toString();
        // The list still grows up to the 5000 cap.
        ArrayList result = new ArrayList<>(1024);
        Charset charset = CharsetConstants.UTF8;
        InputStreamReader reader = new InputStreamReader(input, charset);
        BufferedReader buffered = new BufferedReader(reader, 8192);

        try {
            Sequence sequence = TextIo.lines(buffered);
            MappedSequence first = new MappedSequence(sequence, new ResultMapper((byte) 13), (byte) 0);
            MappedSequence second = new MappedSequence(first, new ResultMapper((byte) 14), (byte) 0);
            SequenceIterator iterator = new SequenceIterator(second);
            while (iterator.hasNext()) {
                String line = TextSearch.trim((String) iterator.next()).toString();
                if (line.length() == 0) {
                    continue;
                }
                // entries may be written as list items prefixed with "- "
                if (StringPredicates.startsWith(line, "- ", false)) {
                    // "- 'ads.example'" becomes ads.example, because the marker is cut first and
                    // the surrounding quotes are stripped next.
                    line = TextSearch.trimChars(TextSearch.trim(TextSearch.substringAfter(line, "- ")).toString(), '\'', '"');
                }
                // Checked again because removing the marker and quotes can leave nothing.
                if (line.length() == 0 || query.length() > 0 && !TextSearch.startsWith(line, query, true)) {
                    continue;
                }
                result.add(line);
                if (result.size() >= 5000) {
                    // Stops as soon as the 5000th entry is added and leaves the rest of the stream
                    // unread.
                    break;
                }
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(buffered, e);
            throw e;
        }
        buffered.close();

        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
