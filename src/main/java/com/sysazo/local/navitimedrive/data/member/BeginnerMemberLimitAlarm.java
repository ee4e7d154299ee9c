/*
 * Defines the notification alarms for the beginner plan, running from 14 days before the date down
 * to the day itself. Each constant carries a day offset, its own request code, and title and
 * message string resource IDs, and the getters return these unchanged.
 */
package com.sysazo.local.navitimedrive.data.member;

import app.resources.StringResources;

/**
 * ビギナーズプラン アラーム時間
 *
 * @param day 通知する日付にち
 * @param requestCode リクエストコード
 * @param titleResId 通知のタイトル
 * @param messageResId 通知のメッセージ
 */
public enum BeginnerMemberLimitAlarm {
    /**
     * Request codes rise by 10, from 50000 for this entry to 50050 for TODAY, so each alarm has a
     * distinct code. A new constant needs a code that is not already used.
     */
    BEFORE_2_WEEK(14, 50000, StringResources.notification_beginner_driver_quiz_title_before_message, StringResources.notification_beginner_driver_quiz_message),
    BEFORE_1_WEEK(7, 50010, StringResources.notification_beginner_driver_quiz_title_before_message, StringResources.notification_beginner_driver_quiz_message),
    BEFORE_3_DAY(3, 50020, StringResources.notification_beginner_driver_quiz_title_before_message, StringResources.notification_beginner_driver_quiz_message),
    BEFORE_2_DAY(2, 50030, StringResources.notification_beginner_driver_quiz_title_before_message, StringResources.notification_beginner_driver_quiz_message),
    BEFORE_1_DAY(1, 50040, StringResources.notification_beginner_driver_quiz_title_before_message, StringResources.notification_beginner_driver_quiz_message),
    /**
     * TODAY is the only entry with day 0 and the only one that uses the "today" title. All six
     * entries share one message.
     */
    TODAY(0, 50050, StringResources.notification_beginner_driver_quiz_title_today_message, StringResources.notification_beginner_driver_quiz_message),
    ;

    /**
     * The number of days before the date, for example 14 for BEFORE_2_WEEK and 7 for
     * BEFORE_1_WEEK.
     */
    private final int day;
    private final int requestCode;
    private final int titleResId;
    private final int messageResId;

    BeginnerMemberLimitAlarm(int day, int requestCode, int titleResId, int messageResId) {
        this.day = day;
        this.requestCode = requestCode;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public final int getDay() {
        return day;
    }

    public final int getMessageResId() {
        return messageResId;
    }

    public final int getRequestCode() {
        return requestCode;
    }

    public final int getTitleResId() {
        return titleResId;
    }

}
