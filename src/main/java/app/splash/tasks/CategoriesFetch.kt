/*
 * Fetches the category list through the view model's API repository and stores the result in the
 * caller's holder for reading after return.
 */
package app.splash.tasks

import app.network.error.ApiResult
import app.network.getCategories
import kotlin.jvm.internal.Ref
import ru.velraren.bonustv.fragments.splash.SplashViewModel
import ru.velraren.models.CategoryItemClass

suspend fun categoriesFetch(
    categoriesResponse: Ref.ObjectRef<ApiResult<List<CategoryItemClass>>>,
    viewModel: SplashViewModel,
    sign: String,
    token: String,
    key: String
){
    // Whatever ApiResult comes back replaces any earlier value in the holder.
    categoriesResponse.element = viewModel.apiRepository.getCategories(
    sign,
    token,
    key
    )
}
