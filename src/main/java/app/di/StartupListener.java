package app.di;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds no state, so the single INSTANCE can be shared by every caller.
 */
public final class StartupListener implements OnInitializationCompleteListener {
    public static final StartupListener INSTANCE = new StartupListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        // The initialization status is not used.
    }
}
