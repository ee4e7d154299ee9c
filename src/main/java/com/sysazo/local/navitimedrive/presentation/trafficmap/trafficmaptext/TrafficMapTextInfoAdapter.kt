/*
 * Builds the pages of a ViewPager from a list of TrafficInfo entries, one data-bound page per
 * entry. setList replaces the list and requests a refresh; because getItemPosition reports every
 * page as gone, the pager then destroys and re-creates all pages through destroyItem and
 * instantiateItem. Each page's inflated root view is also its key object, which isViewFromObject
 * and destroyItem rely on.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo
import app.databinding.TrafficInfoBinding

class TrafficMapTextInfoAdapter : PagerAdapter() {

    var infoList: List<TrafficInfo> = emptyList()

    fun setList(list: List<TrafficInfo>) {
        this.infoList = list
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): TrafficInfo? {
        return infoList.getOrNull(position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return infoList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attachToParent true adds the page to the container here, so the same view
        // must later be removed in destroyItem.
        val binding = TrafficInfoBinding.inflate(LayoutInflater.from(container.context), container, true)
        // A position outside the list yields null, leaving the page inflated but unbound.
        getItem(position)?.also { info ->
            binding.setTrafficInfo(info)
            // Entrance/exit closures show a dedicated icon instead of the colour bar
            when (info.regulation?.name ?: "") {
                "入口閉鎖" -> {
                    binding.container.visibility = View.INVISIBLE
                    binding.iconView.also { it.visibility = View.VISIBLE }
                        .setImageResource(R.drawable.map_traffic_regulation_entry_closed)
                }
                "出口閉鎖" -> {
                    binding.container.visibility = View.INVISIBLE
                    binding.iconView.also { it.visibility = View.VISIBLE }
                        .setImageResource(R.drawable.map_traffic_regulation_exit_closed)
                }
                else -> {
                    // Any other regulation name, or none, shows the colour bar, tinted from the
                    // entry's type, and hides the icon.
                    binding.container.visibility = View.VISIBLE
                    binding.divider.setBackgroundResource(info.type().iconColorRes)
                    binding.iconView.visibility = View.INVISIBLE
                }
            }
        }
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so views from a replaced
     * list are not reused.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

}
