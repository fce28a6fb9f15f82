/*
 * Immutable UiState value holding two counts, compared field by field, so two instances with equal
 * counts count as the same state.
 */
package app.loadstate;

import app.ui.state.UiState;

public final class GalleryUiState implements UiState {
    public final int finishedCount;
    public final int inProgressCount;

    /**
     * The in-progress count comes first and the finished count second, so new GalleryUiState(3, 5)
     * means 3 in progress and 5 finished.
     */
    public GalleryUiState(int inProgressCount, int finishedCount) {
        this.inProgressCount = inProgressCount;
        this.finishedCount = finishedCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalleryUiState)) {
            return false;
        }
        GalleryUiState that = (GalleryUiState) o;
        return this.inProgressCount == that.inProgressCount && this.finishedCount == that.finishedCount;
    }

    @Override
    public final int hashCode() {
        // The in-progress count is weighted by 31: inProgress 2 and finished 1 give 2*31+1 = 63.
        return Integer.hashCode(this.finishedCount) + (Integer.hashCode(this.inProgressCount) * 31);
    }

    @Override
    public final String toString() {
        return "MyGalleryUiState(inProgressCount=" + this.inProgressCount + ", finishedCount=" + this.finishedCount + ")";
    }
}
