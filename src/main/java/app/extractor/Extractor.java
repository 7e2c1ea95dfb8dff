/*
 * Tells whether a URI is handled and turns it into a Post.
 */
package app.extractor;

import java.net.URI;

public interface Extractor {

    boolean matches(URI uri);

    Post extract(URI uri);

}
