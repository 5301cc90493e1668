package unnamed;

/** A finishing job state that holds the exception it completes with, if any (kotlinx's Finishing). */
public interface ExceptionHolder {
    Throwable getException();
}
