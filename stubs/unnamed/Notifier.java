package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Notifier {
    public static void show(Notifier a0) {
    }

    public void start(boolean a0) {
    }

    public void stop(boolean a0) {
    }

    public void restart() {
    }

    public void refresh() {
    }

    public void select(int a0) {
    }
}
