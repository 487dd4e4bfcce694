/*
 * Coroutine body that empties Glide's disk cache for the splash view model's application. The body
 * never suspends: it runs straight through and finishes with Unit. The background-thread check
 * throws IllegalArgumentException before any clearing, so whatever dispatcher runs this coroutine
 * has to be off the main thread.
 */
package app.splash.tasks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ru.velraren.bonustv.fragments.splash.SplashViewModel;

@DebugMetadata(c = "ru.velraren.bonustv.fragments.splash.SplashViewModel$clearPictures$2", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearPicturesContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashViewModel viewModel;

    public ClearPicturesContinuation(SplashViewModel splashViewModel, Continuation<? super ClearPicturesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the given completion; the incoming value is
        // ignored because the lambda needs nothing beyond the view model.
        return (Continuation<Unit>) (Continuation) new ClearPicturesContinuation(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the same body as invokeSuspend inline instead of going through create, so any
        // change to the clearing steps has to be made in both places.
        SplashViewModel model = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        g.c.b.e.a.l4(unit);
        Glide glide = Glide.get(model.getApplication());
        Objects.requireNonNull(glide);
        if (!Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.clearDiskCache();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g.c.b.e.a.l4(obj);
        // clearing the cached pictures is only allowed off the main thread
        Glide glide = Glide.get(viewModel.getApplication());
        Objects.requireNonNull(glide);
        if (!Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.clearDiskCache();
        return Unit.INSTANCE;
    }
}
