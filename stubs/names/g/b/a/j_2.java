package g.b.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for com.bumptech.glide.RequestManager: as hands on to e, asBitmap to h and
 * setRequestOptions to p (a plain RequestOptions is first copied into a g_2); fields p and q are
 * its glide and context, o its DECODE_TYPE_BITMAP.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class j_2 extends RequestManager {
    protected static final g.b.a.s.g_2 o = decodeTypeBitmap();
    protected final Glide p;
    protected final Context q;

    public j_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        p = glide;
        q = context;
    }

    @Override public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) { return e(resourceClass); }
    public i_2 e(Class resourceClass) { return new i_2(p, this, resourceClass, q); }

    @Override public RequestBuilder<Bitmap> asBitmap() { return h(); }
    public i_2 h() { return e(Bitmap.class).B_2(o); }

    @Override protected void setRequestOptions(RequestOptions toSet) { p(toSet instanceof g.b.a.s.g_2 ? (g.b.a.s.g_2) toSet : (g.b.a.s.g_2) new g.b.a.s.g_2().apply(toSet)); }
    public void p(g.b.a.s.g_2 toSet) { super.setRequestOptions(toSet); }

    /** RequestManager's DECODE_TYPE_BITMAP (private there). */
    private static g.b.a.s.g_2 decodeTypeBitmap() { g.b.a.s.g_2 options = new g.b.a.s.g_2(); options.decode(Bitmap.class); options.lock(); return options; }
}
