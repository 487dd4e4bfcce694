/*
 * Drives the splash screen as a state machine: each SignalState delivered to onChanged starts the
 * next step. Idle checks connectivity. The CustomSignal values then chain the permission request,
 * the database check, the device data load, the auth token and the API data, and each step reports
 * by setting the view model's errorState to the next signal. API_DATA_RECEIVED switches to
 * Pending, which navigates to the main fragment; any Error navigates to the error fragment with
 * its message.
 */
package app.splash.tasks

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import ru.velraren.bonustv.R
import ru.velraren.bonustv.fragments.splash.SplashFragment
import app.signal.SignalKind
import app.signal.SignalState
import kotlin.jvm.internal.Ref

class SplashObserver(val fragment: SplashFragment) : Observer<SignalState> {

    override fun onChanged(state: SignalState) {
        val model = fragment.viewModel
        when (state) {
            is SignalState.Idle -> {
                val cm =
                    model.deviceRepository.application.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The device counts as connected only if the active network uses Wi-Fi, cellular
                // or Ethernet transport; a missing network or any other transport gives false.
                val isConnected =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val activeNetwork = cm.activeNetwork
                        if (activeNetwork != null) {
                            val capabilities = cm.getNetworkCapabilities(activeNetwork)
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                        } else {
                            false
                        }
                    } else {
                        // Below API 23 the older NetworkInfo type check is used, because
                        // activeNetwork and NetworkCapabilities are not available there.
                        val activeNetworkInfo = cm.activeNetworkInfo
                        activeNetworkInfo != null
                                && (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                                activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI ||
                                activeNetworkInfo.type == ConnectivityManager.TYPE_ETHERNET)
                    }
                if (isConnected) {
                    // This uses value rather than postValue, since LiveData calls onChanged on the
                    // main thread.
                    model.retryCountLive.value?.let { model.retryCount.value = it + 1 }
                    model.errorState.value = SignalState.CustomSignal(SignalKind.NETWORK_IS_CONNECTED)
                } else model.errorState.value = SignalState.Error("Отсутствует подключение к интернету")
            }

            is SignalState.Pending -> {
                // Navigation does not wait for the finishing task. Both start together.
                // The task outlives the splash's view model, which the navigation clears.
                model.viewModelScope.launch(NonCancellable) {
                    lastUpdateSetter(model)
                }
                (fragment.requireActivity().supportFragmentManager
                    .findFragmentById(R.id.mainFragment) as NavHostFragment).findNavController()
                    .navigate(R.id.action_splashFragment_to_mainFragment)
            }

            is SignalState.CustomSignal -> {
                // Each signal starts the next step of the splash sequence
                when (state.signal) {
                    SignalKind.NETWORK_IS_CONNECTED -> {
                        fragment.permissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ), null
                        )
                    }

                    SignalKind.LOCATION_PERMISSION_RECEIVED -> {
                        val lastUpdateTime = Ref.LongRef()
                        model.viewModelScope.launch {
                            CheckLastUpdateTask(lastUpdateTime, model).invoke()
                        }
                    }

                    SignalKind.DATABASE_CHECKED -> {
                        // Masking uiMode with UI_MODE_TYPE_MASK keeps only the device-type bits.
                        // For example, a TV reports UI_MODE_TYPE_TELEVISION and gets "smarttv",
                        // while a phone gets "mobile".
                        val uiMode = model.deviceRepository.application.resources.configuration.uiMode
                        model.deviceType.value =
                            if ((uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) "smarttv" else "mobile"
                        model.retryCountLive.value?.let { model.retryCount.value = it + 1 }
                        model.viewModelScope.launch {
                            supervisorScope { deviceDataLoad(this, model) }
                        }
                    }

                    SignalKind.DEVICE_DATA_RECEIVED -> {
                        // If either value is still null, !! throws a NullPointerException.
                        // deviceType is set in the DATABASE_CHECKED branch, so the login sent for
                        // the token is always "smarttv" or "mobile".
                        val login = model.deviceType.value!!
                        val password = model.deviceId.value!!
                        // The task runs on IO, which is why it posts its results instead of
                        // setting them.
                        model.viewModelScope.launch(Dispatchers.IO) {
                            GetAuthTokenTask(model, login, password).invoke()
                        }
                    }

                    SignalKind.AUTH_TOKEN_RECEIVED -> {
                        model.viewModelScope.launch {
                            // GetApiDataTask starts its three loads inside this supervisorScope,
                            // so one failing load does not cancel the others, and the scope
                            // returns only after every child ends.
                            supervisorScope { GetApiDataTask(model).invoke(this) }
                        }
                    }

                    SignalKind.API_DATA_RECEIVED -> {
                        // Setting Pending makes LiveData dispatch again, so the Pending branch
                        // above runs and navigates away from the splash.
                        model.errorState.value = SignalState.Pending.instance
                    }
                }
            }

            is SignalState.Error -> {
                val errorMessage = state.message
                // The error text is passed to the error destination as a navigation argument under
                // the "message" key.
                val bundle = Bundle()
                    .apply { putString("message", errorMessage) }
                (fragment.requireActivity().supportFragmentManager
                    .findFragmentById(R.id.mainFragment) as NavHostFragment).findNavController()
                    .navigate(R.id.action_splashFragment_to_errorFragment, bundle)
            }
        }
    }
}
