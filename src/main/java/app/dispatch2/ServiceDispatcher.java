package app.dispatch2;

import androidx.activity.result.ActivityResultCallback;

import app.share.PermissionLauncherHolder;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * One class implements many callback interfaces. classId only matters in methods that switch on
 * it; methods without a switch behave the same for every id.
 */
public final class ServiceDispatcher implements ActivityResultCallback<Boolean>, OnFailureListener {
    // Selects which callback implementation this instance runs.
    public final int classId;

    /**
     * No id is rejected. An id not listed in a method's switch runs that method's default branch.
     */
    public ServiceDispatcher(int i) {
        this.classId = i;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean obj) {
        // A non-Boolean result throws ClassCastException, while null passes the cast and reaches
        // the callback. PermissionLauncherHolder.callback is static, so every instance forwards to the same
        // one.
        Boolean result = (Boolean) obj;
        PermissionLauncherHolder.callback.invoke(result);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
    }
}
