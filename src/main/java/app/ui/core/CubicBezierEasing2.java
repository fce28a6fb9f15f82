/*
 * Eases an input fraction along a cubic Bézier curve that runs from (0,0) to (1,1), with control
 * points (x1,y1) and (x2,y2). transform uses bisection and bezierComponent to find the curve
 * parameter whose x coordinate matches the input. It then evaluates y at that same parameter and
 * returns it.
 */
package app.ui.core;

import androidx.compose.animation.core.Easing;

public final class CubicBezierEasing2
        implements Easing {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final boolean isLinear;

    public CubicBezierEasing2(float f, float f2, float f3, float f4) {
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
        double d = 1.0E-4f;
        // The curve counts as linear when both control points lie within 1e-4 of the diagonal, for
        // example (0.25,0.25) and (0.75,0.75), and transform then returns its input unchanged.
        boolean bl = (double) Math.abs((float)(f - f2)) < d && (double)Math.abs((float)(f3 - f4)) < d;
        this.isLinear = bl;
    }

    public static float bezierComponent(float f, float f2, float f3) {
        float f4 = 3;
        float f5 = 1 - f3;
        // Computes one coordinate at parameter t with end values 0 and 1: 3(1-t)²t·p1 +
        // 3(1-t)t²·p2 + t³. For example, t=0.5 with p1=0 and p2=1 gives 0 + 0.375 + 0.125 = 0.5.
        return f2 * f4 * f5 * f3 * f3 + f * f4 * f5 * f5 * f3 + f3 * f3 * f3;
    }

    @Override
    public final float transform(float f) {
        // Inputs at or beyond 0 and 1 skip the search and are returned as they are, and so is
        // every input on a linear curve.
        if (!this.isLinear && f > (float)0 && f < (float)1) {
            float f3 = 0.0f;
            float f2 = 1.0f;
            // bisection search for the curve parameter whose x matches the input
            while (true) {
                float f4 = (f3 + f2) / (float)2;
                float f5 = bezierComponent(this.x1, this.x2, f4);
                if (Math.abs((float)(f - f5)) < 1.0E-4f) {
                    return bezierComponent(this.y1, this.y2, f4);
                }
                // A midpoint whose x lies below the input becomes the new lower bound; otherwise
                // it becomes the new upper bound.
                if (f5 < f) {
                    f3 = f4;
                    continue;
                }
                f2 = f4;
            }
        }
        return f;
    }

}
