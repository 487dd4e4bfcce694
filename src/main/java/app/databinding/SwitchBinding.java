package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.velraren.bonustv.fragments.main.MainViewModel;

public abstract class SwitchBinding extends ViewDataBinding {
    // Views
    public final SwitchMaterial switchView;
    // Data
    public MainViewModel viewModel;
    public static final int DEFAULT_FLAG = 0;

    /**
     * textView and textView2 are accepted but not stored, and only the switch is kept as a field.
     */
    public SwitchBinding(Object bindingComponent, View root, int localFieldCount, SwitchMaterial switchMaterial, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchMaterial;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
