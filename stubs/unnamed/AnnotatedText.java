package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class AnnotatedText {
    public String text;
    public java.util.List annotations;

    public AnnotatedText(String a0, java.util.ArrayList a1) {
    }
}
