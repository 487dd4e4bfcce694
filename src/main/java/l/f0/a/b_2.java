package l.f0.a;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

/**
 * Serializes a value through the adapter into an in-memory buffer and returns the bytes with the
 * fixed UTF-8 JSON media type.
 */
public final class b_2<T> implements Converter<T, RequestBody> {
    public static final MediaType a = MediaType.get("application/json; charset=UTF-8");

    public final JsonAdapter<T> b_5;

    public b_2(JsonAdapter<T> adapter) {
        this.b_5 = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        b_5.toJson(jsonWriter, (T) value);
        MediaType mediaType = b_2.a;
        ByteString content = buffer.readByteString();
        return RequestBody.create(mediaType, content);
    }
}
