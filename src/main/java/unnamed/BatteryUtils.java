package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.SystemClock;

public final class BatteryUtils {

  public static long lastLevelTime;
  /**
   * Passing this filter to registerReceiver with a null receiver returns the sticky battery intent
   * without registering anything.
   */
  public static final IntentFilter batteryStatusFilter =
      new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
  /**
   * NaN means no level has been read yet, which makes the next call skip the one-minute reuse.
   */
  public static float batteryLevel = Float.NaN;

  /**
   * Returns the power state of the device as a bitmask, or -1 if it cannot be determined.
   * Bit 0 is set if the device is plugged into an AC, USB or wireless power source.
   * Bit 1 is set if the device is in an interactive state.
   */
  @TargetApi(20)
  public static int getPowerState(Context context) {
    if (context == null || context.getApplicationContext() == null) {
      return -1;
    }

    boolean isPlugged = false;
    Intent batteryStatus = context.getApplicationContext().registerReceiver(null, batteryStatusFilter);
    if (batteryStatus != null) {
      int connectionState = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
      isPlugged = (connectionState & (BatteryManager.BATTERY_PLUGGED_AC | BatteryManager.BATTERY_PLUGGED_USB | BatteryManager.BATTERY_PLUGGED_WIRELESS)) != 0;
    }

    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    boolean isInteractive;
    if (powerManager == null) {
      return -1;
    } else {
      isInteractive = powerManager.isInteractive();
    }
    // Plugged in and interactive gives 3, only interactive gives 2, and only plugged in gives 1. A
    // missing battery intent counts as unplugged rather than -1.
    return (isPlugged ? 1 : 0) | (isInteractive ? 1 << 1 : 0);
  }

  /**
   * Returns the battery level as a fraction of the battery scale. A value read less than a minute
   * ago is reused; Float.NaN is returned while no level could be read.
   */
  public static synchronized float getBatteryLevel(Context context) {
    long now = SystemClock.elapsedRealtime();
    // elapsedRealtime does not jump when the wall clock is changed, so the 60000 ms reuse window
    // stays accurate.
    if ((now - lastLevelTime) < 60000L && !Float.isNaN(batteryLevel)) {
      return batteryLevel;
    }

    final Intent batteryIntent = context.getApplicationContext().registerReceiver(null, batteryStatusFilter);

    if (batteryIntent != null) {
      // A level of 45 on a scale of 100 gives 0.45.
      batteryLevel = (float) batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) /
          (float) batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    }
    // The time is stored even when no intent came back, but batteryLevel is still NaN then, so the
    // next call reads again.
    lastLevelTime = SystemClock.elapsedRealtime();
    return batteryLevel;
  }
}
