/*
 * Carries the state needed to re-enter the view model's loadChannels after a pause: three slots
 * for values kept across it, the value delivered on resumption, and the label. invokeSuspend
 * records that value, ORs Integer.MIN_VALUE into label, and hands this object back to
 * loadChannels.
 */
package app.splash.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.velraren.bonustv.fragments.splash.SplashViewModel;

@DebugMetadata(c = "ru.velraren.bonustv.fragments.splash.SplashViewModel", f = "SplashViewModel.kt", l = {197, 204, 217, 219}, m = "getChannels")
public final class GetChannelsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final SplashViewModel viewModel;

    public GetChannelsContinuation(SplashViewModel splashViewModel, Continuation<? super GetChannelsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadChannels(this);
    }
}
