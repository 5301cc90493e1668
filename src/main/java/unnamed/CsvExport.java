package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Formats export rows as CSV: a header line, then one line per row, every field quoted. */
public class CsvExport {
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    /** Quotes a field as SwitchInvokeFunction kinds 1 and 2 do: a"b becomes "a""b". */
    public static String quote(String value) {
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    public static String toCsv(List rows, CsvOptions options) {
        StringBuilder out = new StringBuilder();
        if (options == null || options.header) {
            out.append(quote("key")).append(',').append(quote("label")).append(',').append(quote("name")).append(',')
                    .append(quote("time")).append(',').append(quote("flagged")).append("\r\n");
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
