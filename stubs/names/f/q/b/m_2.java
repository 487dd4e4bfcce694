package f.q.b;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for androidx.fragment.app.Fragment under the name the decompiled code uses: each
 * lifecycle callback hands on to Fragment and to its short-named hook. The void hooks run after
 * Fragment's own callback, so a subclass that sets R instead of calling super stays valid.
 */
public class m_2 extends Fragment {
    /** Stands for Fragment's private "super was called" flag, which Fragment now sets itself. */
    public boolean R;

    public m_2() {
        super();
    }

    public m_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override public Context getContext() { return k(); }
    public Context k() { return super.getContext(); }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return l(); }
    public ViewModelProvider.Factory l() { return super.getDefaultViewModelProviderFactory(); }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { return W(savedInstanceState); }
    public LayoutInflater W(Bundle savedInstanceState) { return t(); }
    public LayoutInflater t() { return super.onGetLayoutInflater(null); }

    @Override public void onAttach(Context context) { super.onAttach(context); M(context); }
    public void M(Context context) { }

    @Override public void onAttach(Activity activity) { super.onAttach(activity); L(activity); }
    public void L(Activity activity) { }

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); P(savedInstanceState); }
    public void P(Bundle savedInstanceState) { }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return S(inflater, container, savedInstanceState); }
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return super.onCreateView(inflater, container, savedInstanceState); }

    @Override public void onResume() { super.onResume(); f0(); }
    public void f0() { }

    @Override public void onDestroyView() { super.onDestroyView(); U(); }
    public void U() { }

    @Override public void onDestroy() { super.onDestroy(); T(); }
    public void T() { }

    public LifecycleOwner F() { return getViewLifecycleOwner(); }

    public FragmentManager i() { return getChildFragmentManager(); }
}
