package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** okio's path helpers as ClasspathScanner calls them. */
object PathSupport {
    fun toPath(file: File): Path = file.toOkioPath()

    /** Whether a class-path entry is listed: class files are not (ResourceFileSystem's keepPath, private to okio). */
    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
