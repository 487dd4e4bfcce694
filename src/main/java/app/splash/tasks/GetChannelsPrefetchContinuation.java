/*
 * Coroutine body that queues a Glide request per channel through the app's GlideRequests and
 * AppRequestBuilder types, with the view model's application as context. Requests are submitted
 * without a view target, and the futures from submit are dropped. The body therefore returns Unit
 * as soon as everything is queued and never waits for or checks a result.
 */
package app.splash.tasks;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.di.AppRequestBuilder;
import app.di.GlideRequests;
import ru.velraren.bonustv.fragments.splash.SplashViewModel;
import ru.velraren.models.ChannelItemClass;

@DebugMetadata(c = "ru.velraren.bonustv.fragments.splash.SplashViewModel$getChannels$4", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetChannelsPrefetchContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<ChannelItemClass> $channelItems;
    public final SplashViewModel viewModel;

    public GetChannelsPrefetchContinuation(SplashViewModel splashViewModel, List<ChannelItemClass> list, Continuation<? super GetChannelsPrefetchContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = splashViewModel;
        this.$channelItems = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance carries the same view model and channel list; the incoming value is not
        // used.
        return (Continuation<Unit>) (Continuation) new GetChannelsPrefetchContinuation(viewModel, $channelItems, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Repeats the invokeSuspend loop inline instead of going through create, so a change to
        // the prefetch must be made in both copies.
        SplashViewModel model = this.viewModel;
        Iterable items = this.$channelItems;
        if (continuation != null) {
            continuation.getContext();
        }
        g.c.b.e.a.l4(Unit.INSTANCE);
        Application application = model.getApplication();
        b.y.c.j_2.d(application, "getApplication()");
        for (ChannelItemClass channelItemClass : (Iterable<ChannelItemClass>) items) {
            GlideRequests requests = (GlideRequests) Glide.with(application);
            String image = channelItemClass.image;
            RequestBuilder request = (AppRequestBuilder) requests.asDrawable().load(image);
            request.submit();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g.c.b.e.a.l4(obj);
        Application application = viewModel.getApplication();
        b.y.c.j_2.d(application, "getApplication()");
        // start a load of every channel image
        for (ChannelItemClass channelItemClass : $channelItems) {
            // The application context ties each request to the application rather than a screen,
            // so leaving the splash screen does not cancel the loads; an empty list submits
            // nothing, and a repeated image is submitted again.
            GlideRequests requests = (GlideRequests) Glide.with(application);
            String image = channelItemClass.image;
            RequestBuilder request = (AppRequestBuilder) requests.asDrawable().load(image);
            request.submit();
        }
        return Unit.INSTANCE;
    }
}
