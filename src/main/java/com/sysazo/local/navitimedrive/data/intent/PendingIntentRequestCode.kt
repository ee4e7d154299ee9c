/*
 * Collects integer request codes for scheduled PendingIntents, grouped by kind of notice: the
 * beginner review deadline, the group deadline, the vehicle inspection date and a periodic push on
 * the first weekend.
 */
package com.sysazo.local.navitimedrive.data.intent

/**
 * All eleven codes are distinct, and each series keeps to its own numeric band (20_000, 30_000,
 * 50_000, 60_000); the beginner codes step by 10 from 50000 for two weeks before, up to 50050 for
 * the day itself.
 */
class PendingIntentRequestCode {
    /**
     * Android treats PendingIntents that share an intent but differ in request code as separate,
     * so reusing one code across two series could make one scheduled notice match or replace the
     * other.
     */
    companion object {

        // region Beginner
        /**
         * 「1週間前」の Beginner審査期限切れのPendingIntentのリクエストID
         */
        const val REQUEST_CODE_BEGINNER_MEMBER_LIMIT_BEFORE_1_WEEK = 50010

        /**
         * 「2週間前」の Beginner審査期限切れのPendingIntentのリクエストID
         */
        const val REQUEST_CODE_BEGINNER_MEMBER_LIMIT_BEFORE_2_WEEK = 50000

        /**
         * 「3日前」の Beginner審査期限切れのPendingIntentのリクエストID
         */
        const val REQUEST_CODE_BEGINNER_MEMBER_LIMIT_BEFORE_3_DAY = 50020

        /**
         * 「2日前」の Beginner審査期限切れのPendingIntentのリクエストID
         */
        const val REQUEST_CODE_BEGINNER_MEMBER_LIMIT_BEFORE_2_DAY = 50030

        /**
         * 「1日前」の Beginner審査期限切れのPendingIntentのリクエストID
         */
        const val REQUEST_CODE_BEGINNER_MEMBER_LIMIT_BEFORE_1_DAY = 50040

        /**
         * 「当日」の Beginner審査期限切れのPendingIntentのリクエストID
         */
        const val REQUEST_CODE_BEGINNER_MEMBER_LIMIT_TODAY = 50050
        // endregion

        // region Group
        /**
         * 「グループ期限日」のPendingIntentのリクエストID
         */
        const val REQUEST_CODE_GROUP_LIMIT_ALERT_ID = 30_000
        // endregion

        // region VehicleInspectionDate
        /**
         * 「１ヶ月前」のPendingIntentのリクエストID
         */
        const val REQUEST_CODE_VEHICLE_INSPECTION_DATE_BEFORE_1_MONTH = 60_000

        /**
         * 「1週間前」のPendingIntentのリクエストID
         */
        const val REQUEST_CODE_VEHICLE_INSPECTION_DATE_BEFORE_1_WEEK = 60_010

        /**
         * 「1週間後」のPendingIntentのリクエストID
         */
        const val REQUEST_CODE_VEHICLE_INSPECTION_DATE_AFTER_1_WEEK = 60_040
        // endregion

        // region 第一土曜日, 日曜日
        /**
         * 「第一土曜日, 日曜日」の定期配信のPendingIntentのリクエストID
         */
        const val REQUEST_CODE_DATE_LOCAL_PUSH_FIRST_WEEKEND = 20_000
        // endregion
    }
}
