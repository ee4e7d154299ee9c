/*
 * Answers whether a given date is one of the stored holidays, but only while enabled, which the
 * constructor sets to false.
 */
package app.map.palette;

import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.calender.type.NTHolidayData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public final class HolidayLayer extends LayerBase {
    public boolean enabled;
    public ArrayList holidays;

    @Override
    public final void onInitialize() {
    }

    public HolidayLayer(NTMapGLContext context) {
        super(context);
        this.holidays = new ArrayList();
        this.enabled = false;
    }

    /**
     * The date is reduced to midnight of its calendar day in the default time zone, and a holiday
     * matches only if getDate() holds that same instant; a holiday stored at 09:00 never matches.
     */
    public final synchronized boolean isHoliday(Date date) {
        if (!this.enabled) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.clear();
        // clear() zeroed the time, so
        // 14:30 on a day becomes 00:00.
        calendar2.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Date time = calendar2.getTime();
        Iterator it = this.holidays.iterator();
        boolean found = false;
        // The loop keeps scanning after a match, which leaves the result unchanged.
        while (it.hasNext()) {
            if (time.getTime() == ((NTHolidayData) it.next()).getDate().getTime()) {
                found = true;
            }
        }
        return found;
    }

}
