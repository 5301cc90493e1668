package unnamed;

/** CsvExport under the name CsvExportCoroutine uses. */
public final class Formatters extends CsvExport {
}
