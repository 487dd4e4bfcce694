package app.network.interceptor;

import b.y.c.j_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Replaces the User-Agent header of every outgoing request with the configured value.
 */
public final class UserAgentInterceptor implements Interceptor {
    public final String userAgent;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        j_2.e(chain, "chain");
        // Header edits go into a builder; the incoming request object is left as it was, and a new
        // request is built below.
        String userAgentKey = "User-Agent";
        String userAgent = this.userAgent;

        // Removing every User-Agent before adding one leaves exactly one, whatever the caller set.
        // Only the rebuilt request goes down the chain, with the same URL, method and body.
        return chain.proceed(chain.request().newBuilder().header(userAgentKey, userAgent).build());
    }

    public UserAgentInterceptor(String userAgent) {
        j_2.e(userAgent, "userAgent");
        this.userAgent = userAgent;
    }
}
