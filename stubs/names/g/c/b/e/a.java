package g.c.b.e;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.Preconditions;

import android.app.Application;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Stand-in for a class that merged static helpers of several libraries (Hilt, Guava, the Kotlin
 * standard library); each member hands on to the real one.
 */
public final class a {
    private a() {
    }

    /** Guava's CollectPreconditions.checkNonnegative, which is not public. */
    public static int D(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }

    public static void F(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static int O(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int P(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static <T> List<T> X2(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void l4(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Application r3(h.a.a.c.d.a module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module.module);
    }

    public static ViewModelProvider.Factory o1(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
