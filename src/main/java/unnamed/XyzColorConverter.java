/*
 * Converts in three stages: a linear matrix from XYZ to linear sRGB, the sRGB transfer curve, then
 * rounding and clamping each channel to 0..255.
 */
package unnamed;

import android.graphics.Color;

public abstract class XyzColorConverter {
    /** Converts CIE XYZ (0..100 scale) to a gamma-encoded sRGB color int. */
    public static int xyzToColor(double x, double y, double z) {
        // These are the usual XYZ to linear sRGB (D65) rows, and dividing by 100 moves the result
        // to 0..1; D65 white (95.047, 100, 108.883) gives r of about 1.0.
        double r = ((-0.4986d * z) + ((-1.5372d * y) + (3.2406d * x))) / 100.0d;
        double g = ((0.0415d * z) + ((1.8758d * y) + (-0.9689d * x))) / 100.0d;
        double b = ((1.057d * z) + ((-0.204d * y) + (0.0557d * x))) / 100.0d;
        // sRGB encoding: 12.92·v at or below 0.0031308, otherwise 1.055·v^(1/2.4) − 0.055;
        // negative inputs take the linear branch and are clamped to 0 later.
        double r2 = r > 0.0031308d ? (Math.pow(r, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * r;
        double g2 = g > 0.0031308d ? (Math.pow(g, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * g;
        double b2 = b > 0.0031308d ? (Math.pow(b, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * b;
        int ri = (int) Math.round(r2 * 255.0d);
        int ri2 = ri < 0 ? 0 : Math.min(ri, 255);
        int gi = (int) Math.round(g2 * 255.0d);
        int gi2 = gi < 0 ? 0 : Math.min(gi, 255);
        int bi = (int) Math.round(b2 * 255.0d);
        // Blue is clamped inline: a negative value becomes 0 and anything over 255 becomes 255.
        if (bi < 0) {
            return Color.rgb(ri2, gi2, 0);
        }
        return Color.rgb(ri2, gi2, Math.min(bi, 255));
    }
}
