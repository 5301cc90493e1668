package unnamed;

/** What CsvExportCoroutine kind 1 works on; the kind's tasks are not known (no caller builds it). */
public final class DocumentSource {
}
