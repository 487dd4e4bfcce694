package h.a.a.c.c;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager: e is generatedComponent. */
public class a extends ActivityComponentManager {
    public a(Activity activity) { super(activity); }

    public Object e() { return generatedComponent(); }

    /** Stand-in for ActivityComponentManager.ActivityComponentBuilderEntryPoint: activityComponentBuilder hands on to a. */
    public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        h.a.a.c.a.a a();

        @Override
        default ActivityComponentBuilder activityComponentBuilder() { return a(); }
    }
}
