/*
 * Abstract base for the settings layout. It keeps the Material switch and the view model that its
 * subclass reads when binding the switch state, and adds a static inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import ru.velraren.bonustv.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.velraren.bonustv.fragments.main.MainViewModel;

public abstract class SwitchBinding extends ViewDataBinding {
    // Views
    public final SwitchMaterial switchView;
    // Data
    protected MainViewModel viewModel;
    public static final int DEFAULT_FLAG = 0;

    public SwitchBinding(Object bindingComponent, View root, int localFieldCount, SwitchMaterial switchMaterial, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchMaterial;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    /** Inflates fragment_main_settings and returns its binding. */
    public static SwitchBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The generic return type is inferred as SwitchBinding. parent may be null only when
        // attachToParent is false, following LayoutInflater's rules.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_settings, parent, attachToParent);
    }

    /**
     * Returns whatever setViewModel last stored; this is null before the first call.
     */
    public MainViewModel getViewModel() {
        return viewModel;
    }
}
