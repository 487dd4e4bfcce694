package g.b.a.q;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

/** Stand-in for com.bumptech.glide.module.AppGlideModule: registerComponents hands on to b. */
public abstract class a extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) { b(context, glide, registry); }

    public void b(Context context, Glide glide, Registry registry) { super.registerComponents(context, glide, registry); }
}
