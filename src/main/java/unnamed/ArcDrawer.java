/*
 * Paints a progress ring. The progress state becomes a sweep in degrees, and the canvas is rotated
 * about its center by the rotation state plus the offset state. ArcPainter.drawArc then draws the
 * track arc and the indicator arc. The canvas is saved before rotating and restored in a finally
 * block, so the rotation does not carry into later drawing even if painting throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcDrawer implements Function1 {
    public final ComposeStateHolder progressState;
    public final boolean adjustForWidth;
    public final float gapSize;
    public final float extraGap;
    public final ComposeStateHolder rotationState;
    public final ComposeStateHolder offsetState;
    public final long trackColor;
    public final StrokeStyle stroke;
    public final long indicatorColor;

    public ArcDrawer(AnimatedFloatState state, int sweepAngle, float rotate, float innerRadius, AnimatedFloatState outerRadius, AnimatedFloatState startAngle, long arcAngle, StrokeStyle strokeWidth, long radius) {
        this.progressState = state;
        this.adjustForWidth = sweepAngle != 0;
        this.gapSize = rotate;
        this.extraGap = innerRadius;
        this.rotationState = outerRadius;
        this.offsetState = startAngle;
        this.trackColor = arcAngle;
        this.stroke = strokeWidth;
        this.indicatorColor = radius;
    }

    @Override
    public final Object invoke(Object obj) {
        long strokeWidth = this.trackColor;
        StrokeStyle radius = this.stroke;
        long rotate = this.indicatorColor;
        DrawContext scope = (DrawContext) obj;
        float sweepAngle = ((Number) progressState.getValue()).floatValue() * 360.0f;
        // The gap grows by extraGap only when adjustForWidth is set and the low-half size
        // component is not greater than the high-half one.
        float startAngle = this.adjustForWidth && !(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getSize() >> 32))) ? this.gapSize + this.extraGap : this.gapSize;
        // Turns the gap length into degrees of a circle whose diameter is the high-half size in
        // pixels. For example, a gap of 10 over 100 px gives 10 / 314.16 * 360, about 11.46
        // degrees.
        float gapAngle = startAngle / (float) (scope.toPx(Float.intBitsToFloat((int) (scope.getSize() >> 32))) * Math.PI) * 360.0f;
        float startAngle2 = ((Number) rotationState.getValue()).floatValue();
        float endAngle = ((Number) this.offsetState.getValue()).floatValue() + startAngle2;
        long rotate2 = scope.getCenter();
        ConfigHolder holder = scope.getDrawState();
        long duration = holder.getDuration();
        holder.getConfig().save();
        try {
            ((MagnifierHolder) holder.primary).rotate(endAngle, rotate2);
            // Takes progress 0.25 and an 11.46-degree gap as an example: the track starts at
            // 101.46 and spans 247.08, leaving a gap at each end. At progress 0 the min is 0, so
            // the track is a full circle.
            ArcPainter.drawArc(scope, Math.min(sweepAngle, gapAngle) + sweepAngle, 360.0f - sweepAngle - Math.min(sweepAngle, gapAngle) * 2.0f, strokeWidth, radius);
            ArcPainter.drawArc(scope, 0.0f, sweepAngle, rotate, radius);
        } finally {
            NameSuffixer.restore(holder, duration);
        }
        return Unit.INSTANCE;
    }
}
