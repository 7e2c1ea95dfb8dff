/*
 * Callback that hands one Bundle result to the implementer through onResult.
 */
package callback.bundle;

import android.os.Bundle;

public interface BundleListener {
    void onResult(Bundle result);
}
