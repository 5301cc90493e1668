package unnamed;

/** Compose foundation Box without content: a view that only takes its modifier. */
public class BoxComposables {
    public static void Box(Object modifier, Composer composer, int changed) {
        StandInViews.spacer(composer, modifier);
    }
}
