package app.report;

import android.os.Bundle;

/** Stands in for Firebase Analytics' event-parameter builder: the parameters collect in a Bundle. */
public final class ReportBuilder {
    public final Bundle bundle = new Bundle();

    public void put(String key, String value) {
        bundle.putString(key, value);
    }
}
