/*
 * Value wrapper around a PlatformLocales. Equality delegates to that object, while hashCode and
 * toString use its locales field.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    static {
        Locale[] locales = new Locale[0];
        new LocaleList(locales);
    }

    public final PlatformLocales localeList;

    public LocaleListWrapper(PlatformLocales platformLocales) {
        this.localeList = platformLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LocaleListWrapper) {
            return this.localeList.equals(((LocaleListWrapper) obj).localeList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing relies on equal PlatformLocales values having equal locales, since equals
        // compares the whole object.
        return this.localeList.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.locales.toString();
    }
}
