/*
 * Immutable holiday entry created only through builder(date, name). Both constructors are private,
 * so Builder.build() is the only way to make one, and it takes the builder's date and name
 * references.
 */
package com.sysazo.components.map3.render.manager.calender.type;

import java.util.Date;

/**
 * 描画側で持つ祝休日1件.
 */
public final class NTHolidayData {

    /** 日付 */
    private final Date mDate;

    /** 祝休日名 */
    private final String mName;

    private NTHolidayData(Builder builder) {
        mDate = builder.mDate;
        mName = builder.mName;
    }

    public static Builder builder(Date date, String name) {
        return new Builder(date, name);
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * holiday's date.
     */
    public Date getDate() {
        return mDate;
    }

    public static final class Builder {
        private final Date mDate;
        private final String mName;

        private Builder(Date date, String name) {
            mDate = date;
            mName = name;
        }

        public NTHolidayData build() {
            return new NTHolidayData(this);
        }
    }
}
