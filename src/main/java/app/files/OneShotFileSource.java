package app.files;

import java.io.File;

public final class OneShotFileSource extends BatchOwner {
    public boolean consumed;

    // Hands out the file only on the first call
    @Override
    public final File getFile() {
        // Every later call returns null, so callers must handle null.
        if (this.consumed) return null;
        this.consumed = true;
        return this.file;
    }

    public OneShotFileSource(File f) {
        super(f);
    }
}
