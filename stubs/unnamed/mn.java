package unnamed;

/** Stand-in for OkHttp's ConscryptSocketAdapter (b: whether Conscrypt is supported); compile only, not run. */
public class mn implements js2 {
    public static boolean b;
}
