package unnamed;

/** The options CsvExportCoroutine kind 1 hands its second task (no caller builds kind 1). */
public final class ExportOptions {
}
