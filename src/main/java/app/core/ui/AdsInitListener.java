/*
 * An empty initialization-complete callback for the mobile ads SDK, so a caller can start the SDK
 * with a listener that does no work.
 */
package app.core.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds no state, so the single INSTANCE can be shared by every caller.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        // The initialization status is not used.
    }
}
