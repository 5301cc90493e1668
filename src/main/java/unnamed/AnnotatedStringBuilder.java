/*
 * Builds a string together with annotation ranges, shifting each incoming range by the text length
 * before the append so that ranges stay aligned with where their characters land. Plain character
 * sequences extend only the text. AnnotatedText inputs also add ranges: all of them for a whole
 * append, or those that AnnotatedTextUtils.rangesBetween reports for a sub-range append. Ranges
 * are held as MutableRange entries in append order. toAnnotatedString turns them into
 * AnnotationRange values and packages them with the built string into a new AnnotatedText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    public final StringBuilder text;
    /**
     * Raw list of MutableRange entries in insertion order, with start and end measured as
     * positions in text.
     */
    public final ArrayList annotations;

    public AnnotatedStringBuilder(AnnotatedText annotatedString) {
        this.text = new StringBuilder(16);
        new ArrayList();
        this.annotations = new ArrayList();
        new ArrayList();
        appendAnnotated(annotatedString);
    }

    public final void appendAnnotated(AnnotatedText annotated) {
        StringBuilder sb = this.text;
        // The length before appending is the offset added to every copied range; e.g. appending
        // "ab" with range [0,1) to existing text "xyz" stores [3,4).
        int length = sb.length();
        sb.append(annotated.text);
        List list = annotated.annotations;
        // A null annotations list means plain text, so only the characters are appended.
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotationRange item = (AnnotationRange) list.get(i);
                this.annotations.add(new MutableRange(item.start + length, item.end + length, item.item, item.tag));
            }
        }
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        if (charSequence instanceof AnnotatedText) {
            AnnotatedText annotated = (AnnotatedText) charSequence;
            // Each range reported by rangesBetween for [start, end) is stored shifted by the
            // builder length measured here, before the characters are added.
            int length = this.text.length();
            StringBuilder sb = this.text;
            sb.append(annotated.text, start, end);
            List list = AnnotatedTextUtils.rangesBetween(annotated, start, end, null);
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    AnnotationRange item = (AnnotationRange) list.get(i);
                    this.annotations.add(new MutableRange(item.start + length, item.end + length, item.item, item.tag));
                }
            }
            return this;
        }
        // Any other CharSequence contributes characters only, with no ranges.
        this.text.append(charSequence, start, end);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        // Whole-text appends go through appendAnnotated, so both entry points share one offsetting
        // rule.
        if (charSequence instanceof AnnotatedText) {
            appendAnnotated((AnnotatedText) charSequence);
        } else {
            this.text.append(charSequence);
        }
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    /**
     * The returned list is sized to the range count and keeps insertion order; the builder itself
     * is left unchanged and can keep growing.
     */
    public final AnnotatedText toAnnotatedString() {
        String sb = this.text.toString();
        int size = this.annotations.size();
        ArrayList arrayList = new ArrayList(size);
        int size2 = this.annotations.size();
        for (int i = 0; i < size2; i++) {
            MutableRange item = (MutableRange) this.annotations.get(i);
            StringBuilder sb2 = this.text;
            int length = sb2.length();
            int i2 = item.end;
            // An end of Integer.MIN_VALUE marks a range left open; it is closed at the current
            // text length, e.g. open start 4 with text length 10 yields [4,10).
            if (i2 != Integer.MIN_VALUE) {
                length = i2;
            }
            if (length == Integer.MIN_VALUE) {
                BuildErrors.fail("Item.end should be set first");
            }
            arrayList.add(new AnnotationRange(item.start, length, item.item, item.tag));
        }
        return new AnnotatedText(sb, arrayList);
    }
}
