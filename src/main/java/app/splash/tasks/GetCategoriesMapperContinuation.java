/*
 * Coroutine body that converts fetched category items into CategoryEntity rows and publishes them
 * through a shared Ref.ObjectRef, which the caller reads once this has run. Items keep their
 * order, and an empty input stores an empty list rather than leaving the holder untouched. invoke
 * and invokeSuspend each carry a full copy of the mapping, so a field change must go into both.
 */
package app.splash.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import app.entity.CategoryEntity;
import ru.velraren.models.CategoryItemClass;

@DebugMetadata(c = "ru.velraren.bonustv.fragments.splash.SplashViewModel$getCategories$3", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetCategoriesMapperContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<CategoryItemClass> $categoryItems;
    // The caller's holder itself; create hands the same holder to each new instance, so every run
    // writes to it.
    public final Ref.ObjectRef<List<CategoryEntity>> $categoriesResult;

    public GetCategoriesMapperContinuation(Ref.ObjectRef<List<CategoryEntity>> objectRef, List<CategoryItemClass> list, Continuation<? super GetCategoriesMapperContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$categoriesResult = objectRef;
        this.$categoryItems = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetCategoriesMapperContinuation($categoriesResult, $categoryItems, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Ref.ObjectRef objectRef = $categoriesResult;
        Iterable<CategoryItemClass> iterable = $categoryItems;
        if (continuation != null) {
            continuation.getContext();
        }
        g.c.b.e.a.l4(Unit.INSTANCE);
        Collection arrayList = new ArrayList(g.c.b.e.a.O(iterable, 10));
        for (CategoryItemClass categoryItemClass : iterable) {
            String str = categoryItemClass.abbrev;
            String str2 = categoryItemClass.logo;
            // Argument order is abbrev, logo, name, priority; for example, an item with abbrev
            // "news" and priority 3 becomes CategoryEntity("news", logo, name, 3).
            arrayList.add(new CategoryEntity(str, str2, categoryItemClass.name, categoryItemClass.priority));
        }
        // Replaces whatever the holder held before, so running this twice keeps only the last
        // list.
        objectRef.element = arrayList;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g.c.b.e.a.l4(obj);
        Ref.ObjectRef objectRef = $categoriesResult;
        Iterable<CategoryItemClass> iterable = $categoryItems;
        Collection arrayList = new ArrayList(g.c.b.e.a.O(iterable, 10));
        for (CategoryItemClass categoryItemClass : iterable) {
            String str = categoryItemClass.abbrev;
            String str2 = categoryItemClass.logo;
            arrayList.add(new CategoryEntity(str, str2, categoryItemClass.name, categoryItemClass.priority));
        }
        objectRef.element = arrayList;
        return Unit.INSTANCE;
    }
}
