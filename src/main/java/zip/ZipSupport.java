package zip;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.Source;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import resources.ZipEntryRecord;

/** okio's zip reading (ZipFilesKt, internal to okio) as ClasspathScanner calls it. */
public final class ZipSupport {
    private ZipSupport() {
    }

    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }

    public static ZipEntryRecord readEntry(BufferedSource source) throws java.io.IOException {
        return new ZipEntryRecord(ZipFilesKt.readEntry(source));
    }

    /** The entries by path, with the directories they lie in: okio's own (private) buildIndex. */
    @SuppressWarnings("unchecked")
    public static Map<Path, ?> buildIndex(List<ZipEntryRecord> records) throws ReflectiveOperationException {
        List<ZipEntry> entries = new ArrayList<>();
        for (ZipEntryRecord record : records) {
            entries.add(record.entry);
        }
        Method buildIndex = ZipFilesKt.class.getDeclaredMethod("buildIndex", List.class);
        buildIndex.setAccessible(true);
        return (Map<Path, ?>) buildIndex.invoke(null, entries);
    }

    /** The zip at zipPath as a file system over its index (okio's constructor is internal). */
    @SuppressWarnings("unchecked")
    public static FileSystem zipFileSystem(Path zipPath, FileSystem fileSystem, Map<Path, ?> index) {
        return new ZipFileSystem(zipPath, fileSystem, (Map<Path, ZipEntry>) index, null);
    }

    public static String hex(int value) {
        return "0x" + Integer.toString(value, 16);
    }
}
