package records

/** A zip's end of central directory record (okio's EocdRecord, private to okio), in ClasspathScanner's order. */
class ZipDirectoryRecord(val commentByteCount: Int, val entryCount: Long, val centralDirectoryOffset: Long)
