/*
 * Retrofit calls convert once for each response whose body is read as type T, and the value
 * returned is what the call delivers.
 */
package retrofit2.converter.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

/**
 * Reads a response body as one JSON document through the adapter (a leading UTF-8 byte-order mark
 * is skipped); text left after the document is an error. The body is closed in every case.
 */
public final class MoshiResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final ByteString UTF8_BOM = ByteString.decodeHex("efbbbf");

    public final JsonAdapter<T> adapter;

    public MoshiResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            BufferedSource source = value.source();
            // rangeEquals compares without consuming, so a body without the mark is read from its
            // first byte.
            if (source.rangeEquals(0, UTF8_BOM)) {
                source.skip(UTF8_BOM.size());
            }
            JsonReader reader = JsonReader.of(source);
            T result = adapter.fromJson(reader);
            // For a body like [1] [2], fromJson reads the first array and the call then fails here
            // on the second array instead of returning only part of the text.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
