/*
 * Retrofit asks this factory for a converter for each request-body parameter and each response
 * type. Each answer is a converter around the adapter this one Moshi returns for that type and its
 * JSON qualifiers. Adapters registered on the Moshi instance therefore apply to every call.
 */
package retrofit2.converter.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the request and response converters from the adapter that Moshi gives for a type plus its
 * qualifier annotations.
 */
public final class MoshiConverterFactory extends Converter.Factory {

    /**
     * The one Moshi instance that every converter built here takes its adapter from.
     */
    public final Moshi moshi;

    public MoshiConverterFactory(Moshi moshi,
             boolean enableSerializeNull,
             boolean enableComplexMapKeySerialization,
             boolean enableSerializeSpecialFloatingValues
    ) {
        this.moshi = moshi;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the qualifier annotations picked out by jsonAnnotations go with the type, and method annotations
        // are not passed.
        JsonAdapter<Object> adapter = moshi.adapter(type, jsonAnnotations(parameterAnnotations), null);
        return new MoshiRequestBodyConverter<>(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                        Annotation[] annotations, Retrofit retrofit) {
        // The response side gets the method's annotations, so a qualifier placed on the method
        // decides how the body is read.
        JsonAdapter<Object> adapter = moshi.adapter(type, jsonAnnotations(annotations), null);
        return new MoshiResponseBodyConverter<>(adapter);
    }

    // Collects the annotations whose type is marked with the qualifier annotation JsonQualifier.
    public static Set<? extends Annotation> jsonAnnotations(Annotation[] annotations) {
        // Stays null until the first match, so a list with no qualifiers allocates nothing and
        // yields the shared empty set.
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            // Example: among @GET and @Wrapped, where only Wrapped's own declaration carries
            // @JsonQualifier, the returned set holds just @Wrapped. With @GET alone, the shared
            // empty set comes back.
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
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
