/*
 * Presents a wrapped player through the ExoPlayer interface while letting a CarouselController
 * take over moves between carousel items. Almost every override forwards unchanged to the wrapped
 * player, so listeners, surfaces, sources and state queries reach it directly. The exceptions read
 * or drive the controller: V() and s() go to controller.advance() and controller.canAdvance(),
 * while b0(), G() and E(7) use the value h() of the controller's pager state and its item list.
 * PlayerSetupCoroutine registers listeners and sets the media source through this wrapper, so both
 * paths end on the same wrapped player.
 */
package app.ui.compose2;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.image.ImageOutput;

public final class ExoPlayerDelegate implements ExoPlayer {
    /**
     * Supplies the pager state, item list and current-item holder that the backward move and the
     * availability checks read and update.
     */
    public final CarouselController controller;
    /**
     * Receives every call not redirected to the controller; PlayerSetupCoroutine also uses this
     * field directly to set the media source.
     */
    public final ExoPlayer player;

    public ExoPlayerDelegate(h2.F_2 player, CarouselController carouselController) {
        this.player = player;
        this.controller = carouselController;
    }

    @Override
    public final void A() {
        this.player.A();
    }

    @Override
    public final int C() {
        return this.player.C();
    }

    @Override
    public final int D() {
        return this.player.D();
    }

    @Override
    public final int H() {
        return this.player.H();
    }

    @Override
    public final boolean K() {
        return this.player.K();
    }

    @Override
    public final int L() {
        return this.player.L();
    }

    @Override
    public final int M() {
        return this.player.M();
    }

    @Override
    public final void P(a2.a0_2 listener) {
        this.player.P(listener);
    }

    @Override
    public final void R(a2.q0_2 value) {
        this.player.R(value);
    }

    @Override
    public final void V() {
        // Not passed to the wrapped player; only controller.advance() runs.
        this.controller.advance();
    }

    @Override
    public final void Y() {
        this.player.Y();
    }

    @Override
    public final void a() {
        this.player.a();
    }

    @Override
    public final void b(o2.a_2 source) {
        this.player.b(source);
    }

    @Override
    public final void e(a2.W_2 value) {
        this.player.e(value);
    }

    @Override
    public final boolean e0() {
        return this.player.e0();
    }

    @Override
    public final void f() {
        this.player.f();
    }

    @Override
    public final boolean i() {
        return this.player.i();
    }

    @Override
    public final long j() {
        return this.player.j();
    }

    @Override
    public final long k() {
        return this.player.k();
    }

    @Override
    public final long l() {
        return this.player.l();
    }

    @Override
    public final boolean m() {
        return this.player.m();
    }

    @Override
    public final boolean n() {
        return this.player.n();
    }

    @Override
    public final a2.k0_2 N() {
        return this.player.N();
    }

    @Override
    public final boolean Q() {
        return this.player.Q();
    }

    @Override
    public final void T(long j) {
        this.player.T(j);
    }

    @Override
    public final long U() {
        return this.player.U();
    }

    @Override
    public final void W() {
        this.player.W();
    }

    @Override
    public final void X(TextureView textureView) {
        this.player.X(textureView);
    }

    @Override
    public final long c0() {
        return this.player.c0();
    }

    @Override
    public final long d0() {
        return this.player.d0();
    }

    @Override
    public final a2.W_2 g() {
        return this.player.g();
    }

    @Override
    public final a2.L_2 o() {
        return this.player.o();
    }

    @Override
    public final void p(boolean z) {
        this.player.p(z);
    }

    @Override
    public final int q() {
        return this.player.q();
    }

    @Override
    public final a2.s0_2 r() {
        return this.player.r();
    }

    @Override
    public final void stop() {
        this.player.stop();
    }

    @Override
    public final boolean t() {
        return this.player.t();
    }

    @Override
    public final long u() {
        return this.player.u();
    }

    @Override
    public final int v() {
        return this.player.v();
    }

    @Override
    public final c2.c_2 w() {
        return this.player.w();
    }

    @Override
    public final void x(TextureView textureView) {
        this.player.x(textureView);
    }

    @Override
    public final a2.v0_2 y() {
        return this.player.y();
    }

    @Override
    public final void z(a2.a0_2 listener) {
        // PlayerSetupCoroutine adds its PlaybackListener and, when logging is on, its analytics
        // collector through this method.
        this.player.z(listener);
    }

    @Override
    public final void B() {
        this.player.B();
    }

    @Override
    public final boolean E(int i) {
        // commands 7 and 9 are answered by the controller instead of the player
        if (i != 7) {
            if (i != 9) {
                return this.player.E(i);
            } else {
                return this.controller.canAdvance();
            }
        } else {
            return ((T.a1_2) this.controller.pagerState).h() > 0;
        }
    }

    @Override
    public final void F(int i) {
        this.player.F(i);
    }

    @Override
    public final boolean G() {
        // True exactly when h() is 1 or more; at 0 it is false.
        return ((T.a1_2) this.controller.pagerState).h() > 0;
    }

    @Override
    public final void I(SurfaceView surfaceView) {
        this.player.I(surfaceView);
    }

    @Override
    public final void J(SurfaceView surfaceView) {
        this.player.J(surfaceView);
    }

    @Override
    public final Looper O() {
        return this.player.O();
    }

    @Override
    public final a2.q0_2 S() {
        return this.player.S();
    }

    @Override
    public final void Z(long j, int i) {
        this.player.Z(j, i);
    }

    @Override
    public final a2.O a0() {
        return this.player.a0();
    }

    @Override
    public final void b0() {
        CarouselController controller = this.controller;
        // Does nothing when h() is 0, so the index passed on never goes below zero.
        if (((T.a1_2) controller.pagerState).h() > 0) {
            T.a1_2 pagerState = (T.a1_2) controller.pagerState;
            Object item = controller.items.a(pagerState.h() - 1);
            // An item of any other type, or null, leaves both the current item and the pager state
            // as they were.
            N9.h_2 previous = item instanceof N9.h_2 ? (N9.h_2) item : null;
            if (previous != null) {
                // The current item is set first; h() is then read again to build the argument for
                // l().
                controller.currentItem.setValue(previous);
                pagerState.l(pagerState.h() - 1);
            }
        }
    }

    @Override
    public final h2.n_2 c() {
        return this.player.c();
    }

    @Override
    public final void d() {
        this.player.d();
    }

    @Override
    public final h2.n_2 h() {
        return this.player.c();
    }

    @Override
    public final boolean s() {
        return this.controller.canAdvance();
    }

    @Override
    public final void setImageOutput(ImageOutput imageOutput) {
        this.player.setImageOutput(imageOutput);
    }
}
