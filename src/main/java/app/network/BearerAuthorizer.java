/*
 * Holds an ApiService and builds bearer-style header values by passing the "Bearer " prefix and a
 * token to j_2.j.
 */
package app.network;

import b.y.c.j_2;

import java.util.Objects;

public final class BearerAuthorizer extends SafeApiRequest {
    public final ApiService api;

    public static final String bearerHeader(BearerAuthorizer authorizer, String token) {
        Objects.requireNonNull(authorizer);
        return j_2.j("Bearer ", token);
    }

    public BearerAuthorizer(ApiService api) {
        j_2.e(api, "api");
        this.api = api;
    }
}
