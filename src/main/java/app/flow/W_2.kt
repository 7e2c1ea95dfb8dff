package app.flow

import app.config.AppSettings
import app.upgrade.SelfUpgradeConfig

/**
 * An R8-merged group of Function0 lambdas (captured, variant, captured2). Variant 25, the upgrade
 * card's option to skip the offered version: the version is kept as the ignored one (the upgrade
 * check offers it no more), then the card's callback runs.
 */
class W_2(@JvmField val captured: Any?, @JvmField val variant: Int, @JvmField val captured2: Any?) : J7.a_2 {
    override fun c(): Any? {
        val config = captured as SelfUpgradeConfig
        AppSettings.getPrefs().edit().putString(AppSettings.appUpdateIgnoreVersionKey.key as String, config.version).apply()
        return (captured2 as Function0<*>).invoke()
    }
}
