package download

/** The status of a download's stream, the same as a download's (DownloadStatus). */
typealias StreamStatus = DownloadStatus
