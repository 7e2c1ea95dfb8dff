package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The snapshot mutation policies under the names the bodies use. */
public final class StatePolicies {
    public static final SnapshotMutationPolicy standard = SnapshotStateKt.structuralEqualityPolicy();

    private StatePolicies() {
    }
}
