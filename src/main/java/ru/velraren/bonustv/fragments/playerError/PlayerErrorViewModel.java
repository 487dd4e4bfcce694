package ru.velraren.bonustv.fragments.playerError;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import f.k.b.g_2;

import app.playererror.GetDeviceIdCoroutineKt;
import app.device.DeviceRepository;

/**
 * View model of the player `Error` screen
 * <p>
 * Заставка с ошибкой плеера
 * <p>
 * Provides data to the UI and survives configuration changes
 */
public final class PlayerErrorViewModel extends ViewModel {
	public final DeviceRepository deviceRepository;
	
	public final MutableLiveData<String> mutablePlayerErrorMessage;
	public final LiveData<String> playerErrorMessage;
	
	public final MutableLiveData<String> mutablePlayerErrorDetails;
	public final LiveData<String> playerErrorDetails;
	
	
	public PlayerErrorViewModel(DeviceRepository deviceRepository)
	{
		Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
		
		this.deviceRepository = deviceRepository;
		
		// playerErrorMessage below is this same instance, typed as LiveData so that observers get
		// a read-only view. playerErrorDetails follows the same pattern.
		this.mutablePlayerErrorMessage = new MutableLiveData<>();
		this.playerErrorMessage = this.mutablePlayerErrorMessage;
		
		// The coroutine started at the end receives this, so every field is assigned before it is
		// launched.
		this.mutablePlayerErrorDetails = new MutableLiveData<>();
		this.playerErrorDetails = this.mutablePlayerErrorDetails;
		
		// Start the background coroutine bound to this view model
		BuildersKt.launch(g_2.G(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, k) -> GetDeviceIdCoroutineKt.getDeviceIdCoroutine(this, k));
	}
}
