package g.b.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Stand-in for com.bumptech.glide.RequestBuilder: each builder method hands on to its short name
 * (A listener, B_2 apply, c_4 clone, d decode, e diskCacheStrategy, f downsample, H/I load, i lock,
 * j/k/l optionalCenterCrop/optionalCenterInside/optionalFitCenter, p override, r priority, u set,
 * v signature, w useAnimationPool, z skipMemoryCache), which calls RequestBuilder's own, so a
 * subclass's short-named overrides take effect. J is load(Object) (RequestBuilder's loadGeneric).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class i_2<TranscodeType> extends RequestBuilder<TranscodeType> implements g.b.a.s.a<i_2<TranscodeType>> {
    public i_2(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) { return A(listener); }
    public i_2 A(RequestListener listener) { return (i_2) super.listener(listener); }

    // Only options that implement g.b.a.s.a reach B_2. Any other BaseRequestOptions goes straight
    // to RequestBuilder's own apply, so a subclass's B_2 override never sees them, while the
    // library has a single apply path.
    @Override public RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) { return o instanceof g.b.a.s.a ? B_2((g.b.a.s.a) o) : super.apply(o); }
    public i_2 B_2(g.b.a.s.a options) { return (i_2) super.apply((BaseRequestOptions<?>) options); }
    public g.b.a.s.a a(g.b.a.s.a options) { return B_2(options); }

    @Override public RequestBuilder<TranscodeType> clone() { return c_4(); }
    public i_2<TranscodeType> c_4() { return (i_2<TranscodeType>) super.clone(); }

    @Override public RequestBuilder<TranscodeType> decode(Class<?> resourceClass) { return (RequestBuilder<TranscodeType>) d(resourceClass); }
    public g.b.a.s.a d(Class resourceClass) { return (g.b.a.s.a) super.decode(resourceClass); }

    @Override public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) { return (RequestBuilder<TranscodeType>) e(strategy); }
    public g.b.a.s.a e(DiskCacheStrategy strategy) { return (g.b.a.s.a) super.diskCacheStrategy(strategy); }

    @Override public RequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) { return (RequestBuilder<TranscodeType>) f(strategy); }
    public g.b.a.s.a f(DownsampleStrategy strategy) { return (g.b.a.s.a) super.downsample(strategy); }

    @Override public RequestBuilder<TranscodeType> load(Object model) { return H(model); }
    public i_2 H(Object model) { return J(model); }

    @Override public RequestBuilder<TranscodeType> load(String model) { return I(model); }
    public i_2 I(String model) { return J(model); }

    public i_2 J(Object model) { return (i_2) super.load(model); }

    @Override public RequestBuilder<TranscodeType> lock() { return (RequestBuilder<TranscodeType>) i(); }
    public g.b.a.s.a i() { return (g.b.a.s.a) super.lock(); }

    @Override public RequestBuilder<TranscodeType> optionalCenterCrop() { return (RequestBuilder<TranscodeType>) j(); }
    public g.b.a.s.a j() { return (g.b.a.s.a) super.optionalCenterCrop(); }

    @Override public RequestBuilder<TranscodeType> optionalCenterInside() { return (RequestBuilder<TranscodeType>) k(); }
    public g.b.a.s.a k() { return (g.b.a.s.a) super.optionalCenterInside(); }

    @Override public RequestBuilder<TranscodeType> optionalFitCenter() { return (RequestBuilder<TranscodeType>) l(); }
    public g.b.a.s.a l() { return (g.b.a.s.a) super.optionalFitCenter(); }

    @Override public RequestBuilder<TranscodeType> override(int width, int height) { return (RequestBuilder<TranscodeType>) p(width, height); }
    public g.b.a.s.a p(int width, int height) { return (g.b.a.s.a) super.override(width, height); }

    @Override public RequestBuilder<TranscodeType> priority(Priority priority) { return (RequestBuilder<TranscodeType>) r(priority); }
    public g.b.a.s.a r(Priority priority) { return (g.b.a.s.a) super.priority(priority); }

    @Override public <Y> RequestBuilder<TranscodeType> set(Option<Y> option, Y value) { return (RequestBuilder<TranscodeType>) u(option, value); }
    public g.b.a.s.a u(Option option, Object value) { return (g.b.a.s.a) super.set(option, value); }

    @Override public RequestBuilder<TranscodeType> signature(Key key) { return (RequestBuilder<TranscodeType>) v(key); }
    public g.b.a.s.a v(Key key) { return (g.b.a.s.a) super.signature(key); }

    @Override public RequestBuilder<TranscodeType> useAnimationPool(boolean flag) { return (RequestBuilder<TranscodeType>) w(flag); }
    public g.b.a.s.a w(boolean flag) { return (g.b.a.s.a) super.useAnimationPool(flag); }

    @Override public RequestBuilder<TranscodeType> skipMemoryCache(boolean skip) { return (RequestBuilder<TranscodeType>) z(skip); }
    public g.b.a.s.a z(boolean skip) { return (g.b.a.s.a) super.skipMemoryCache(skip); }
}
