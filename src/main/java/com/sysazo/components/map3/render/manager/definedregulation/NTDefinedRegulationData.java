package com.sysazo.components.map3.render.manager.definedregulation;

/**
 * 定義済み規制1件: its category name and the span it applies in.
 */
public class NTDefinedRegulationData {

    /** 規制の分類名 */
    private final String mRegulationCategoryName;

    /** 規制期間 */
    private final DateSpan mDateSpan;

    public NTDefinedRegulationData(String regulationCategoryName, DateSpan dateSpan) {
        mRegulationCategoryName = regulationCategoryName;
        mDateSpan = dateSpan;
    }

    public String getRegulationCategoryName() {
        return mRegulationCategoryName;
    }

    public DateSpan getDateSpan() {
        return mDateSpan;
    }

    /**
     * 規制期間: start and end, each as a date text and a time text; any of them may be null.
     */
    public static class DateSpan {
        private final String mStartDate;
        private final String mStartTime;
        private final String mEndDate;
        private final String mEndTime;

        public DateSpan(String startDate, String startTime, String endDate, String endTime) {
            mStartDate = startDate;
            mStartTime = startTime;
            mEndDate = endDate;
            mEndTime = endTime;
        }

        public String getStartDate() {
            return mStartDate;
        }

        public String getStartTime() {
            return mStartTime;
        }

        public String getEndDate() {
            return mEndDate;
        }

        public String getEndTime() {
            return mEndTime;
        }
    }
}
