/*
 * Builds one page per day, starting at the day of minTime, for maxCount pages. Each page shows the
 * date and weekday name and passes taps to the given listener. ViewPager creates and removes these
 * views through instantiateItem and destroyItem, and each page's view is also its key.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.datepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.resource.MiscIntegers
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import java.util.Calendar

class RouteSearchDatePagerAdapter(private val minTime: Long, private val maxCount: Int, private val listener: View.OnClickListener) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.pager_date_item, container, false)
        view.setOnClickListener(listener)

        val cal = Calendar.getInstance()
        cal.timeInMillis = minTime
        // The page index is a day offset from minTime, so page 3 from a Monday shows Thursday;
        // Calendar.add carries across month and year boundaries.
        cal.add(Calendar.DATE, position)

        val dateText = DateFormat.DATE_SPLIT_SLASH.toString(cal)
        // DAY_OF_WEEK runs from 1 to 7, so subtracting 1 gives a zero-based index into the
        // week-name array.
        val dayOfWeekText = view.context.resources.getStringArray(MiscIntegers.week_name)[cal.get(Calendar.DAY_OF_WEEK) - 1]
        view.findViewById<TextView>(R.id.date_pager_text)!!.text = view.context.resources.getString(R.string.route_date_dialog_pager_title, dateText, dayOfWeekText)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = maxCount

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }
}
