@file:JvmName("b_2")
@file:JvmMultifileClass

package f9

import analytics.AnalyticsHolder
import app.function.OneArgFunction
import app.report.ReportBuilder

/** Logs an analytics event whose parameters the block puts; nothing happens before App publishes analytics. */
fun w(event: String, block: OneArgFunction) {
    val analytics = AnalyticsHolder.analytics ?: return
    val report = ReportBuilder()
    block.invoke(report)
    analytics.logEvent(event, report.bundle)
}
