package p7;

/**
 * Stands in for Fetch2's default file-server downloader (R8 name a_2, field f). The app has no
 * file-server URLs, so this one is never asked to download.
 */
public final class a_2 {
    public static final a_2 f = new a_2();

    private a_2() {
    }
}
