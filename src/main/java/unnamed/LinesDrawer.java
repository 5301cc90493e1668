/*
 * Draws a two-series chart in a canvas scope. Each series gets a gradient-filled area under its
 * curve and a stroked line, and two horizontal guide lines follow. The canvas size is read as a
 * packed long: width float bits sit in the high 32 bits and height float bits in the low 32.
 * Points are spaced evenly across the width.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class LinesDrawer implements Function1 {
    public final List points;
    public final long startColor;
    public final long endColor;
    public final long highlightColor;
    public final long gradientColor;

    public LinesDrawer(List points, long startColor, long endColor, long highlightColor, long gradientColor) {
        this.points = points;
        this.startColor = startColor;
        this.endColor = endColor;
        this.highlightColor = highlightColor;
        this.gradientColor = gradientColor;
    }

    @Override
    public final Object invoke(Object drawScope) {
        CanvasScope drawContext = (CanvasScope) drawScope;
        drawContext.getClass();
        float fIntBitsToFloat = Float.intBitsToFloat((int) (drawContext.size() >> 32));
        // The x step is the width divided by one less than the point count. Example: width 300
        // with 4 points gives 100. With a single point the divisor is 0, so float division yields
        // infinity.
        float size = fIntBitsToFloat / (this.points.size() - 1);
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.size() & 4294967295L));
        // Every curve call gets the same points, step, height and gradientColor; only the last
        // argument changes which curve is built.
        CurvePath startArea = CursorUtil.buildCurvePath(this.points, size, fIntBitsToFloat2, this.gradientColor, drawContext, ShapeType.INSTANCE);
        float fIntBitsToFloat3 = Float.intBitsToFloat((int) (drawContext.size() >> 32));
        // The curve is extended to the bottom-right and bottom-left corners at y = height and then
        // closed, so the fill covers the region below the curve.
        Path path = startArea.path;
        path.lineTo(fIntBitsToFloat3, fIntBitsToFloat2);
        path.lineTo(0.0f, fIntBitsToFloat2);
        path.close();
        long j = this.startColor;
        // The start fill fades from the start color at 16% alpha at the top to transparent at the
        // height.
        CanvasScope.drawPathBrush(drawContext, startArea, CanvasScope.verticalGradient(CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorValue.withAlpha(0.16f, j)), new ColorValue(ColorValue.TRANSPARENT)}), fIntBitsToFloat2), 0.0f, null, 60);
        CurvePath endArea = CursorUtil.buildCurvePath(this.points, size, fIntBitsToFloat2, this.gradientColor, drawContext, DownProperty.INSTANCE);
        float fIntBitsToFloat4 = Float.intBitsToFloat((int) (drawContext.size() >> 32));
        Path path2 = endArea.path;
        path2.lineTo(fIntBitsToFloat4, fIntBitsToFloat2);
        path2.lineTo(0.0f, fIntBitsToFloat2);
        path2.close();
        long j2 = this.endColor;
        // The end fill works the same way, starting from 18% alpha.
        CanvasScope.drawPathBrush(drawContext, endArea, CanvasScope.verticalGradient(CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorValue.withAlpha(0.18f, j2)), new ColorValue(ColorValue.TRANSPARENT)}), fIntBitsToFloat2), 0.0f, null, 60);
        CurvePath endLine = CursorUtil.buildCurvePath(this.points, size, fIntBitsToFloat2, this.gradientColor, drawContext, StrokeType.INSTANCE);
        StrokeStyle endStroke = new StrokeStyle(drawContext.toPx(3.0f), 0.0f, 0, 0, 30);
        // The end line is stroked at width 3 before the start line at width 2, so the start line
        // is drawn on top of it.
        drawContext.drawPath(endLine, j2, endStroke);
        CurvePath startLine = CursorUtil.buildCurvePath(this.points, size, fIntBitsToFloat2, this.gradientColor, drawContext, AccentType.INSTANCE);
        StrokeStyle startStroke = new StrokeStyle(drawContext.toPx(2.0f), 0.0f, 0, 0, 30);
        drawContext.drawPath(startLine, j, startStroke);
        long j3 = this.highlightColor;
        long jB = ColorValue.withAlpha(0.8f, j3);
        // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
        long j4 = (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32);
        // Full-width line along y = height, drawn in the highlight color at 80% alpha with width
        // 1.
        drawContext.drawLine(jB, j4, (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.size() >> 32))) << 32), drawContext.toPx(1.0f));
        long jB2 = ColorValue.withAlpha(0.4f, j3);
        long j5 = (Float.floatToRawIntBits(fIntBitsToFloat2 / 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32);
        // A second full-width line at y = height / 2 in 40% alpha; for example, height 200 places
        // it at y 100.
        drawContext.drawLine(jB2, j5, (Float.floatToRawIntBits(fIntBitsToFloat2 / 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.size() >> 32))) << 32), drawContext.toPx(1.0f));
        return Unit.INSTANCE;
    }
}
