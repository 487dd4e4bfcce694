package h.a.a.c.b;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Stand-in for HiltViewModelFactory.ViewModelFactoriesEntryPoint: getHiltViewModelMap hands on to a. */
public interface b_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    Map<String, Provider<ViewModel>> a();

    @Override
    default Map<String, Provider<ViewModel>> getHiltViewModelMap() { return a(); }
}
