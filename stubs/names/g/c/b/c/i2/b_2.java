package g.c.b.c.i2;

import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.device.DeviceListener;

/**
 * Stand-in for ExoPlayer's DeviceListener default-method holder (desugared DeviceListener$-CC):
 * the body of its default onDeviceInfoChanged, empty in ExoPlayer 2.14.2.
 */
public final class b_2 {
    private b_2() {
    }

    /** onDeviceInfoChanged */
    public static void a(DeviceListener listener, DeviceInfo info) { }
}
