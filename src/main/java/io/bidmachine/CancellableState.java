package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds an identifier and a cancelled flag.
 */
public final class CancellableState {

    /**
     * Starts false and currentId starts null; both may be touched across threads.
     */
    @NonNull
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    @Nullable
    public volatile String currentId;

}
