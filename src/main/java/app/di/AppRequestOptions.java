/*
 * Final subclass of the request options g.b.a.s.g_2 whose overrides each call the parent method of
 * the same name and cast the result to AppRequestOptions, so chains of option calls keep this
 * type; i instead returns this after the parent call. applyRequestOptions adds a method with a
 * typed return on top of the parent's a.
 */
package app.di;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class AppRequestOptions extends g.b.a.s.g_2 implements Cloneable {

    @Override
    public g.b.a.s.a a(g.b.a.s.a other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public g.b.a.s.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public g.b.a.s.a c_4() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public g.b.a.s.a d(Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public g.b.a.s.a e(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public g.b.a.s.a f(DownsampleStrategy transform) {
        return (AppRequestOptions) super.f(transform);
    }

    @Override
    public g.b.a.s.a i() {
        // Locks this object through the parent and returns it directly.
        super.i();
        return this;
    }

    @Override
    public g.b.a.s.a p(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.p(overrideWidth, overrideHeight);
    }

    @Override
    public g.b.a.s.a r(Priority priority) {
        return (AppRequestOptions) super.r(priority);
    }

    @Override
    public g.b.a.s.a u(Option option, Object value) {
        return (AppRequestOptions) super.u(option, value);
    }

    @Override
    public g.b.a.s.a v(Key key) {
        return (AppRequestOptions) super.v(key);
    }

    @Override
    public g.b.a.s.a w(boolean value) {
        return (AppRequestOptions) super.w(value);
    }

    @Override
    public g.b.a.s.a z(boolean skipMemoryCache) {
        return (AppRequestOptions) super.z(skipMemoryCache);
    }

    /**
     * Passes other straight to super.a, bypassing this class's own override of a, and returns the
     * result already typed as AppRequestOptions; the cast throws ClassCastException if the parent
     * returns another class.
     */
    public AppRequestOptions applyRequestOptions(g.b.a.s.a<?> other) {
        return (AppRequestOptions) super.a(other);
    }
}
