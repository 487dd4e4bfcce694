/*
 * Base class that runs a Retrofit call and turns its outcome into an ApiResult; only a successful
 * response with a non-null body becomes Success.
 */
package app.network

import app.network.error.ApiException
import app.network.error.ApiResult
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import retrofit2.Response
import ru.velraren.models.ErrorResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

abstract class SafeApiRequest {

  /**
   * Throws only the coroutine's cancellation: every other outcome, including a failed error-body
   * parse, becomes an ApiResult.
   */
  @Suppress("UNCHECKED_CAST")
  suspend infix fun <T : Any> apiRequest(call: suspend () -> Response<out T?>): ApiResult<T> {
    // The cast is unchecked because Loading and NetworkError are shared singletons not typed by T.
    return (try {
      val response = call.invoke()
      val body = response.body()
      // A 2xx with a null body, such as a 204, is handled like a failed status: both throw
      // ApiException and end up as NetworkError.
      if (response.isSuccessful && body != null) ApiResult.Success(body)
      else throw ApiException()
    } catch (throwable: Throwable) {
      // An IOException, such as a dropped connection, yields Loading rather than an error, and any
      // other throwable yields a GenericError with no code.
      when (throwable) {
        is CancellationException -> throw throwable
        is ApiException -> ApiResult.NetworkError.INSTANCE
        is IOException -> ApiResult.Loading.INSTANCE
        is HttpException -> {
          var errorResponse: ErrorResponse? = null
          try {
            val jsonObj = throwable.response()?.errorBody()?.source()
            if (jsonObj != null)
              // A new Moshi instance is built for each error and reads the body straight from its
              // source.
              errorResponse = Moshi.Builder().build().adapter(ErrorResponse::class.java)
                .fromJson(JsonReader.of(jsonObj))
          } catch (exception: Exception) {
            // an unreadable error body leaves errorResponse null
          }
          ApiResult.GenericError(throwable.code(), errorResponse)
        }

        else -> ApiResult.GenericError()
      }
    }) as ApiResult<T>
  }
}
