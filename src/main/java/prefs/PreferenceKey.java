package prefs;

/** A preference's stored name and its kind: 0 Boolean, 1 Int, 2 Long, 3 String. */
public final class PreferenceKey {
    public final String key;
    public final int type;

    public PreferenceKey(String key, int type) {
        this.key = key;
        this.type = type;
    }
}
