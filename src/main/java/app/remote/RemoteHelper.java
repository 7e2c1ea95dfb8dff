package app.remote;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** R8-merged app statics: saving a picture the app made (into the download folder, as a URI other apps may read) and a cached icon. */
public final class RemoteHelper {
    /** The back-arrow icon, built on first use. */
    public static ImageVector cachedIcon;

    private RemoteHelper() {
    }

    /** Writes the bitmap as a PNG named name into the download folder; the FileProvider URI of the file. */
    public static Uri saveBitmapToUri(Context context, Bitmap bitmap, String name) throws IOException {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (folder == null) {
            folder = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot write " + file);
            }
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
