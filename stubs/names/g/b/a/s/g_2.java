package g.b.a.s;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for com.bumptech.glide.request.RequestOptions: each option method hands on to its short
 * name (a apply, b autoClone, c_4 clone, d decode, e diskCacheStrategy, f downsample, i lock,
 * p override, r priority, u set, v signature, w useAnimationPool, z skipMemoryCache), which calls
 * RequestOptions' own, so a subclass's short-named overrides take effect.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class g_2 extends RequestOptions implements a<g_2> {
    @Override public RequestOptions apply(BaseRequestOptions<?> o) { return o instanceof a ? (RequestOptions) a((a) o) : super.apply(o); }
    public a a(a other) { return (a) super.apply((BaseRequestOptions<?>) other); }

    @Override public RequestOptions autoClone() { return (RequestOptions) b(); }
    public a b() { return (a) super.autoClone(); }

    @Override public RequestOptions clone() { return (RequestOptions) c_4(); }
    public a c_4() { return (a) super.clone(); }

    @Override public RequestOptions decode(Class<?> resourceClass) { return (RequestOptions) d(resourceClass); }
    public a d(Class resourceClass) { return (a) super.decode(resourceClass); }

    @Override public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) { return (RequestOptions) e(strategy); }
    public a e(DiskCacheStrategy strategy) { return (a) super.diskCacheStrategy(strategy); }

    @Override public RequestOptions downsample(DownsampleStrategy strategy) { return (RequestOptions) f(strategy); }
    public a f(DownsampleStrategy strategy) { return (a) super.downsample(strategy); }

    @Override public RequestOptions lock() { return (RequestOptions) i(); }
    public a i() { return (a) super.lock(); }

    @Override public RequestOptions override(int width, int height) { return (RequestOptions) p(width, height); }
    public a p(int width, int height) { return (a) super.override(width, height); }

    @Override public RequestOptions priority(Priority priority) { return (RequestOptions) r(priority); }
    public a r(Priority priority) { return (a) super.priority(priority); }

    @Override public <Y> RequestOptions set(Option<Y> option, Y value) { return (RequestOptions) u(option, value); }
    public a u(Option option, Object value) { return (a) super.set(option, value); }

    @Override public RequestOptions signature(Key key) { return (RequestOptions) v(key); }
    public a v(Key key) { return (a) super.signature(key); }

    @Override public RequestOptions useAnimationPool(boolean flag) { return (RequestOptions) w(flag); }
    public a w(boolean flag) { return (a) super.useAnimationPool(flag); }

    @Override public RequestOptions skipMemoryCache(boolean skip) { return (RequestOptions) z(skip); }
    public a z(boolean skip) { return (a) super.skipMemoryCache(skip); }
}
