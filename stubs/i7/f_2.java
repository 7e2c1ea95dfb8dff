package i7;

import android.content.Context;

import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;

import download.core.DownloadTracker;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Fetch2's FetchDatabaseManagerImpl (R8 name f_2): the namespace's download records,
 * kept in a JSON file under the app's files so they outlive the process. Records that were
 * downloading when the process ended are queued again on load.
 */
public final class f_2 {
    private final File file;
    private final DownloadTracker logger;
    private final int version;
    private final List<DownloadInfo> records = new ArrayList<>();

    public f_2(Context context, String namespace, DownloadTracker logger, j7.a_2[] migrations,
               l7.y_2 liveSettings, boolean fileExistChecksEnabled, q7.a_2 storageResolver) {
        // Records live in one JSON file here, where Fetch2 keeps them in an SQLite database
        // through Room.
        this.file = new File(context.getFilesDir(), "_fetchData/" + namespace + ".json");
        this.logger = logger;
        int highest = 0;
        for (j7.a_2 migration : migrations) {
            highest = Math.max(highest, migration.version);
        }
        this.version = highest;
        load();
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONArray downloads = json.getJSONArray("downloads");
            for (int i = 0; i < downloads.length(); i++) {
                DownloadInfo info = DownloadInfo.fromJson(downloads.getJSONObject(i));
                if (info.getStatus() == Status.DOWNLOADING) {
                    info.setStatus(Status.QUEUED);
                }
                records.add(info);
            }
        } catch (Exception e) {
            logger.databaseError(e);
        }
    }

    private void save() {
        try {
            JSONArray downloads = new JSONArray();
            for (DownloadInfo info : records) {
                downloads.put(info.toJson());
            }
            JSONObject json = new JSONObject();
            json.put("version", version);
            json.put("downloads", downloads);
            file.getParentFile().mkdirs();
            File temp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!temp.renameTo(file)) {
                throw new IllegalStateException("cannot replace " + file);
            }
        } catch (Exception e) {
            logger.databaseError(e);
        }
    }

    /** The stored records themselves, in the order they were added. */
    public List<DownloadInfo> get() {
        return records;
    }

    public void insert(DownloadInfo info) {
        records.add(info);
        save();
    }

    /** Writes the record's current values. */
    public void update(DownloadInfo info) {
        // The argument is ignored and the whole list is rewritten; this works because the list
        // holds the same objects the callers edit, where Fetch2 updates only the one row.
        save();
    }

    public void delete(DownloadInfo info) {
        records.remove(info);
        save();
    }
}
