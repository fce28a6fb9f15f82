/*
 * Writes one string into an InitRequest builder, with type choosing the field.
 */
package io.bidmachine;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.util.ValueConsumer;

public final class InitRequestSetter implements ValueConsumer {

    @IntRange(from = 0, to = 1)
    public final int type;
    @NonNull
    public final InitRequest.Builder builder;

    public InitRequestSetter(@NonNull InitRequest.Builder builder, @IntRange(from = 0, to = 1) int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public void execute(Object value) {
        // Type 0 sets the model and any other value sets hwv; the value is cast to String, so a
        // non-string value throws ClassCastException here.
        switch (type) {
            case 0:
                builder.setModel((String) value);
                break;
            default:
                builder.setHwv((String) value);
                break;
        }
    }
}
