package ru.velraren.bonustv.fragments.error;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import f.k.b.g_2;

import app.device.DeviceRepository;
import error.ui.DeviceIdCoroutineKt;

/**
 * View model of the `Error` screen
 * <p>
 * Заставка с ошибкой
 * <p>
 * Provides data to the UI and survives configuration changes
 */
public final class ErrorFragmentViewModel extends ViewModel {
	public final DeviceRepository deviceRepository;

	public final MutableLiveData<String> mutableErrorMessage;
	public final LiveData<String> errorMessage;
	
	public final MutableLiveData<String> mutableErrorDetails;
	public final LiveData<String> errorDetails;
	
	
	public ErrorFragmentViewModel(DeviceRepository deviceRepository)
	{
		Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
		
		this.deviceRepository = deviceRepository;
		
		// errorMessage below is this same instance, typed as LiveData so that observers get a
		// read-only view. errorDetails follows the same pattern.
		this.mutableErrorMessage = new MutableLiveData<>();
		this.errorMessage = this.mutableErrorMessage;
		
		// The coroutine started at the end receives this, so every field is assigned before it is
		// launched.
		this.mutableErrorDetails = new MutableLiveData<>();
		this.errorDetails = this.mutableErrorDetails;
		
		// Start the background coroutine bound to this view model
		BuildersKt.launch(g_2.G(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, k) -> DeviceIdCoroutineKt.getDeviceId(this, k));
	}
}
