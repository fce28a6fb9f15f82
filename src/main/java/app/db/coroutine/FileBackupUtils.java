package app.db.coroutine;

import java.io.File;
import java.io.IOException;

public abstract class FileBackupUtils
{
    // copies the sibling file "<src name><suffix>" next to dst, if it exists
    public static final void copyWithSuffix(File src,File dst,String suffix) throws IOException {
        // A null parent from getParentFile makes the name resolve against the working directory.
        File file= new File(src.getParentFile(), src.getName() + suffix);
        File file2= new File(dst.getParentFile(), dst.getName() + suffix);
        // A missing sibling is skipped silently; any IOException from the copy propagates.
        if(file.exists())
        {
            kotlin.io.FilesKt.copyTo(file, file2, false, 8192);
        }
    }
}
