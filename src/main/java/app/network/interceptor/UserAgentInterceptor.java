package app.network.interceptor;

import b.u.h_2;
import b.u.l_2;
import b.y.c.j_2;

import j.a0;
import j.b0;
import j.h0;
import j.k0;
import j.l0;
import j.q0.c;
import j.q0.h.g_2;
import j.z;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Replaces the User-Agent header of every outgoing request with the configured value.
 */
public final class UserAgentInterceptor implements b0 {
    public final String userAgent;

    @Override
    public l0 a(b0.a chain) {
        j_2.e(chain, "chain");
        g_2 realChain = (g_2) chain;
        h0 request = realChain.f;
        Objects.requireNonNull(request);
        j_2.e(request, "request");

        new LinkedHashMap<>();

        a0 url = request.b_5;
        String method = request.c_3;
        k0 body = request.e;
        Map tags;
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = h_2.c0(request.f);
        }
        // Header edits go into a builder; the incoming request object is left as it was, and a new
        // request is built below.
        z.a headers = request.d.g();

        String userAgentKey = "User-Agent";
        String userAgent = this.userAgent;

        j_2.e(userAgentKey, "name");
        j_2.e(userAgent, "value");
        j_2.e(userAgentKey, "name");
        j_2.e(userAgent, "value");

        // Validate the header name and value before setting them
        z.b_2 headersCompanion = z.o;
        // The name and value are checked before the builder changes, so a rejected user agent
        // throws and leaves no partial edit.
        headersCompanion.a(userAgentKey);
        headersCompanion.b(userAgent, userAgentKey);

        // Removing every User-Agent before adding one leaves exactly one, whatever the caller set.
        headers.d(userAgentKey);
        headers.b(userAgentKey, userAgent);

        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        z newHeaders = headers.c();
        byte[] emptyBytes = c.a_4;

        j_2.e(tags, "$this$toImmutableMap");
        Map unmodifiableMap;
        // An empty tag map becomes the shared empty map; otherwise the copy is unmodifiable and
        // keeps insertion order.
        if (tags.isEmpty()) {
            unmodifiableMap = l_2.o;
        } else {
            unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            j_2.d(unmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }

        // Only the rebuilt request goes down the chain, with the same URL, method and body.
        return realChain.b(new h0(url, method, newHeaders, body, unmodifiableMap));
    }

    public UserAgentInterceptor(String userAgent) {
        j_2.e(userAgent, "userAgent");
        this.userAgent = userAgent;
    }
}
