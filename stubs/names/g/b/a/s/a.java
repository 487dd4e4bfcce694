package g.b.a.s;

/**
 * Stands for com.bumptech.glide.request.BaseRequestOptions (an abstract class) in the short-named
 * option types: i_2 (RequestBuilder) and g_2 (RequestOptions) implement it, so every value typed
 * a is a BaseRequestOptions.
 */
public interface a<T> {
}
