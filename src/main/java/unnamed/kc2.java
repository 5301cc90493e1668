package unnamed;

/** Kotlin's Result helpers: a is exceptionOrNull. */
public final class kc2 {
    private kc2() {
    }

    public static Throwable a(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }
}
