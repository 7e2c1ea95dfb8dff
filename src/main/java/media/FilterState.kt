package media

import app.media3.MediaFilter

/** A list whose items are filtered by a media category (the filter menu marks the current one). */
interface FilterState {
    fun getCategory(): MediaFilter
}
