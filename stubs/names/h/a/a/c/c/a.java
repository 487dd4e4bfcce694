package h.a.a.c.c;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager: e is generatedComponent. */
public class a extends ActivityComponentManager {
    public a(Activity activity) { super(activity); }

    public Object e() { return generatedComponent(); }
}
