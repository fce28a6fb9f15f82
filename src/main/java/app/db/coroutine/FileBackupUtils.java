package app.db.coroutine;

import app.files.ComposeIconMenu;

import java.io.File;
import java.io.IOException;

public abstract class FileBackupUtils
{
    // copies the sibling file "<src name><suffix>" next to dst, if it exists
    public static final void copyWithSuffix(File src,File dst,String suffix) throws IOException {
        // A null parent from getParentFile makes the name resolve against the working directory.
        File file= new File(src.getParentFile(), androidx.compose.foundation.gestures.II1IlLi1iL_2.IlLL1ILilL(src.getName(),suffix));
        File file2= new File(dst.getParentFile(), androidx.compose.foundation.gestures.II1IlLi1iL_2.IlLL1ILilL(dst.getName(),suffix));
        // A missing sibling is skipped silently; any IOException from the copy propagates.
        if(file.exists())
        {
            ComposeIconMenu.copyFile(file,file2,4);
        }
    }
}
