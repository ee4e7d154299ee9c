package com.sysazo.components.map3.render.manager.turnrestriction.data;

import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionOutLinkLimitedTime;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionOutLinkRestriction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import app.map.types.TurnRestrictionOnDateType;

public class NTTurnRestrictionOutLinkRestrictionData {

    private final String mCopyright;

    private final int mRestrictionType;

    private final Date mRestrictionStartTime;

    private final Date mRestrictionEndTime;

    private final Date mRestrictionStartDate;

    private final Date mRestrictionEndDate;

    /**
     * Each instance owns its two formatters, and both are fixed to Locale.US so the output does
     * not depend on the device locale.
     */
    private final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("MM/dd", Locale.US);

    private final SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("HH:mm", Locale.US);

    private List<TurnRestrictionOnDateType> mOnDateTypeList;

    private NTTurnRestrictionOutLinkRestrictionCarData mCarData;

    /**
     * Times are set only when isLimitedTimeEnabled passes. The calendar gets 0 for year, month and
     * day, and only hour and minute survive formatting, so 9 and 30 read "09:30". The on-day list
     * and the car data are built only when their sources are non-null; otherwise those fields
     * remain null.
     */
    public NTTurnRestrictionOutLinkRestrictionData(final NTTurnRestrictionOutLinkRestriction restriction) {
        mCopyright = restriction.getCopyright();
        mRestrictionType = restriction.getRestrictionType();

        NTTurnRestrictionOutLinkLimitedTime limitedTime = restriction.getLimitedTime();
        if (isLimitedTimeEnabled(limitedTime)) {
            int startHour = limitedTime.getBeginHour();
            int startMin = limitedTime.getBeginMin();
            mRestrictionStartTime = new GregorianCalendar(0, 0, 0, startHour, startMin).getTime();

            int endHour = limitedTime.getEndHour();
            int endMin = limitedTime.getEndMin();
            mRestrictionEndTime = new GregorianCalendar(0, 0, 0, endHour, endMin).getTime();
        } else {
            mRestrictionStartTime = null;
            mRestrictionEndTime = null;
        }

        mRestrictionStartDate = createRestrictionStartDate(restriction.getLimitedTime());
        mRestrictionEndDate = createRestrictionEndDate(restriction.getLimitedTime());

        if (restriction.getLimitedTime() != null && restriction.getLimitedTime().getOnDay() != null) {
            mOnDateTypeList = createOnDateTypeList(restriction.getLimitedTime().getOnDay());
        }

        if (restriction.getLimitedCar() != null) {
            mCarData = new NTTurnRestrictionOutLinkRestrictionCarData(restriction.getLimitedCar());
        }

    }

    /**
     * Walks the enum in declaration order and keeps each value whose flag shares a bit with onDay,
     * then reverses the result, so the list runs opposite to declaration order. An onDay of 0
     * yields an empty list.
     */
    private List<TurnRestrictionOnDateType> createOnDateTypeList(final int onDay) {
        ArrayList<TurnRestrictionOnDateType> onDateTypeList = new ArrayList<>();
        for (TurnRestrictionOnDateType dateType : TurnRestrictionOnDateType.values()) {
            boolean isEnabled = (dateType.flag & onDay) != 0;
            if (isEnabled) {
                onDateTypeList.add(dateType);
            }
        }
        Collections.reverse(onDateTypeList);
        return onDateTypeList;
    }

    public String getCopyright() {
        return mCopyright;
    }

    public int getRestrictionType() {
        return mRestrictionType;
    }

    /**
     * HH:mm is a 24-hour clock, so hour 18 and minute 5 read "18:05".
     */
    public String getRestrictionStartTime() {
        return mRestrictionStartTime == null ? null : TIME_FORMATTER.format(mRestrictionStartTime);
    }

    public String getRestrictionEndTime() {
        return mRestrictionEndTime == null ? null : TIME_FORMATTER.format(mRestrictionEndTime);
    }

    public String getRestrictionStartDate() {
        return mRestrictionStartDate == null ? null : DATE_FORMATTER.format(mRestrictionStartDate);
    }

    public String getRestrictionEndDate() {
        return mRestrictionEndDate == null ? null : DATE_FORMATTER.format(mRestrictionEndDate);
    }

    public List<TurnRestrictionOnDateType> getOnDateTypeList() {
        return mOnDateTypeList;
    }

    public NTTurnRestrictionOutLinkRestrictionCarData getCarData() {
        return mCarData;
    }

    /**
     * Reports a usable window only when all four hour and minute values are present and the start
     * differs from the end. For example, 10:00 to 10:00 counts as no window, while 22:00 to 06:00
     * passes because no ordering is checked.
     */
    private boolean isLimitedTimeEnabled(final NTTurnRestrictionOutLinkLimitedTime limitedTime) {
        if (limitedTime == null) {
            return false;
        }
        if (limitedTime.getBeginHour() == null) {
            return false;
        }
        if (limitedTime.getBeginMin() == null) {
            return false;
        }
        if (limitedTime.getEndHour() == null) {
            return false;
        }
        if (limitedTime.getEndMin() == null) {
            return false;
        }
        boolean beginTimeEquals = limitedTime.getBeginHour().equals(limitedTime.getEndHour())
                && limitedTime.getBeginMin().equals(limitedTime.getEndMin());
        if (beginTimeEquals) {
            // 開始時間と終了時間が同じ場合, 時間条件なしとする
            return false;
        }
        return true;
    }

    /**
     * Returns null unless the limited date and both its begin month and begin day are present.
     * Month 4 and day 1 become calendar month 3, which DATE_FORMATTER turns back into "04/01".
     */
    private Date createRestrictionStartDate(final NTTurnRestrictionOutLinkLimitedTime limitedTime) {
        if (limitedTime == null || limitedTime.getLimitedDate() == null) {
            return null;
        }
        if (limitedTime.getLimitedDate().getBeginMonth() == null) {
            return null;
        }
        if (limitedTime.getLimitedDate().getBeginDay() == null) {
            return null;
        }

        // Calendar.MONTHは0始まりのため月数-1が必要
        final int month = limitedTime.getLimitedDate().getBeginMonth() - 1;
        final int day = limitedTime.getLimitedDate().getBeginDay();
        return new GregorianCalendar(0, month, day, 0, 0).getTime();
    }

    /**
     * Mirrors createRestrictionStartDate using the end month and day; neither method checks that
     * the end comes after the start.
     */
    private Date createRestrictionEndDate(final NTTurnRestrictionOutLinkLimitedTime limitedTime) {
        if (limitedTime == null || limitedTime.getLimitedDate() == null) {
            return null;
        }
        if (limitedTime.getLimitedDate().getEndMonth() == null) {
            return null;
        }
        if (limitedTime.getLimitedDate().getEndDay() == null) {
            return null;
        }

        final int month = limitedTime.getLimitedDate().getEndMonth() - 1;
        final int day = limitedTime.getLimitedDate().getEndDay();
        return new GregorianCalendar(0, month, day, 0, 0).getTime();
    }

}
