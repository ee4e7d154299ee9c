/*
 * Shows gas station search results as RecyclerView cards. Callers pass a list of GasPriceListItem
 * to setList, which notifies the listener, replaces items and redraws. For each row,
 * onBindViewHolder picks one price field from the fuel filter and member type. It ranks that price
 * against the item's top three prices to choose an icon, labels the price's age through
 * formatUpdateTime and shows the distance from the current location. A tap on a card goes through
 * ItemClickListener, which reads the same items list by position and hands the spot to the
 * listener.
 */
package gasprice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.local.navitimedrive.data.gasstation.GasPriceMapBestPriceType
import com.sysazo.local.navitimedrive.data.gasstation.GasPriceMapSearchSortType
import com.sysazo.local.navitimedrive.presentation.syvinex.detail.SyviNexItemClickListener
import app.databinding2.ItemCardGasStandBinding
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class GasPriceListAdapter(
    val listener: OnGasPriceActionListener
) : RecyclerView.Adapter<GasPriceListAdapter.ViewHolder>() {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    interface OnGasPriceActionListener {
        fun onSpotSelected(spot: Spot)
        fun onSpotDetailRequested(spot: Spot)
        fun onReload()
    }

    /**
     * Holds everything one card needs: the station, the fuel and member filters that decide which
     * price is shown, the three best prices used for ranking, and the location the distance is
     * measured from.
     */
    data class GasPriceListItem(
        val spot: Spot,
        val fuelPriceFilterType: GasPriceMapFuelPriceFilterType,
        val memberType: GasPriceMapMemberPriceFilterType,
        val bestPriceTop3: List<Int>,
        val currentLocation: Coord
    )

    /**
     * This list is public and mutable so ItemClickListener can look up a tapped row by index;
     * replace its contents through setList so the view is refreshed.
     */
    val items: ArrayList<GasPriceListItem> = ArrayList()

    inner class ViewHolder(itemBinding: ItemCardGasStandBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemCardGasStandBinding = itemBinding
    }

    /**
     * Returns how long ago [updateTime] was as a label in parentheses: whole days,
     * or whole hours when less than a day has passed.
     */
    private fun formatUpdateTime(updateTime: Date): String {
        var date1 = Date()
        var date2 = updateTime

        // date2 is made the earlier of the two dates
        if (!date1.after(date2)) {
            // Swaps the two dates through also; the swap also runs when the dates are equal, which
            // changes nothing.
            date1 = date2.also {
                date2 = date1
            }
        }

        // Both dates are cut to the start of their hour, so the result counts clock hours crossed
        // rather than elapsed time: 10:59 to 11:01 gives one hour.
        var calendar1 = Calendar.getInstance()
        calendar1.time = date2
        calendar1.set(Calendar.MINUTE, 0)
        calendar1.set(Calendar.SECOND, 0)
        calendar1.set(Calendar.MILLISECOND, 0)

        var calendar2 = Calendar.getInstance()
        calendar2.time = date1
        calendar2.set(Calendar.MINUTE, 0)
        calendar2.set(Calendar.SECOND, 0)
        calendar2.set(Calendar.MILLISECOND, 0)

        // toDays truncates, so 30 hours gives 1 and the days label is used; under 24 hours falls
        // through to the hours branch, and under one hour gives the now label.
        var days = TimeUnit.MILLISECONDS.toDays(calendar2.timeInMillis - calendar1.timeInMillis)

        if (days < 1) {
            days = TimeUnit.MILLISECONDS.toHours(calendar2.timeInMillis - calendar1.timeInMillis)
            return if (days < 1) {
                "(現在)"
            } else {
                "(" + days + "時間前)"
            }
        } else
            return "(" + days + "日前)"
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val item = items[position]

        // The filter and member type together choose one of six sort types, and that same choice
        // decides both the price shown and the update time in the hint.
        val sortTypeFromMemberPriceType =
            item.fuelPriceFilterType.getSortTypeFromMemberPriceType(item.memberType)

        // A missing detail list, an empty one or a missing price all show as 0.
        val fuelPrice = when (sortTypeFromMemberPriceType) {
            GasPriceMapSearchSortType.CASH_REGULAR ->
                (item.spot.details?.firstOrNull()?.fuelPrice?.regular ?: 0).toString()

            GasPriceMapSearchSortType.MEMBER_REGULAR ->
                (item.spot.details?.firstOrNull()?.fuelPrice?.memberRegular ?: 0).toString()

            GasPriceMapSearchSortType.CASH_HIGH_OCTANE ->
                (item.spot.details?.firstOrNull()?.fuelPrice?.highOctance ?: 0).toString()

            GasPriceMapSearchSortType.MEMBER_HIGH_OCTANE ->
                (item.spot.details?.firstOrNull()?.fuelPrice?.memberHighOctane ?: 0).toString()

            GasPriceMapSearchSortType.CASH_DIESEL ->
                (item.spot.details?.firstOrNull()?.fuelPrice?.diesel ?: 0).toString()

            GasPriceMapSearchSortType.MEMBER_DIESEL ->
                (item.spot.details?.firstOrNull()?.fuelPrice?.memberDiesel ?: 0).toString()
        }

        // indexOf returns the first match, so with top three [150, 152, 155] a price of 152 gets
        // the BEST2 icon; a price not in the list makes indexOf return -1 and gets OUT_OF_LANK.
        binding.setCount(
            when (item.bestPriceTop3.indexOf(fuelPrice.toInt())) {
                0 -> GasPriceMapBestPriceType.BEST1.iconResId

                1 -> GasPriceMapBestPriceType.BEST2.iconResId

                2 -> GasPriceMapBestPriceType.BEST3.iconResId

                else -> GasPriceMapBestPriceType.OUT_OF_LANK.iconResId
            }
        )

        binding.setLabel(item.spot.name)
        binding.setPriority(item.fuelPriceFilterType.priceTypeIconResId)
        binding.setSubtitle(fuelPrice)

        // Shows how old the chosen price is; when the station has no update time for that fuel, a
        // fixed placeholder with dashes is shown instead.
        binding.setHint(
            when (item.fuelPriceFilterType.getSortTypeFromMemberPriceType(item.memberType)) {
                GasPriceMapSearchSortType.CASH_REGULAR ->
                    item.spot.details?.firstOrNull()?.fuelPrice?.updateTimeRegular()
                        ?.let {
                            formatUpdateTime(it)
                        } ?: "(---時間前)"

                GasPriceMapSearchSortType.MEMBER_REGULAR ->
                    item.spot.details?.firstOrNull()?.fuelPrice?.updateTimeRegularMember()
                        ?.let {
                            formatUpdateTime(it)
                        } ?: "(---時間前)"

                GasPriceMapSearchSortType.CASH_HIGH_OCTANE ->
                    item.spot.details?.firstOrNull()?.fuelPrice?.updateTimeHighOctane()
                        ?.let {
                            formatUpdateTime(it)
                        } ?: "(---時間前)"

                GasPriceMapSearchSortType.MEMBER_HIGH_OCTANE ->
                    item.spot.details?.firstOrNull()?.fuelPrice?.updateTimeHighOctaneMember()
                        ?.let {
                            formatUpdateTime(it)
                        } ?: "(---時間前)"

                GasPriceMapSearchSortType.CASH_DIESEL ->
                    item.spot.details?.firstOrNull()?.fuelPrice?.updateTimeDiesel()
                        ?.let {
                            formatUpdateTime(it)
                        } ?: "(---時間前)"

                GasPriceMapSearchSortType.MEMBER_DIESEL ->
                    item.spot.details?.firstOrNull()?.fuelPrice?.updateTimeDieselMember()
                        ?.let {
                            formatUpdateTime(it)
                        } ?: "(---時間前)"
            }
        )
        binding.setTitle(item.spot.addressName)
        // Distance from the current location to the station, truncated to a whole number by toInt.
        binding.setPrice(
            NTLocationUtil.getDistance(
                item.currentLocation.lat,
                item.currentLocation.lon,
                item.spot.coord.lat,
                item.spot.coord.lon
            ).toInt()
        )
        binding.contentInfo.setClickListener(SyviNexItemClickListener(this, position, 1))
        // The position is captured at bind time; the full refresh in setList rebinds every row,
        // which keeps the position in step with items.
        binding.root.setOnClickListener(ItemClickListener(this, position))
    }

    /**
     * Inflated with attachToParent false, since RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textInfoBinding =
            ItemCardGasStandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(textInfoBinding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The listener is told to reload before the old items are dropped, then every row is redrawn
     * because notifyDataSetChanged gives no detail on what changed.
     */
    fun setList(list: List<GasPriceListItem>) {
        listener.onReload()
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }
}
