/*
 * Immutable holder that passes an init response and its sequence string together as one value;
 * either part may be null.
 */
package io.bidmachine;

import androidx.annotation.Nullable;

import io.bidmachine.protobuf.InitResponse;

/**
 * Pairs an {@link InitResponse} with an associated string value.
 */
public final class InitResponseHolder {
    @Nullable
    public final InitResponse initResponse;
    @Nullable
    public final String sequence;

    public InitResponseHolder(@Nullable InitResponse initResponse, @Nullable String sequence) {
        this.initResponse = initResponse;
        this.sequence = sequence;
    }
}
