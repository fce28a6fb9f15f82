/*
 * Turns one ErrorInfo into an error code or message on demand, with type choosing which of four
 * forms get returns.
 */
package io.bidmachine;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import io.bidmachine.utils.ErrorInfo;
import io.bidmachine.utils.lazy.LazyValue;

public final class ErrorMessageSupplier implements LazyValue {

    /**
     * Indicates the supplied value
     * <p>0 - {@link AdRequest#buildErrorMessage(ErrorInfo)}
     * <p>1 - {@link AdResponseAdProcessCallback#getErrorCode(ErrorInfo)}
     * <p>2 - {@link AdResponseAdProcessCallback#getErrorMessage(ErrorInfo)}
     * <p>3 - tracking failure message
     */
    @IntRange(from = 0, to = 3)
    public final int type;

    @NonNull
    public final ErrorInfo error;

    public ErrorMessageSupplier(@NonNull ErrorInfo error, @IntRange(from = 0, to = 3) int type) {
        this.type = type;
        this.error = error;
    }

    @Override
    public Object get() {
        // Cases 0 to 2 delegate to static helpers; 3 and any out-of-range value build the tracking
        // text from the error's string form, so an error printing as timeout yields "Dispatching
        // tracking fail to server - timeout".
        switch (type) {
            case 0:
                return AdRequest.buildErrorMessage(error);
            case 1:
                return AdResponseAdProcessCallback.getErrorCode(error);
            case 2:
                return AdResponseAdProcessCallback.getErrorMessage(error);
            default:
                return "Dispatching tracking fail to server - " + error;
        }
    }
}
