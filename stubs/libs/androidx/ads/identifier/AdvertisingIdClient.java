// Stand-in for androidx.ads.identifier.AdvertisingIdClient (androidx ads-identifier, not served here).
// This machine has no advertising-id provider: isAdvertisingIdProviderAvailable is false and
// getAdvertisingIdInfo gives a failed future.
package androidx.ads.identifier;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    /**
     * Fixed false; the library checks the device for an installed provider.
     */
    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return false;
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        return Futures.immediateFailedFuture(new IOException("No advertising id provider available"));
    }
}
