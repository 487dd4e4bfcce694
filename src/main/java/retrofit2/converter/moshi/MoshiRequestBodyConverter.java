/*
 * Retrofit calls convert once per request to turn the body argument into a RequestBody. Nothing is
 * streamed, since the whole JSON is built in memory first.
 */
package retrofit2.converter.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * Serializes a value through the adapter into an in-memory buffer and returns the bytes with the
 * fixed UTF-8 JSON media type.
 */
public final class MoshiRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Sent as the Content-Type whatever the adapter writes.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final JsonAdapter<T> adapter;

    public MoshiRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        adapter.toJson(jsonWriter, value);
        // readByteString drains the buffer into an immutable copy, so the same bytes can be
        // written again if the request is sent more than once.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
