package resources;

import okio.Path;
import okio.internal.ZipEntry;

/** An entry of a zip's central directory (okio's ZipEntry, internal to okio) as ClasspathScanner reads it. */
public final class ZipEntryRecord {
    public final ZipEntry entry;

    public ZipEntryRecord(ZipEntry entry) {
        this.entry = entry;
    }

    public long getOffset() {
        return entry.getOffset();
    }

    public Path getPath() {
        return entry.getCanonicalPath();
    }
}
