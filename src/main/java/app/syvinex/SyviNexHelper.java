/*
 * Static helpers that fetch the dress-up color set for a view's context, remap levels 1 to 5, and
 * write a debug log line of a message followed by a code.
 */
package app.syvinex;

import android.view.View;

import androidx.annotation.NonNull;

import android.util.Log;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils;

public final class SyviNexHelper {

    /**
     * ドレスアップの色セットを取得する。
     *
     * @param hook コンテキストの取得元となるView。
     * @return ドレスアップ色セット。
     */
    public static SyviNexResource.Colors getSyviNexColors(@NonNull View hook) {
        return SyviNexUtils.dress(hook.getContext()).getColors();
    }

    /**
     * Levels 2 to 5 map to 6 minus the level (2 gives 4, and 5 gives 1), and level 1 maps to 0.
     * Any other value throws NullPointerException through throw null.
     */
    public static int mapLevel(int level) {
        switch (level) {
            case 1:
                return 0;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 2;
            case 5:
                return 1;
        }
        throw null;
    }

    public static void logFormattedMessage(String message, int code, String tag) {
        Log.d(tag, message + code);
    }
}
