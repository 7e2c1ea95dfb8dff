package downloader;

import app.locale.CountryCode;
import app.locale.Localization;

/**
 * Stand-in for NewPipeExtractor's NewPipe holder: the downloader, localization and content country
 * the app sets at start. Data comes from the catalogue server named by the system property
 * vimdown.catalogue (README, "YouTube and SoundCloud catalogue").
 */
public final class NewPipe {
    public static Downloader downloader;
    public static Localization preferredLocalization = Localization.DEFAULT;
    public static CountryCode preferredContentCountry = CountryCode.GB;

    private NewPipe() {
    }

    /** The address of a catalogue file, given by its path below the catalogue root. */
    public static String catalogue(String path) {
        String root = System.getProperty("vimdown.catalogue");
        if (root == null || root.isEmpty()) {
            throw new IllegalStateException("No catalogue server: set -Dvimdown.catalogue=<url>");
        }
        return root.endsWith("/") ? root + path : root + "/" + path;
    }

    /** A media or image URL of the catalogue: absolute as given, else below the catalogue root. */
    public static String resolve(String url) {
        return url == null || url.isEmpty() || url.contains("://") ? url : catalogue(url);
    }
}
