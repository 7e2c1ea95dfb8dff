package q7;

import android.content.Context;

import java.io.File;

/** Stands in for Fetch2's DefaultStorageResolver (R8 name a_2): makes and removes target files. */
public final class a_2 {
    public final Context context;
    public final String tempDir;

    public a_2(Context context, String tempDir) {
        this.context = context;
        this.tempDir = tempDir;
    }

    /** Makes the file's folders, so the file can be written. */
    public void createFile(String file) {
        File parent = new File(file).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }

    public boolean deleteFile(String file) {
        return new File(file).delete();
    }
}
