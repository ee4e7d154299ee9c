/*
 * RecyclerView adapter that shows each GuideItem in items through a RouteSummaryBinding row and
 * gives every row the same listener. Changing items or viewModel does not notify the adapter by
 * itself.
 */
package app.guidance3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RouteSummaryBinding

class ViaListAdapter : RecyclerView.Adapter<ViaListAdapter.ViaViewHolder>() {
    val items = ArrayList<GuideItem>()
    /**
     * Shared by all rows; a null value is bound as is.
     */
    var viewModel: GuideItem.GuideItemListener? = null

    class ViaViewHolder(val itemBinding: RouteSummaryBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onBindViewHolder(holder: ViaViewHolder, position: Int) {
        /**
         * The item and the listener are set on every bind, so recycled rows never keep the
         * previous item's data.
         */
        holder.itemBinding.setRouteSummary(items[position])
        holder.itemBinding.setSummaryItem(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RouteSummaryBinding.inflate(inflater, parent, false)
        return ViaViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size


}
