package app.player.viewmodel;

import b.y.c.j_2;

import g.c.b.c.c2;
import g.c.b.c.d1;
import g.c.b.c.e1;
import g.c.b.c.g2.q;
import g.c.b.c.m1;
import g.c.b.c.o1;
import g.c.b.c.p1;
import g.c.b.c.p2.k0;
import g.c.b.c.q1;
import g.c.b.c.r0;
import g.c.b.c.r2.l_2;
import g.c.b.c.v2.x;

import java.util.List;

import app.player.state.PlayerState;

import ru.velraren.bonustv.fragments.player.viewModel.PlayerFragmentViewModel;

/**
 * Only two callbacks change state: playback starting and player errors. Every other callback
 * passes its arguments on unchanged.
 */
public final class PlayerEventListener implements o1.e_2 {
    public final PlayerFragmentViewModel viewModel;

    public PlayerEventListener(PlayerFragmentViewModel viewModel) {
        j_2.e(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void k0(boolean isPlaying) {
        // A false isPlaying is ignored, so a pause or stop leaves the last posted state in place
        // until a later play or error replaces it.
        if (isPlaying) {
            viewModel.interstitialState.l(PlayerState.PlayingState.INSTANCE);
        }
    }

    @Override
    public void s(r0 error) {
        j_2.e(error, "error");
        PlayerFragmentViewModel model = viewModel;
        String message = error.getMessage();
        // An error may have no message, but ErrorState needs a non-null one, so a fixed fallback
        // text is used instead.
        if (message == null) {
            message = "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
        }
        j_2.e(message, "message");
        // Every error posts a new ErrorState, and two errors with the same text compare equal.
        model.interstitialState.l(new PlayerState.ErrorState(message));
    }

    // Остальные методы делегируют реализациям по умолчанию
    @Override
    public void Y(m1 parameters) {
        p1.i(this, parameters);
    }

    @Override
    public void z(d1 item, int reason) {
        p1.f(this, item, reason);
    }

    @Override
    public void C(List list) {
        q1.a(this, list);
    }

    @Override
    public void y() {
        p1.q(this);
    }

    @Override
    public void P(boolean flag, int state) {
        p1.h(this, flag, state);
    }

    @Override
    public void T(e1 metadata) {
        p1.g(this, metadata);
    }

    @Override
    public void O(int state) {
        p1.j(this, state);
    }

    @Override
    public void W(boolean flag) {
        p1.r(this, flag);
    }

    @Override
    public void r(int mode) {
        p1.p(this, mode);
    }

    @Override
    public void g(boolean flag) {
        p1.e(this, flag);
    }

    @Override
    public void i(int value) {
        p1.n(this, value);
    }

    @Override
    public void f(boolean flag, int reason) {
        p1.m(this, flag, reason);
    }

    @Override
    public void d(int reason) {
        p1.k(this, reason);
    }

    @Override
    public void q(c2 timeline, Object manifest, int reason) {
        p1.u(this, timeline, manifest, reason);
    }

    @Override
    public void v(boolean flag) {
        p1.c(this, flag);
    }

    @Override
    public void R(k0 groups, l_2 selections) {
        p1.v(this, groups, selections);
    }

    @Override
    public void A(o1.b_2 commands) {
        p1.a(this, commands);
    }

    @Override
    public void c(o1.f_2 oldPosition, o1.f_2 newPosition, int reason) {
        p1.o(this, oldPosition, newPosition, reason);
    }

    @Override
    public void o(List list) {
        p1.s(this, list);
    }

    @Override
    public void c0(o1 player, o1.d_2 events) {
        p1.b(this, player, events);
    }

    @Override
    public void I(c2 timeline, int reason) {
        p1.t(this, timeline, reason);
    }

    @Override
    public void a(boolean enabled) {
        q.a(this, enabled);
    }

    @Override
    public void Z(g.c.b.c.n2.a metadata) {
        q1.b(this, metadata);
    }

    @Override
    public void h0(g.c.b.c.i2.a info) {
        g.c.b.c.i2.b_2.a(this, info);
    }

    @Override
    public void m(int width, int height, int rotation, float ratio) {
        x.c(this, width, height, rotation, ratio);
    }

    @Override
    public void X(int width, int height) {
        x.b(this, width, height);
    }

    @Override
    public void x() {
        x.a(this);
    }

    @Override
    public void b(g.c.b.c.v2.b0 size) {
        x.d(this, size);
    }
}
