/*
 * Swaps AppLogger's sink for the crash logger's default and checks that a reported error ends up
 * in the crash reporter's recorded non-fatals.
 */
package app.crashlog;

import static org.junit.Assert.assertTrue;

import app.function.OneArgFunction;
import app.logging.AppLogger;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionLoggerTest {
    @Test
    public void reportedErrorReachesCrashReports() throws Exception {
        OneArgFunction sink = AppLogger.sink;
        AppLogger.sink = ExceptionLogger.DEFAULT_LOGGER;
        try {
            IllegalStateException error = new IllegalStateException("lost");
            AppLogger.report(error);
            List<Throwable> recorded = CrashlyticsLogger.crashlytics.reporter.controller.nonFatals;
            // Recording may happen off the calling thread, so the test polls up to 500 times at 10
            // ms before asserting.
            for (int i = 0; i < 500 && !recorded.contains(error); i++) {
                Thread.sleep(10);
            }
            assertTrue(recorded.contains(error));
        } finally {
            // The previous sink is restored in finally so later tests keep their logger.
            AppLogger.sink = sink;
        }
    }
}
