package resources

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/**
 * okio's ResourceFileSystem as ClasspathScanner reads it (its members are private there): the
 * class loader whose roots are listed, the file system they are read from, and the root of a
 * jar's file system.
 */
class ClassLoaderHolder(val classLoader: ClassLoader, val fileSystem: FileSystem) {
    companion object {
        val ROOT: Path = "/".toPath()
    }
}
