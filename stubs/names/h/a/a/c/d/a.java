package h.a.a.c.d;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Stand-in for Hilt's ApplicationContextModule (a final class) under the name the decompiled code
 * uses; field a is the module's application context.
 */
public final class a {
    public final Context a;
    public final ApplicationContextModule module;

    public a(Context applicationContext) {
        this.a = applicationContext;
        this.module = new ApplicationContextModule(applicationContext);
    }
}
