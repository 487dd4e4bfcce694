// Stand-in for ExoPlayer's okhttp extension (com.google.android.exoplayer2.ext.okhttp, not served here):
// a DataSource.Factory whose sources read http(s) URIs through the OkHttp client it is given.
// open() sends a GET (with the spec's headers and a Range header built from position and length) and
// returns the length to read, C.LENGTH_UNSET when unknown; a non-2xx answer throws
// HttpDataSource.InvalidResponseCodeException.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Takes only the call factory and implements DataSource.Factory directly; the library's factory
 * extends HttpDataSource.BaseFactory and also applies a user agent and default request properties
 * to the HttpDataSource sources it makes.
 */
public final class OkHttpDataSourceFactory implements DataSource.Factory {
    private final Call.Factory callFactory;

    public OkHttpDataSourceFactory(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new OkHttpSource(callFactory);
    }

    /**
     * Not an HttpDataSource, and getResponseHeaders stays DataSource's default empty map, while
     * the library's OkHttpDataSource returns the response's headers.
     */
    private static final class OkHttpSource extends BaseDataSource {
        private final Call.Factory callFactory;
        private DataSpec dataSpec;
        private Response response;
        private InputStream stream;
        private long bytesRemaining;
        private boolean opened;

        OkHttpSource(Call.Factory callFactory) {
            super(/* isNetwork= */ true);
            this.callFactory = callFactory;
        }

        @Override
        public long open(DataSpec spec) throws IOException {
            dataSpec = spec;
            transferInitializing(spec);
            // Always a GET without a body, and the spec's flags go unread: the library sends the
            // spec's method and body, and Accept-Encoding: identity unless FLAG_ALLOW_GZIP is set.
            Request.Builder request = new Request.Builder().url(spec.uri.toString());
            for (Map.Entry<String, String> header : spec.httpRequestHeaders.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            if (spec.position != 0 || spec.length != C.LENGTH_UNSET) {
                String end = spec.length == C.LENGTH_UNSET ? "" : String.valueOf(spec.position + spec.length - 1);
                request.header("Range", "bytes=" + spec.position + "-" + end);
            }
            Response answer;
            try {
                answer = callFactory.newCall(request.build()).execute();
            } catch (IOException e) {
                throw new HttpDataSource.HttpDataSourceException(
                        "Unable to connect", e, spec, HttpDataSource.HttpDataSourceException.TYPE_OPEN);
            }
            ResponseBody body = answer.body();
            int code = answer.code();
            if (code < 200 || code > 299 || body == null) {
                byte[] bytes = body != null ? body.bytes() : new byte[0];
                answer.close();
                throw new HttpDataSource.InvalidResponseCodeException(
                        code, answer.message(), answer.headers().toMultimap(), spec, bytes);
            }
            response = answer;
            stream = body.byteStream();
            // A 200 answer to a ranged request is the whole resource: skip up to the position.
            long skip = code == 200 ? spec.position : 0;
            for (long left = skip; left > 0; ) {
                long skipped = stream.skip(left);
                if (skipped <= 0) {
                    if (stream.read() < 0) {
                        closeQuietly();
                        throw new DataSourceException(DataSourceException.POSITION_OUT_OF_RANGE);
                    }
                    skipped = 1;
                }
                left -= skipped;
            }
            long contentLength = body.contentLength();
            bytesRemaining = spec.length != C.LENGTH_UNSET ? spec.length
                    : contentLength >= 0 ? contentLength - skip : C.LENGTH_UNSET;
            opened = true;
            transferStarted(spec);
            return bytesRemaining;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (length == 0) {
                return 0;
            }
            if (bytesRemaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            int toRead = bytesRemaining == C.LENGTH_UNSET ? length : (int) Math.min(length, bytesRemaining);
            int read;
            try {
                read = stream.read(buffer, offset, toRead);
            } catch (IOException e) {
                throw new HttpDataSource.HttpDataSourceException(
                        e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_READ);
            }
            if (read < 0) {
                return C.RESULT_END_OF_INPUT;
            }
            if (bytesRemaining != C.LENGTH_UNSET) {
                bytesRemaining -= read;
            }
            bytesTransferred(read);
            return read;
        }

        @Override
        public Uri getUri() {
            return response == null ? null : Uri.parse(response.request().url().toString());
        }

        @Override
        public void close() {
            if (opened) {
                opened = false;
                transferEnded();
            }
            closeQuietly();
        }

        private void closeQuietly() {
            if (response != null) {
                response.close();
            }
            response = null;
            stream = null;
        }
    }
}
