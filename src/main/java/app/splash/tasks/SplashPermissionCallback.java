/*
 * Reacts to a multi-permission result delivered to the splash fragment, touching only the view
 * model's retry-count and error-state LiveData; results naming neither location permission are
 * ignored.
 */
package app.splash.tasks;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import app.signal.SignalKind;
import app.signal.SignalState;
import ru.velraren.bonustv.fragments.splash.SplashFragment;
import ru.velraren.bonustv.fragments.splash.SplashViewModel;

public final class SplashPermissionCallback implements ActivityResultCallback {
  public final SplashFragment fragment;

  public SplashPermissionCallback(SplashFragment splashFragment) {
    this.fragment = splashFragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    SplashFragment splashFragment = this.fragment;
    Map result = (Map) obj;
    b.y.c.j_2.e(splashFragment, "this$0");
    // once a location permission was answered, bump the counter and signal the view model
    if (result.containsKey(Manifest.permission.ACCESS_FINE_LOCATION) || result.containsKey(Manifest.permission.ACCESS_COARSE_LOCATION)) {
      SplashViewModel viewModel = splashFragment.getViewModel();
      Integer d2 = viewModel.getRetryCountLive().getValue();
      // With no current value the count stays unset (2 becomes 3, but null is left alone), while
      // the signal below is posted either way.
      if (d2 != null) {
        viewModel.getRetryCount().setValue(d2.intValue() + 1);
      }
      MutableLiveData<SignalState> mutableLiveData = viewModel.getErrorState();
      SignalKind signal = SignalKind.LOCATION_PERMISSION_RECEIVED;
      b.y.c.j_2.e(signal, "signal");
      mutableLiveData.setValue(new SignalState.CustomSignal(signal));
    }
  }
}
