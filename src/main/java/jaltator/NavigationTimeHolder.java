package jaltator;

import java.util.Date;

/**
 * Holds the time the current navigation started; set when a navigation starts.
 */
public final class NavigationTimeHolder {

    private static final NavigationTimeHolder INSTANCE = new NavigationTimeHolder();

    /** When the current navigation started; null before the first start. */
    private Date startDate;

    private NavigationTimeHolder() {
    }

    public static NavigationTimeHolder getInstance() {
        return INSTANCE;
    }

    public synchronized Date getStartDate() {
        return startDate;
    }

    public synchronized void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
