package unnamed;

/** What CsvExportCoroutine kind 1 works on (no caller builds kind 1). */
public final class DocumentSource {
}
