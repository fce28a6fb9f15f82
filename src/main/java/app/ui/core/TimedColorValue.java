/*
 * Serializable form of a timed transition between two ColorValues. The constructor takes a
 * presence bitmask from deserialization. It keeps each field whose bit is set and defaults the
 * rest to null or false. From the kept fields it builds a TransitionState, which computes the
 * current value. Time is the one required field, and a mask without it ends construction through
 * MissingFieldErrors. childSerializers holds per-field serializer slots that are created lazily.
 */
package app.ui.core;

import androidx.compose.runtime.internal.StabilityInferred;

import lang.LazyFactory;
import lang.LazyValue;
import lang.ThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

import palette.ColorValue;

import serialerrors.MissingFieldErrors;
import serialfactory.SerializerSupplier;
import serialmodel.SerializableModel;

@StabilityInferred
@SerializableModel
public final class TimedColorValue
        implements TimedTransition {
    @NotNull
    public static final TimedColorValueCompanion Companion = new TimedColorValueCompanion();
    public static final LazyValue[] childSerializers;
    public final TransitionState animation;
    public final ColorValue startValue;
    public final ColorValue endValue;
    public final float time;
    public final boolean finished;
    public final TransitionEasing startEasing;
    public final TransitionEasing endEasing;

    static {
        ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        // Six slots. Three are null, and each of the other three is built on first use from a
        // SerializerSupplier with its own case number, under PUBLICATION mode.
        childSerializers = new LazyValue[]{LazyFactory.create(mode, new SerializerSupplier(26)),
                LazyFactory.create(mode, new SerializerSupplier(27)), null,
                LazyFactory.create(mode, new SerializerSupplier(28)), null, null};
    }

    public TimedColorValue(int n, ColorValue colorValue2, ColorValue colorValue3, float f, boolean bl, TransitionEasing startEasingValue, TransitionEasing endEasingValue) {
        // bit 4 of the mask marks the required time field
        if (4 == (n & 4)) {
            // Bits 1, 2, 8, 16 and 32 mark the optional fields. For example, mask 7 keeps start,
            // end and time, leaves finished false, and sets both easings to null.
            this.startValue = (n & 1) == 0 ? null : colorValue2;
            this.endValue = (n & 2) == 0 ? null : colorValue3;
            this.time = f;
            this.finished = (n & 8) == 0 ? false : bl;
            this.startEasing = (n & 16) == 0 ? null : startEasingValue;
            this.endEasing = (n & 32) == 0 ? null : endEasingValue;
            // The state receives the filtered fields, so any absent color or easing reaches it as
            // null.
            this.animation = new TransitionState(this.startValue, this.endValue, f, this.finished, this.startEasing, this.endEasing);
            return;
        }
        MissingFieldErrors.throwMissingField(n, 4, TimedColorValueSerializer.INSTANCE.getDescriptor());
        // If the call above ever returned, this throw would still stop construction with a
        // NullPointerException.
        throw null;
    }

    @Override
    public final Object getStartValue() {
        return this.startValue;
    }

    @Override
    public final Object getEndValue() {
        return this.endValue;
    }

    @Override
    public final Object getCurrentValue() {
        return (ColorValue)this.animation.getCurrentValue();
    }

    @Override
    public final float getTime() {
        // Time and finished come from this object's own fields rather than from animation, though
        // both hold the same values.
        return this.time;
    }

    @Override
    public final boolean isFinished() {
        return this.finished;
    }

}
