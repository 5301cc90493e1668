package unnamed;

/** Stand-in for androidx.core's LocaleListPlatformWrapper as LocaleListWrapper reads it; compile only, not run. */
public class PlatformLocales {
    public android.os.LocaleList locales;
}
