/*
 * Models the outcome of an API call as one of four nested variants: GenericError with an optional
 * status code and ErrorResponse, the shared NetworkError and Loading singletons, and Success
 * holding a response body. GenericError and Success compare and hash by their fields. NetworkError
 * and Loading keep Object's identity equality, so two separately built NetworkError objects are
 * unequal and comparisons rely on the INSTANCE fields.
 */
package app.network.error;

import b.y.c.f_2;
import b.y.c.j_2;

import ru.velraren.models.ErrorResponse;

public abstract class ApiResult<T> {

    public static final class GenericError extends ApiResult {
        public final Integer code;
        public final ErrorResponse error;

        /**
         * Goes through the three-argument constructor, which ends with both code and error null.
         */
        public GenericError() {
            this(null, null, 3);
        }

        public GenericError(Integer code, ErrorResponse error) {
            super(null);
            this.code = code;
            this.error = error;
        }

        public GenericError(Integer code, ErrorResponse error, int mask) {
            this(null, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GenericError)) {
                return false;
            }
            GenericError genericError = (GenericError) other;
            // Fields are compared in order, code before error, and the first mismatch returns
            // false.
            if (!j_2.a(this.code, genericError.code)) {
                return false;
            }
            return j_2.a(this.error, genericError.error);
        }

        @Override
        public int hashCode() {
            int result = this.code == null ? 0 : this.code.hashCode();
            // Combines as 31 times the code hash plus the error hash, with null counting as 0.
            // Code 404 with a null error gives 404 * 31 = 12524.
            result *= 31;
            return result + (this.error == null ? 0 : this.error.hashCode());
        }

        @Override
        public String toString() {
            return g.a.a.a.a.E("GenericError(code=").append(this.code).append(", error=").append(this.error).append(')').toString();
        }
    }

    public static final class NetworkError extends ApiResult {
        public static final NetworkError INSTANCE = new NetworkError();

        public NetworkError() {
            super(null);
        }
    }

    public static final class Loading extends ApiResult {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Success<T> extends ApiResult<T> {
        public final T body;

        public Success(T responseBody) {
            super(null);
            this.body = responseBody;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            if (!j_2.a(this.body, ((Success<?>) other).body)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T t = this.body;
            // Hashes by the body alone, with 0 for a null body.
            return t == null ? 0 : t.hashCode();
        }

        @Override
        public String toString() {
            return g.a.a.a.a.E("Success(responseBody=").append(this.body).append(')').toString();
        }
    }

    public ApiResult() {
    }

    /**
     * Both constructors do nothing; the nested variants pass null to this one.
     */
    public ApiResult(f_2 defaultConstructorMarker) {
    }
}
