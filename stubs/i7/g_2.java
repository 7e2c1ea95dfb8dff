package i7;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Fetch2's FetchDatabaseManagerWrapper (R8 name g_2): the record store made safe for
 * the engine's threads.
 */
public final class g_2 {
    private final f_2 database;

    public g_2(f_2 database) {
        this.database = database;
    }

    /** A snapshot of the records (the records themselves, not copies). */
    public synchronized List<DownloadInfo> get() {
        return new ArrayList<>(database.get());
    }

    public synchronized DownloadInfo get(int id) {
        for (DownloadInfo info : database.get()) {
            if (info.getId() == id) {
                return info;
            }
        }
        return null;
    }

    public synchronized DownloadInfo getByFile(String file) {
        for (DownloadInfo info : database.get()) {
            if (info.getFile().equals(file)) {
                return info;
            }
        }
        return null;
    }

    public synchronized void insert(DownloadInfo info) {
        database.insert(info);
    }

    public synchronized void update(DownloadInfo info) {
        database.update(info);
    }

    public synchronized void delete(DownloadInfo info) {
        database.delete(info);
    }
}
