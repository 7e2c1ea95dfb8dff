/*
 * Copies the input's preferences into a new unfrozen state, runs the upstream action on that copy,
 * then returns it.
 */
package app.prefs

import java.util.Collections

class PreferencesCopier(private val upstream: suspend (MutablePreferencesState) -> Unit) {
    suspend fun invoke(input: PreferencesState): PreferencesState {
        return MutablePreferencesState(
            Collections.unmodifiableMap((input as MutablePreferencesState).preferencesMap).toMutableMap(),
            false
        ).also { upstream(it) }
    }
}
