/*
 * Creates a Session for a given Context, application id and session options.
 */
package app.remote;

import loading.Session;

import android.content.Context;

public interface SessionFactory {
    Session createSession(Context context, String applicationId, SessionOptions options);
}
