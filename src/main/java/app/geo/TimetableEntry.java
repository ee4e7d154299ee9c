/*
 * ServiceDayCalendar that also carries a ServiceCalendar reference; all window logic is inherited
 * unchanged.
 */
package app.geo;

import app.map.types.ServiceCalendar;

/**
 * 時刻表幅選択用の日付・時刻範囲管理.
 */
public final class TimetableEntry extends ServiceDayCalendar {
    public ServiceCalendar calendar;

    /**
     * 日付範囲のコンストラクタ.
     *
     * @param startOffset 起算日
     */
    public TimetableEntry(int startOffset) {
        super(startOffset);
    }
}
