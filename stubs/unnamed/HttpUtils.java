package unnamed;

/** Stand-in for OkHttp's internal utilities (UTC time zone); compile only, not run. */
public class HttpUtils {
    public static java.util.TimeZone TIME_ZONE;
}
