/*
 * Wraps one Post, which may be null, in a final field.
 */
package app.wrapper;

import app.extractor.Post;

public final class PostHolder {

    public final Post post;

    public PostHolder(Post post) {
        this.post = post;
    }
}
