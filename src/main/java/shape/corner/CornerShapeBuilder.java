/*
 * Collects a family, a size and an offset for each of the four corners in public fields, and build
 * copies all twelve references into a new CornerShape. The no-argument constructor gives every
 * corner its own default objects with a size of 0f. The int constructor leaves every field null,
 * so build then copies nulls. Fields can be set directly, or all four sizes can be set at once
 * with setAllCornerSizes before calling build.
 */
package shape.corner;

import app.adapters.AppConfig;

/**
 * Builder for {@link CornerShape} instances.
 */
public final class CornerShapeBuilder {

    public AppConfig topStartFamily;
    public AppConfig topEndFamily;
    public AppConfig bottomEndFamily;
    public AppConfig bottomStartFamily;
    public BillingClient2 topStart;
    public BillingClient2 topEnd;
    public BillingClient2 bottomEnd;
    public BillingClient2 bottomStart;
    public AnchorDragState topStartOffset;
    public AnchorDragState topEndOffset;
    public AnchorDragState bottomEndOffset;
    public AnchorDragState bottomStartOffset;

    public CornerShapeBuilder() {
        this.topStartFamily = new BlurAnimator();
        this.topEndFamily = new BlurAnimator();
        this.bottomEndFamily = new BlurAnimator();
        this.bottomStartFamily = new BlurAnimator();
        // Each corner gets a separate instance, so replacing one corner's object leaves the other
        // corners untouched.
        this.topStart = new CachedSvgPainter(0f);
        this.topEnd = new CachedSvgPainter(0f);
        this.bottomEnd = new CachedSvgPainter(0f);
        this.bottomStart = new CachedSvgPainter(0f);
        this.topStartOffset = new AnchorDragState();
        this.topEndOffset = new AnchorDragState();
        this.bottomEndOffset = new AnchorDragState();
        this.bottomStartOffset = new AnchorDragState();
    }

    /**
     * Replaces all four corner sizes with new ones of the given value.
     */
    public final void setAllCornerSizes(float relativeSize) {
        // Creates four separate objects rather than one shared one. Shapes already built keep the
        // objects they were given, because only the builder's references change.
        this.topStart = new CachedSvgPainter(relativeSize);
        this.topEnd = new CachedSvgPainter(relativeSize);
        this.bottomEnd = new CachedSvgPainter(relativeSize);
        this.bottomStart = new CachedSvgPainter(relativeSize);
    }

    /**
     * Builds a {@link CornerShape} holding the configured values.
     */
    public final CornerShape build() {
        // Every field the CornerShape constructor may have set is overwritten below. Because build
        // copies references, two shapes built with no changes in between share the same corner
        // objects.
        CornerShape shape = new CornerShape(0);
        shape.topStartFamily = this.topStartFamily;
        shape.topEndFamily = this.topEndFamily;
        shape.bottomEndFamily = this.bottomEndFamily;
        shape.bottomStartFamily = this.bottomStartFamily;
        shape.topStart = this.topStart;
        shape.topEnd = this.topEnd;
        shape.bottomEnd = this.bottomEnd;
        shape.bottomStart = this.bottomStart;
        shape.topStartOffset = this.topStartOffset;
        shape.topEndOffset = this.topEndOffset;
        shape.bottomEndOffset = this.bottomEndOffset;
        shape.bottomStartOffset = this.bottomStartOffset;
        return shape;
    }

    /**
     * Creates a builder with all fields left unset.
     */
    public CornerShapeBuilder(int unused) {
    }
}
