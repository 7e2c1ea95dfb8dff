package app.measurement.writer;

/**
 * Stands in for NewPipeExtractor's TimeAgoParser, declarations only: the test whether a textual
 * date holds one of a unit's "ago" phrases. Nothing in the build implements it (the catalogue
 * gives dates as ISO-8601).
 */
public interface ValueMatcher {
    boolean matchesValue(String textualDate, String agoPhrase);
}
