/*
 * Runs one of two device-info fetches when invoked, with type also deciding how storeObject is
 * read.
 */
package io.bidmachine;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.google.android.gms.appset.AppSet;

import callbacks.TaskCallback;

import io.bidmachine.internal.ActionCallback;

public final class InstallInfoCallback implements ActionCallback {

    /**
     * Defines which parameters should be fetched:
     * <p>{@code 0 - InstallInfo}
     * <p>{@code 1 - App set id}
     */
    @IntRange(from = 0, to = 1)
    public final int type;
    @NonNull
    public final Context context;
    /**
     * Its class must match type: an InstallInfoProvider for 0, a CancellableState for any other
     * value, or the cast in invoke throws ClassCastException.
     */
    @NonNull
    public final Object storeObject;

    public InstallInfoCallback(@IntRange(from = 0, to = 1) int type, @NonNull Context context, @NonNull Object storeObject) {
        this.type = type;
        this.storeObject = storeObject;
        this.context = context;
    }

    @Override
    public void invoke() {
        switch (type) {
            case 0:
                InstallInfoProvider.fetchInstallInfo((InstallInfoProvider) storeObject, context);
                break;
            default:
                CancellableState state = (CancellableState) storeObject;
                // Requests the app set id asynchronously and returns at once; on success, a
                // TaskCallback built from the state and 28 receives the result.
                AppSet.getClient(context).getAppSetIdInfo().addOnSuccessListener(new TaskCallback(state, 28));
                break;
        }
    }
}
