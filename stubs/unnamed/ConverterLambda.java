package unnamed;

/** Stand-in for a Compose toolkit type the tree names ConverterLambda; compile only, not run. */
public class ConverterLambda {
    public static Easing DEFAULT;
}
