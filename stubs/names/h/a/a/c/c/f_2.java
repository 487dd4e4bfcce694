package h.a.a.c.c;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager: e is generatedComponent, b is findActivity. */
public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) { super(fragment); }

    public Object e() { return generatedComponent(); }

    public static Context b(Context context) { return findActivity(context); }
}
