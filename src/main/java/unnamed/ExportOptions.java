package unnamed;

/** The options CsvExportCoroutine kind 1 hands its second task; not known further (no caller builds it). */
public final class ExportOptions {
}
