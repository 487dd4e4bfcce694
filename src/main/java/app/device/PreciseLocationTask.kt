/*
 * Requests one high-accuracy current location from the repository's location client and suspends
 * until a listener resumes with the result. A separate coroutine cancels the request token after
 * ten seconds. The success and failure listeners stop that timer, and the cancel listener resumes
 * with null. Callers get a Location, or null on failure, cancellation or timeout.
 */
package app.device

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class PreciseLocationTask(
    private val repository: DeviceRepository,
) {

    /**
     * 位置情報を取得します。
     *
     * 10 秒経過してもレスポンスがないときは取得をキャンセルします。
     *
     * @return 位置情報(失敗時 null)
     */
    @SuppressLint("MissingPermission")
    suspend operator fun invoke() = coroutineScope {
        // Shared by the request and the timer, so cancelling it from the timer aborts the pending
        // request.
        val cancellationTokenSource = CancellationTokenSource()

        val timeoutJob = LocationTimeoutJob(cancellationTokenSource)

        // Launched in its own scope rather than the surrounding coroutineScope, so the call does
        // not wait out the delay; listeners cancel it explicitly.
        val job = CoroutineScope(Dispatchers.Default).launch(block = timeoutJob)

        suspendCoroutine<Location?> { c ->
            repository.client.getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY,
                cancellationTokenSource.token,
            ).run {
                // Success hands back the location, which may itself be null, after stopping the
                // timer.
                addOnSuccessListener(LocationSuccessListener(job, c))
                addOnFailureListener(LocationFailureListener(job, c))
                // Reached when the timer cancels the token; the timer has already finished, so
                // only the continuation is resumed.
                addOnCanceledListener(LocationCanceledListener(c))
            }
        }
    }

    /**
     * 端末の位置情報の取得に成功したときの処理を表します。
     *
     * @param job タイムアウト判定
     * @param c 位置情報取得を中断する Coroutine
     */
    private class LocationSuccessListener(
        private val job: Job,
        private val c: Continuation<Location?>,
    ) : OnSuccessListener<Location?> {

        override fun onSuccess(location: Location?) {
            job.cancel()
            c.resume(location)
        }
    }

    /**
     * 端末の位置情報の取得に失敗したときの処理を表します。
     *
     * @param job タイムアウト判定
     * @param c 位置情報取得を中断する Coroutine
     */
    private class LocationFailureListener(
        private val job: Job,
        private val c: Continuation<Location?>,
    ) : OnFailureListener {

        override fun onFailure(exception: java.lang.Exception) {
            job.cancel()
            c.resume(null)
        }
    }

    /**
     * 端末の位置情報の取得をキャンセルしたときの処理を表します。
     *
     * @param c 位置情報取得を中断する Coroutine
     */
    private class LocationCanceledListener(
        private val c: Continuation<Location?>,
    ) : OnCanceledListener {

        override fun onCanceled() {
            c.resume(null)
        }
    }

    /**
     * 10 秒後に位置情報の取得をキャンセルします。
     */
    private class LocationTimeoutJob(
        private val cancellationTokenSource: CancellationTokenSource,
    ): suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // Ten seconds in milliseconds; if a listener cancels this job first, delay throws and
            // the token is never cancelled.
            delay(10_000)
            cancellationTokenSource.cancel()
        }
    }
}
