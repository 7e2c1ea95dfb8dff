/*
 * Callback that hands a Bundle result, paired with a String tag, to onKeyedResult.
 */
package callback.bundle;

import android.os.Bundle;

public interface KeyedBundleListener {
    void onKeyedResult(String tag, Bundle result);
}
