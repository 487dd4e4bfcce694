/*
 * Runs the splash start-up loads for categories, channels and the programme guide. Each suspend
 * function fetches a list on the IO dispatcher, maps it to entities on the Default dispatcher,
 * inserts them through the repository's dao and then raises the progress counter by one. If the
 * result is anything other than a success, it instead sets errorState to a fixed message, which
 * the screen reads through state. The LiveData inputs for token, device id and device type are
 * shared by all three loads. Location is read only by the channel load.
 */
package ru.velraren.bonustv.fragments.splash

import android.app.Application
import android.location.Location
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.channel.ChannelRepository2
import app.device.DeviceRepository
import app.signal.SignalState
import app.network.BearerAuthorizer
import app.network.error.ApiResult
import app.entity.CategoryEntity
import app.entity.ChannelEntity
import app.entity.EpgEntity
import app.splash.tasks.GetCategoriesMapperContinuation
import app.splash.tasks.GetChannelsMapperContinuation
import app.splash.tasks.GetChannelsPrefetchContinuation
import app.splash.tasks.GetEpgMapperContinuation
import app.splash.tasks.categoriesFetch
import app.splash.tasks.channelsFetch
import app.splash.tasks.epgFetch
import kotlin.jvm.internal.Ref
import ru.velraren.models.CategoryItemClass
import ru.velraren.models.ChannelItemClass
import ru.velraren.models.EpgItemClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashViewModel @ViewModelInject constructor(
    val databaseRepository: ChannelRepository2,
    val apiRepository: BearerAuthorizer,
    val deviceRepository: DeviceRepository,
    application: Application
) : AndroidViewModel(application) {

    val authToken = MutableLiveData<String>()
    val location = MutableLiveData<Location>()
    val deviceId = MutableLiveData<String>()
    val deviceType = MutableLiveData<String>()

    /**
     * Starts as Idle, so an observer attached before any load sees a defined state instead of
     * null.
     */
    val errorState = MutableLiveData<SignalState>().apply { value = SignalState.Idle.instance }
    /**
     * This is the same object as errorState, exposed read-only.
     */
    val state: LiveData<SignalState> = errorState

    // Number of start-up steps finished so far, the splash progress
    val retryCount = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Starts at 0 and is never null, so each finished step increments it; the three loads below
     * add one each.
     */
    val retryCountLive: LiveData<Int> = retryCount

    suspend fun loadCategories() {
        // Stays null if the fetch leaves the holder's element unset, and a null result falls into
        // the error branch.
        var apiResult: ApiResult<*>? = null
        var mappedResult: List<*>? = null
        // authToken, deviceId and deviceType must be set before any load runs, or the !! throws
        // NullPointerException.
        val token = authToken.value!!
        val id = deviceId.value!!
        val type = deviceType.value!!
        withContext(Dispatchers.IO) {
            // categoriesFetch fills the element of the holder it receives, and that element
            // becomes the result.
            apiResult = Ref.ObjectRef<ApiResult<List<CategoryItemClass>>>().also { categoriesFetch(it, this@SplashViewModel, type, id, token) }.element
        }

        // Only Success writes data and moves the counter. A failure or a null result sets the
        // error and leaves the counter unchanged.
        when (val result = apiResult) {
            is ApiResult.Success<*> -> {
                val body = result.body as List<*>
                // Mapping runs on Default because it is CPU work. The insert and the counter
                // update run back on the caller's dispatcher.
                withContext(Dispatchers.Default) { mappedResult = getCategoriesMapper(body) }
                databaseRepository.dao.insertCategories(mappedResult as List<CategoryEntity>)
                // LiveData.setValue throws IllegalStateException off the main thread, so these
                // loads must be called from a main-thread coroutine. Example: with the counter at
                // 1, this sets it to 2.
                retryCountLive.value?.let { retryCount.value = it + 1 }
            }
            else -> errorState.value =
                SignalState.Error("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f")
        }
    }

    suspend fun loadChannels() {
        var apiResult: ApiResult<*>? = null
        var mappedResult: List<*>? = null
        val token = authToken.value!!
        val id = deviceId.value!!
        // Unlike the other inputs, location may be null and is passed to channelsFetch as it is.
        val currentLocation = location.value
        val type = deviceType.value!!
        withContext(Dispatchers.IO) {
            apiResult = Ref.ObjectRef<ApiResult<List<ChannelItemClass>>>().also { channelsFetch(it, this@SplashViewModel, type, id, currentLocation, token) }.element
        }

        when (val result = apiResult) {
            is ApiResult.Success<*> -> {
                val body = result.body as List<*>
                withContext(Dispatchers.Default) { mappedResult = getChannelsMapper(body) }
                // Channels are stored before the prefetch starts, so a failed prefetch still
                // leaves them inserted, although the counter is not moved.
                databaseRepository.dao.insertChannels(mappedResult as List<ChannelEntity>)
                // Prefetch completes before the counter moves.
                withContext(Dispatchers.IO) { getChannelsPrefetch(body) }
                retryCountLive.value?.let { retryCount.value = it + 1 }
            }
            else -> errorState.value =
                SignalState.Error("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f")
        }
    }

    suspend fun loadEpg() {
        var apiResult: ApiResult<*>? = null
        var mappedResult: List<*>? = null
        val token = authToken.value!!
        val id = deviceId.value!!
        val type = deviceType.value!!
        withContext(Dispatchers.IO) {
            apiResult = Ref.ObjectRef<ApiResult<List<EpgItemClass>>>().also { epgFetch(it, this@SplashViewModel, type, id, token) }.element
        }

        when (val result = apiResult) {
            is ApiResult.Success<*> -> {
                val body = result.body as List<*>
                withContext(Dispatchers.Default) { mappedResult = getEpgMapper(body) }
                // Programme rows go through insertPrograms. Otherwise this follows the same path
                // as the other two loads.
                databaseRepository.dao.insertPrograms(mappedResult as List<EpgEntity>)
                retryCountLive.value?.let { retryCount.value = it + 1 }
            }
            else -> errorState.value =
                SignalState.Error("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f")
        }
    }

    // The mapping and prefetch bodies are the compiled lambdas in app.splash.tasks, run inline.
    private fun getCategoriesMapper(body: List<*>): List<CategoryEntity> = Ref.ObjectRef<List<CategoryEntity>>()
        .also { GetCategoriesMapperContinuation(it, body as List<CategoryItemClass>, null).invoke(null, null) }.element

    /**
     * The cast is unchecked, so a body holding another element type fails only when its elements
     * are read during mapping.
     */
    private fun getChannelsMapper(body: List<*>): List<ChannelEntity> = Ref.ObjectRef<List<ChannelEntity>>()
        .also { GetChannelsMapperContinuation(it, body as List<ChannelItemClass>, null).invoke(null, null) }.element

    private fun getEpgMapper(body: List<*>): List<EpgEntity> = Ref.ObjectRef<List<EpgEntity>>()
        .also { GetEpgMapperContinuation(it, body as List<EpgItemClass>, null).invoke(null, null) }.element

    private fun getChannelsPrefetch(body: List<*>) {
        // The view model itself goes in place of a result holder, and nothing is returned.
        GetChannelsPrefetchContinuation(this, body as List<ChannelItemClass>, null).invoke(null, null)
    }
}
