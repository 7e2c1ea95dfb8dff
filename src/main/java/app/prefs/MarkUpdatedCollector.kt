package app.prefs

class MarkUpdatedCollector(private val upstream: suspend (PreferencesState) -> PreferencesState) {
    suspend fun invoke(value: PreferencesState): PreferencesState {
        // upstream must return a MutablePreferencesState, or the cast below throws
        // ClassCastException.
        val updated = upstream(value)
        // The transformed preferences are frozen so they can no longer be edited.
        (updated as MutablePreferencesState).frozen.set(true)
        return updated
    }
}
