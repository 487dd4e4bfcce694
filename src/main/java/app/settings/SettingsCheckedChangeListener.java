/*
 * Turns a switch toggle into an asynchronous settings write: each change starts a coroutine that
 * calls setLeftRightSetting with the new checked state. The listener returns at once and the write
 * finishes later, inside the coroutine scope g_2.G derives from the view model.
 */
package app.settings;

import android.widget.CompoundButton;

import b.y.c.j_2;

import f.k.b.g_2;

import java.util.Objects;

import main.ui.SetLeftRightCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ru.velraren.bonustv.fragments.main.MainViewModel;
import ru.velraren.bonustv.fragments.main.settings.SettingsMainFragment;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsMainFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsMainFragment fragment = this.fragment;
        int selectedPos = SettingsMainFragment.DEFAULT_POSITION;
        j_2.e(fragment, "this$0");
        MainViewModel mainViewModel = fragment.getViewModel();
        // Fails with NullPointerException before any coroutine starts if the fragment has no view
        // model. The lambda captures isChecked, so each coroutine writes the value from its own
        // toggle even if the switch changes again first.
        Objects.requireNonNull(mainViewModel);
        // Launch the update in the view model's scope
        BuildersKt.launch(g_2.G(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SetLeftRightCoroutineKt.setLeftRightSetting(mainViewModel, isChecked, c));
    }

    public SettingsCheckedChangeListener(SettingsMainFragment fragment) {
        this.fragment = fragment;
    }
}
