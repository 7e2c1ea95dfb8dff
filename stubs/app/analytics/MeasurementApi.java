package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stands in for the measurement SDK's scion API interface (the calls a measurement service
 * answers: ids, screen names, bundles, user properties, ad-exposure begin/end). Declarations only.
 */
public interface MeasurementApi {
    long generateId();

    String getCurrentName();

    void applyBundle(Bundle bundle);

    String getCurrentClassName();

    void handleBundle(String origin, String name, Bundle bundle);

    String getCachedId();

    List getConditionalUserProperties(String name, String prefix);

    Map getUserProperties(String name, String prefix, boolean includeInternal);

    String getCachedValue();

    void logBundle(String origin, String name, Bundle bundle);

    int getLimit(String name);

    void begin(String name);

    void end(String name);
}
