/*
 * Holds the arguments for a categories request and sends it when invoke runs, building the
 * Authorization header from the stored token through the repository's bearerHeader.
 */
package app.network

import retrofit2.Response
import ru.velraren.models.CategoryItemClass

class GetCategoriesContinuation(private val repository: BearerAuthorizer,
                                private val deviceType: String,
                                private val deviceId: String,
                                private val token: String,
) {
    suspend fun invoke():Response<List<CategoryItemClass?>?> = repository.api.getCategories(
        deviceType,
        deviceId,
        repository.bearerHeader(token))
}
