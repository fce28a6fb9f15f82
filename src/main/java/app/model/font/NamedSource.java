/*
 * FontSource identified by a required id, carrying a required list of entries and an optional
 * label. The constructor takes a presence bitmask from deserialization and fails when a required
 * field is absent. copy returns the same instance.
 */
package app.model.font;

import serialhelpers.RelateListKt;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import lazyinit.LazyFactory;
import lazyinit.LazyValue;
import lazyinit.ThreadSafetyMode;

import serial.Serialized;

import app.gesture.zoom.TaskThunk;

@Serialized
@StabilityInferred
public final class NamedSource implements FontSource {
    @NotNull
    public static final ListCompanion Companion = new ListCompanion();
    public static final LazyValue[] serializers;
    public final List entries;
    public final String id;
    public final String label;

    static {
        // Only the third slot, which matches the entries list, gets a serializer, built lazily in
        // publication mode. The id and label slots stay null.
        serializers = new LazyValue[]{null, null, LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new TaskThunk(21))};
    }

    public NamedSource(int i, String str, List list, String str2) {
        // Fields 0 and 2 (id and entries) are required.
        if (5 != (i & 5)) {
            // For example, mask 3 gives 3 & 5 = 1, which is not 5, so the missing-field path runs
            // because entries is absent.
            RelateListKt.throwMissingFieldException(i, 5, NamedSourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        // Bit 1 marks the label as present. Mask 5 leaves label null, while mask 7 stores str2.
        if ((i & 2) == 0) {
            this.label = null;
        } else {
            this.label = str2;
        }
        this.entries = list;
    }

    @Override // app.model.font.FontSource
    public final FontSource copy() {
        // Returns this same object rather than building a new one.
        return this;
    }

    @Override // app.model.font.FontSource
    public final String getId() {
        return this.id;
    }
}
