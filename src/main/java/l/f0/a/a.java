package l.f0.a;

import g.d.a.e0;
import g.d.a.r;
import g.d.a.v;

import j.k0;
import j.n0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import proxy.a0;
import proxy.h_2;

/**
 * Builds the request and response converters from the adapter that e0 gives for a type plus its
 * qualifier annotations.
 */
public final class a extends h_2.a {

    public final e0 a;

    public a(e0 moshi,
             boolean enableSerializeNull,
             boolean enableComplexMapKeySerialization,
             boolean enableSerializeSpecialFloatingValues
    ) {
        this.a = moshi;
    }

    @Override
    public h_2<?, k0> a(Type type,
                        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, a0 retrofit) {
        // Only the qualifier annotations picked out by c go with the type, and method annotations
        // are not passed.
        r<Object> adapter = a.d(type, c(parameterAnnotations), null);
        return new b_2<>(adapter);
    }

    @Override
    public h_2<n0, ?> b(Type type,
                        Annotation[] annotations, a0 retrofit) {
        r<Object> adapter = a.d(type, c(annotations), null);
        return new c<>(adapter);
    }

    // Collects the annotations whose type is marked with the qualifier annotation v.
    public static Set<? extends Annotation> c(Annotation[] annotations) {
        // Stays null until the first match, so a list with no qualifiers allocates nothing and
        // yields the shared empty set.
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(v.class)) {
                // Keeps declaration order, and an annotation equal to one already added is
                // dropped.
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        // Callers get a read-only set in both cases.
        return result != null
                ? Collections.unmodifiableSet(result)
                : Collections.<Annotation>emptySet();
    }
}
