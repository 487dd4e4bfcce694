/*
 * Requests five days of programme guide data, starting at today's local midnight, and stores the
 * result in the caller's holder.
 */
package app.splash.tasks

import app.network.error.ApiResult
import app.network.getEpg
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import ru.velraren.bonustv.fragments.splash.SplashViewModel
import ru.velraren.models.EpgItemClass

suspend fun epgFetch(
    epgResponse: Ref.ObjectRef<ApiResult<List<EpgItemClass>>>,
    viewModel: SplashViewModel,
    sign: String,
    token: String,
    key: String
){
    // From today's local midnight to five days later
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    calendar.timeInMillis = System.currentTimeMillis()
    // Zeroing hour, minute, second and millisecond truncates now to midnight in the default time
    // zone.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val dateFrom: Long = calendar.timeInMillis
    // 24*60*60*1000*5 = 432,000,000 ms, which fits in Int.
    val dateTo: Long = dateFrom + 24*60*60*1000*5
    epgResponse.element = viewModel.apiRepository.getEpg(
        sign,
        token,
        dateFrom,
        dateTo,
        key
    )
}
