/*
 * When resumed, this activity asks the app's own AlogProvider to record a forced opt-out, disables
 * the library through AlogLib, and posts one notification saying whether both steps succeeded.
 * forceOptOut builds a content URI from the package name and reads the provider's result row.
 * onResume combines that result with the return code of disable and picks the message from string
 * resources, falling back to built-in text. NotificationHelper registers a channel on Android O
 * and later and posts the notification. After posting, the activity disables its own component and
 * finishes.
 */
package com.android.alog;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 通知機能のActivity
 */
public class AlogNotifyActivity extends Activity {
    public final String TAG = AlogNotifyActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.debugLog(TAG, "onCreate()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debugLog(TAG, "onDestroy()");
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.debugLog(TAG, "onResume()");

        Context context = getApplicationContext();
        DebugLog.infoLog(TAG, "Alog 強制オプトアウトIntent受信");

        // 利用規約から強制オプトアウトのステータスを取得
        boolean res = forceOptOut(context);
        // disable runs whatever forceOptOut returned, and only a return value of 0 counts as
        // success below.
        AlogLib lib = AlogLib.getInstantce();
        int ret = lib.disable(getApplicationContext());
        // 強制OPTOUT設定がの下で、削除が正常に完了状態,処理成功とみなす
        String message;
        // Both steps must succeed. For example, res=true with ret=1 still shows the error text.
        if (res && ret == 0) {
            // getIdentifier returns 0 when the host app defines no string with this name, so the
            // hard-coded text is used instead; defining the resource replaces the wording.
            int id = getResources().getIdentifier("alog_optout_notify_success",
                    "string",
                    getPackageName());
            if (id == 0) {
                message = "位置情報等統計データ収集をオプトアウトしました。";
            } else {
                message = getString(id);
            }
        } else {
            int id = getResources().getIdentifier("alog_optout_notify_error",
                    "string",
                    getPackageName());
            if (id == 0) {
                message = "位置情報等統計データ収集のオプトアウトに失敗しました。";
            } else {
                message = getString(id);
            }
        }
        NotificationHelper helper = new NotificationHelper(this);
        Notification.Builder nb = helper.getNotification(message);

        // The fixed ID 39030 means a later opt-out notification replaces this one instead of
        // adding a second.
        helper.notify(39030, nb);

        // 自身のコンポーネントを無効化する
        UtilSystem.changeComponentEnabledState(getApplicationContext(), AlogNotifyActivity.class.getName(), false);

        // The activity sets no content view, so finishing right after the component change leaves
        // nothing on screen.
        finish();
    }

    /**
     * 強制オプトアウトステータスを取得する。
     *
     * @return 以下をOR条件に判定する<br>
     * 強制オプトアウトステータスがON：true<br>
     * 強制オプトアウトステータスがOFF：false
     */
    private boolean forceOptOut(Context context) {
        DebugLog.debugLog(TAG, "start - forceOptOut()");
        String tmp;

        // ////////////////////////////////アプリ名//////////////////////////////////
        String appName = context.getPackageName();

        // Without a package name no provider authority can be formed, so the status is treated as
        // off.
        if (TextUtils.isEmpty(appName)) {
            DebugLog.debugLog(TAG, "end - appName Error - forceOptOut() ret = false");
            return false;
        }

        // ////////////////////////////////URI作成//////////////////////////////////
        tmp = new StringBuilder()
                .append("content://")
                .append(appName)
                .append(".AlogProvider/")
                .append("force_opt_out_setting")
                .append("/")
                .append("force_opt_out_on")
                .toString();

        // The second path segment force_opt_out_on is not "get", so AlogProvider.query takes its
        // save branch. That branch stores the forced opt-out flag and returns one row whose value
        // is 0 on success and 1 on failure.
        Uri uri = Uri.parse(tmp);
        DebugLog.debugLog(TAG, new StringBuilder().append("URI:").append(uri.toString()).toString());

        // ////////////////////////////////URIを基にDBから同意ステータスを取得////////////////////////////////
        ContentResolver cr = context.getContentResolver();
        Cursor cu = cr.query(uri, null, null, null, null);

        boolean isForceOptOut = false;
        try {
            // Only the first row is read; an empty cursor leaves the result false.
            if (cu.moveToFirst()) {
                if ("force_opt_out_setting".equals(cu.getString(0))) {
                    // Value 0 is the provider's success code, not a boolean off. A row
                    // (force_opt_out_setting, 0) gives true, and (force_opt_out_setting, 1) gives
                    // false.
                    if (cu.getInt(1) == 0) {
                        isForceOptOut = true;
                    }
                }
            }
        } catch (CursorIndexOutOfBoundsException ex) {
            // 最初のKey取得は既に異常を判断
            DebugLog.errorLog(TAG, "Cursor CursorIndexOutOfBoundsException");
        } finally {
            // Closing in finally releases the cursor even when a column read throws.
            cu.close();
        }

        // ////////////////////////////////OptInステータスを返す////////////////////////////////
        DebugLog.debugLog(TAG, "end - forceOptOut() ret = " + isForceOptOut);
        return isForceOptOut;
    }

    /**
     * Wraps a Context so it can reach that context's notification service and application icon;
     * onResume creates one helper per notification.
     */
    public static class NotificationHelper extends ContextWrapper {
        private NotificationManager manager;

        private static final String CHANNEL_GENERAL_ID = "general";

        /**
         * On O and later a notification must name a channel, so the constructor registers the
         * low-importance general channel before getNotification uses its ID. Registering it again
         * on each construction is allowed by the platform.
         */
        public NotificationHelper(Context base) {
            super(base);
            if (isOreoOrLater()) {
                NotificationChannel general = new NotificationChannel(
                        CHANNEL_GENERAL_ID,
                        "General Notifications",
                        NotificationManager.IMPORTANCE_LOW);

                getManager().createNotificationChannel(general);
            }
        }

        /**
         * The service is looked up on first use and cached in manager for the lifetime of this
         * helper.
         */
        private NotificationManager getManager() {
            if (manager == null) {
                manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            return manager;
        }

        /**
         * Returns an unbuilt builder carrying only the app icon as small icon and the given text;
         * notify builds it. The pre-O constructor takes no channel ID.
         */
        public Notification.Builder getNotification(String text) {
            Notification.Builder builder;
            if (isOreoOrLater()) {
                builder = new Notification.Builder(this, CHANNEL_GENERAL_ID);
            } else {
                @SuppressWarnings("deprecation")
                Notification.Builder b = new Notification.Builder(this);
                builder = b;
            }

            builder
                    .setSmallIcon(getApplicationInfo().icon)
                    .setContentText(text);

            return builder;
        }

        private boolean isOreoOrLater() {
            return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }

        public void notify(int id, Notification.Builder notification) {
            getManager().notify(id, notification.build());
        }
    }
}
