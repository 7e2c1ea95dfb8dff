package T

import androidx.compose.runtime.CompositionLocal

/** The same for a dynamic composition local (R8 name of DynamicProvidableCompositionLocal), e.g. LocalTextStyle. */
class U_2(local: CompositionLocal<*>, wrap: (Any?) -> Any?) : n1_2(local, wrap)
