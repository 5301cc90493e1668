package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Formats export rows as CSV: a header line, then one line per row, every field quoted. */
public class CsvExport {
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    /** Quotes a field through SwitchInvokeFunction kind 1 (the header) or 2 (a row): a"b becomes "a""b". */
    public static String quote(String value, int kind) {
        return (String) new SwitchInvokeFunction((byte) kind).invoke(value);
    }

    public static String quote(String value) {
        return quote(value, 2);
    }

    public static String toCsv(List rows, CsvOptions options) {
        StringBuilder out = new StringBuilder();
        if (options == null || options.header) {
            out.append(quote("key", 1)).append(',').append(quote("label", 1)).append(',').append(quote("name", 1)).append(',')
                    .append(quote("time", 1)).append(',').append(quote("flagged", 1)).append("\r\n");
        }
        for (Object item : rows) {
            ExportRow row = (ExportRow) item;
            out.append(quote(row.key)).append(',').append(quote(row.label)).append(',').append(quote(row.name)).append(',')
                    .append(quote(dateFormatter.format(Instant.ofEpochMilli(row.timestamp)))).append(',')
                    .append(quote(String.valueOf(row.flagged))).append("\r\n");
        }
        return out.toString();
    }
}
