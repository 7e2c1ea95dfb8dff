/*
 * Listens to player events for the carousel: most callbacks are empty, B(4) moves the controller
 * forward, metadata changes are logged, and player errors are both logged with the player wrapper
 * and sent to CrashlyticsLogger. PlayerSetupCoroutine registers it through the wrapper's z(),
 * which forwards to the wrapped player.
 */
package app.ui.compose2;

import app.crashlog.CrashlyticsLogger;

import java.util.List;

public final class PlaybackListener implements a2.a0_2 {
    public final CarouselController controller;
    /**
     * Passed into the error log entry together with the error.
     */
    public final ExoPlayerDelegate scope;

    public PlaybackListener(ExoPlayerDelegate exoPlayerDelegate, CarouselController carouselController) {
        this.scope = exoPlayerDelegate;
        this.controller = carouselController;
    }

    /**
     * Empty bodies ignore their event; only B, c and f act.
     */
    @Override
    public final void A(a2.Y_2 value) {
    }

    @Override
    public final void D(h2.n_2 value) {
    }

    @Override
    public final void E(a2.Q_2 value) {
    }

    @Override
    public final void F(a2.n_2 value) {
    }

    @Override
    public final void G(boolean z) {
    }

    @Override
    public final void H(int first, int second) {
    }

    @Override
    public final void I(c2.c_2 value) {
    }

    @Override
    public final void K(a2.L_2 value, int i) {
    }

    @Override
    public final void L(a2.v0_2 value) {
    }

    @Override
    public final void M(boolean z) {
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void d(int i) {
    }

    @Override
    public final void h(a2.Z_2 value) {
    }

    @Override
    public final void i(a2.W_2 value) {
    }

    @Override
    public final void p(int i) {
    }

    @Override
    public final void q(boolean z) {
    }

    @Override
    public final void s() {
    }

    @Override
    public final void t(boolean z) {
    }

    @Override
    public final void u(List list) {
    }

    @Override
    public final void v(int i, a2.b0_2 oldValue, a2.b0_2 newValue) {
    }

    @Override
    public final void w(int i, boolean z) {
    }

    @Override
    public final void x(a2.s0_2 value) {
    }

    @Override
    public final void y(int i, boolean z) {
    }

    @Override
    public final void z(a2.q0_2 value) {
    }

    @Override
    public final void B(int i) {
        // Any value other than 4 is ignored; 4 triggers the same controller.advance() as the
        // wrapper's V().
        if (i == 4) {
            this.controller.advance();
        }
    }

    @Override
    public final void c(a2.O mediaMetadata) {
        // The metadata is handed to AnalyticsReportLambda and logged under the "Playback" tag.
        f9.b_2.w("Playback", new AnalyticsReportLambda(mediaMetadata, 1));
    }

    @Override
    public final void f(h2.n_2 error) {
        f9.b_2.w("Playback", new E0.b0_2(error, 28, this.scope));
        // Each error is reported twice: logged under "Playback" above and sent to
        // CrashlyticsLogger here.
        CrashlyticsLogger.logException(error);
    }
}
