/*
 * Collects vector path commands, in call order, into one ArrayList. Each drawing call appends
 * exactly one command object, and the icon builders read the finished list through getNodes. The
 * second group of methods only forwards to the first under other names, so both naming styles
 * append identical commands. removeAll instead reads the same list as alternating name/value
 * entries, so it only fits a list holding strings in that layout.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList commands;

    public PathBuilder(byte b) {
        // The byte only sets the initial capacity: 1 gives 32 slots and any other value gives 20.
        // The list grows past either as needed.
        switch (b) {
            case 1:
                this.commands = new ArrayList<>(32);
                return;
            default:
                this.commands = new ArrayList<>(20);
                return;
        }
    }

    public void close() {
        // Close is a shared singleton, so every close call appends the same instance.
        this.commands.add(Close.INSTANCE);
    }

    public void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        CurveTo curveTo = new CurveTo(f, f2, f3, f4, f5, f6);
        this.commands.add(curveTo);
    }

    public void rCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        RelativeCurveTo relativeCurveTo = new RelativeCurveTo(f, f2, f3, f4, f5, f6);
        this.commands.add(relativeCurveTo);
    }

    public void horizontalTo(float f) {
        HorizontalTo horizontalTo = new HorizontalTo(f);
        this.commands.add(horizontalTo);
    }

    public void rHorizontalTo(float f) {
        RelativeHorizontalTo relativeHorizontalTo = new RelativeHorizontalTo(f);
        this.commands.add(relativeHorizontalTo);
    }

    public void lineTo(float f, float f2) {
        LineTo lineTo = new LineTo(f, f2);
        this.commands.add(lineTo);
    }

    public void rLineTo(float f, float f2) {
        RelativeLineTo relativeLineTo = new RelativeLineTo(f, f2);
        this.commands.add(relativeLineTo);
    }

    public void moveTo(float f, float f2) {
        MoveTo moveTo = new MoveTo(f, f2);
        this.commands.add(moveTo);
    }

    public void rMoveTo(float f, float f2) {
        RelativeMoveTo relativeMoveTo = new RelativeMoveTo(f, f2);
        this.commands.add(relativeMoveTo);
    }

    public void reflectiveCubicTo(float f, float f2, float f3, float f4) {
        ReflectiveCurveTo reflectiveCurveTo = new ReflectiveCurveTo(f, f2, f3, f4);
        this.commands.add(reflectiveCurveTo);
    }

    public void rReflectiveCubicTo(float f, float f2, float f3, float f4) {
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = new RelativeReflectiveCurveTo(f, f2, f3, f4);
        this.commands.add(relativeReflectiveCurveTo);
    }

    // The list holds name/value pairs here; drops every pair whose name matches.
    public void removeAll(String str) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.commands;
            // The size is reread on each pass because removals shrink the list.
            if (i >= arrayList.size()) {
                return;
            }
            // Only even indices are compared, as names, so every name slot must hold a String. A
            // null name never matches.
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                // Removing at i twice drops the name and then its value, which has shifted down
                // into i.
                arrayList.remove(i);
                arrayList.remove(i);
                // Stepping back by 2 cancels the += 2 below, so the pair that is now at i gets
                // checked next. For example, removing "a" from [A, 1, a, 2] drops both pairs and
                // leaves an empty list.
                i -= 2;
            }
            i += 2;
        }
    }

    public void verticalTo(float f) {
        VerticalTo verticalTo = new VerticalTo(f);
        this.commands.add(verticalTo);
    }

    public void rVerticalTo(float f) {
        RelativeVerticalTo relativeVerticalTo = new RelativeVerticalTo(f);
        this.commands.add(relativeVerticalTo);
    }

    // The vector path calls under the names the icon builders use.
    public void curveTo(float f, float f2, float f3, float f4, float f5, float f6) {
        cubicTo(f, f2, f3, f4, f5, f6);
    }

    public void curveToRelative(float f, float f2, float f3, float f4, float f5, float f6) {
        rCubicTo(f, f2, f3, f4, f5, f6);
    }

    /**
     * curveRelative and curveToRelative are two names for the same relative cubic command.
     */
    public void curveRelative(float f, float f2, float f3, float f4, float f5, float f6) {
        rCubicTo(f, f2, f3, f4, f5, f6);
    }

    public void horizontalLineTo(float f) {
        horizontalTo(f);
    }

    public void horizontalLineToRelative(float f) {
        rHorizontalTo(f);
    }

    public void horizontalLineRelative(float f) {
        rHorizontalTo(f);
    }

    public void verticalLineTo(float f) {
        verticalTo(f);
    }

    public void verticalLineToRelative(float f) {
        rVerticalTo(f);
    }

    public void verticalLineRelative(float f) {
        rVerticalTo(f);
    }

    public void lineToRelative(float f, float f2) {
        rLineTo(f, f2);
    }

    public void reflectiveCurveTo(float f, float f2, float f3, float f4) {
        reflectiveCubicTo(f, f2, f3, f4);
    }

    public void reflectiveCurveToRelative(float f, float f2, float f3, float f4) {
        rReflectiveCubicTo(f, f2, f3, f4);
    }

    /** The commands, as the Kotlin icon builders read them (path.nodes). */
    public ArrayList getNodes() {
        // Returns the live list, not a copy, so later calls on this builder change what callers
        // already hold.
        return commands;
    }
}
