/*
 * Holds the integer id for each kind of notification. With Android's NotificationManager, posting
 * again under an id that is already shown replaces that notification instead of adding a second
 * one, so the ids must stay distinct.
 */
package com.sysazo.local.navitimedrive.data.notification

/**
 * All seventeen values are currently distinct. They are not declared in ascending order (500 comes
 * before 400, and 103 and 104 sit near the end), so check the whole list for a clash before adding
 * a value.
 */
class NotifyIds {

    companion object {

        /** 通知ID(お知らせ). */
        const val NOTICE = 100

        /** 通知ID(法令等). */
        const val REGULATION = 200

        /** 通知ID(ラストワンライド). */
        const val LAST_ONE_RIDE = 300

        /** 通知ID(帰宅推奨). */
        const val RECOMMEND_GO_HOME = 500

        /** 通知ID(スポットマイレージ).  */
        const val SPOT_MILEAGE = 400

        /** 通知ID(サマーキャンペーン).  */
        const val SUMMER_CAMPAIGN = 600

        /** 通知ID(レビュー促進). */
        const val PROMOTE_REVIEW = 800

        /** 通知ID(初心者会員).  */
        const val BEGINNER_MEMBER = 900

        /** 通知ID(有効期限). */
        const val EXPIRATION_DATE = 1100

        /** 通知ID(旅スタンプラリー完走). */
        const val TRAVEL_RALLY_COMPLETE = 1200

        /** 通知ID(グループドライブ制限). */
        const val GROUP_DRIVE_LIMIT = 700

        /** 通知ID(実験機能). */
        const val EXPERIMENTAL_FUNCTION = 7000

        /** 通知ID(Android Auto). */
        const val ANDROID_AUTO = 103

        /** 通知ID(Android Auto 実行中). */
        const val ANDROID_AUTO_RUNNING = 104

        /** 通知ID(バックグラウンドナビ). */
        const val BACKGROUND_NAVI = 10000

        /** 通知ID(デバッグ用). */
        const val DEBUG = 9999

        /** 通知ID(オフピークキャンペーン). */
        const val OFF_PEEK_CAMPAIGN = 8888
    }
}
