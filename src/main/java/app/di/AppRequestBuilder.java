/*
 * Subclasses the request builder g.b.a.i_2, which is built from a Glide instance, a g.b.a.j_2
 * request manager, a transcode class and a Context. It overrides the parent's chainable option and
 * load methods so they return AppRequestBuilder. Each override calls a parent method and casts the
 * result back to this class, except i, which returns this after the parent call. The casts keep
 * chained calls on this type and throw ClassCastException if the parent ever returns an object of
 * another class.
 */
package app.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends g.b.a.i_2 implements Cloneable {

    /**
     * All four arguments go to the parent unchanged; the class adds no fields, so all of its state
     * lives in the parent.
     */
    public AppRequestBuilder(Glide glide, g.b.a.j_2 requestManager,
                             Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c_4() {
        return (AppRequestBuilder) super.c_4();
    }

    @Override
    public g.b.a.i_2 A(RequestListener targetListener) {
        return (AppRequestBuilder) super.A(targetListener);
    }

    @Override
    public g.b.a.i_2 B_2(g.b.a.s.a options) {
        return (AppRequestBuilder) super.B_2(options);
    }

    @Override
    public g.b.a.s.a a(g.b.a.s.a other) {
        return (AppRequestBuilder) super.B_2(other);
    }

    @Override
    public g.b.a.s.a d(Class resourceClass) {
        return (AppRequestBuilder) super.d(resourceClass);
    }

    @Override
    public g.b.a.s.a e(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.e(strategy);
    }

    @Override
    public g.b.a.s.a u(Option option, Object value) {
        return (AppRequestBuilder) super.u(option, value);
    }

    @Override
    public g.b.a.s.a z(boolean skipMemoryCache) {
        return (AppRequestBuilder) super.z(skipMemoryCache);
    }

    @Override
    public g.b.a.s.a j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public g.b.a.s.a i() {
        // Locks this builder through the parent and returns it directly.
        super.i();
        return this;
    }

    @Override
    public g.b.a.s.a w(boolean value) {
        return (AppRequestBuilder) super.w(value);
    }

    @Override
    public g.b.a.s.a f(DownsampleStrategy transform) {
        return (AppRequestBuilder) super.f(transform);
    }

    @Override
    public g.b.a.s.a v(Key key) {
        return (AppRequestBuilder) super.v(key);
    }

    @Override
    public g.b.a.s.a k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public g.b.a.s.a l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public g.b.a.i_2 H(Object model) {
        return (AppRequestBuilder) J(model);
    }

    @Override
    public g.b.a.i_2 I(String model) {
        return (AppRequestBuilder) J(model);
    }

    @Override
    public g.b.a.s.a p(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder) super.p(overrideWidth, overrideHeight);
    }

    @Override
    public g.b.a.s.a r(Priority priority) {
        return (AppRequestBuilder) super.r(priority);
    }
}
