/*
 * Vibrates the device in a series of short pulses, with the count taken from
 * SyviNexHelper.mapLevel, after checking that the app holds the VIBRATE permission.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.util.Log;

import app.syvinex.SyviNexHelper;

/**
 * A helper class for vibration
 */
public final class VibrationHelper
{
	public static Vibrator vibrator;

	public static void vibrate(final Context context, final int vibLevel)
	{
		// Vibratorのパーミッションをチェック。
		final PackageManager packageManager = context.getPackageManager();
		// Without the permission, a warning is logged and nothing vibrates.
		if (!(packageManager.checkPermission(
				android.Manifest.permission.VIBRATE, context.getPackageName())
				== PackageManager.PERMISSION_GRANTED))
		{
			Log.w("g", "Vibrate permission is denied. Check your \"AndroidManifest.xml\"!");
			return;
		}

		int vibrateMilliSeconds = SyviNexHelper.mapLevel(vibLevel);
		// A mapped value of 0 or less gives no vibration.
		if (vibrateMilliSeconds > 0)
		{
			// The Vibrator is cached in a static field from the first context, and later calls
			// reuse it.
			if (vibrator == null)
			{
				vibrator = (Vibrator) context
						.getSystemService(Context.VIBRATOR_SERVICE);
			}

			// バイブレーションさせるパターン。
			final long[] vibratePattern = new long[vibrateMilliSeconds * 2];
			// The mapped value is used as a pulse count. For example, 3 gives [0, 50, 200, 50,
			// 200, 50]: three 50 ms buzzes with 200 ms gaps and no delay before the first, since
			// slot 0 stays 0.
			for (int i = 0; i < vibratePattern.length; i += 2)
			{
				if (i > 0)
				{
					// 偶数項目はバイブの停止時間なので200msにしてます。
					vibratePattern[i] = 200L;
				}
				// 奇数項目はバイブの時間（50ms）。
				vibratePattern[i + 1] = 50L;
			}
			// -1はリピート無し。他の値ならその位置からループする
			vibrator.vibrate(vibratePattern, -1);

		}
	}
}
