/*
 * Resumption state for the view model's loadEpg, holding three saved slots, the delivered result
 * and a label. When resumed it stores the result, sets the top bit of label without touching the
 * rest, and re-enters loadEpg passing itself, so the saved values come back with it.
 */
package app.splash.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.velraren.bonustv.fragments.splash.SplashViewModel;

@DebugMetadata(c = "ru.velraren.bonustv.fragments.splash.SplashViewModel", f = "SplashViewModel.kt", l = {274, 281, 291}, m = "getEpg")
public final class GetEpgContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final SplashViewModel viewModel;

    public GetEpgContinuation(SplashViewModel splashViewModel, Continuation<? super GetEpgContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadEpg(this);
    }
}
