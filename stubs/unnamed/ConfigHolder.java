package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ConfigHolder {
    public Object primary;
    public DrawState drawState;
    public Object drawScope;
    public Object value;

    public ConfigHolder(TypefaceValue a0, ConfigHolder a1) {
    }

    public long getDuration() {
        return 0;
    }

    public Canvas getConfig() {
        return null;
    }

    public Canvas getCanvas() {
        return null;
    }

    public long getSize() {
        return 0;
    }

    public void setLayoutDirection(LayoutDirection a0) {
    }

    public void setCanvas(Canvas a0) {
    }

    public void setSize(long a0) {
    }

    public void setDensity(LayoutModifier a0) {
    }
}
