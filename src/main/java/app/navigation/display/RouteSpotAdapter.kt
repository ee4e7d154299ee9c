/*
 * Shows RouteSpotItem rows in a RecyclerView, inflating one TextStatusBinding per row and binding
 * the item as its statusInfo.
 */
package app.navigation.display

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextStatusBinding

class RouteSpotAdapter : RecyclerView.Adapter<RouteSpotAdapter.ViewHolder>() {

    /**
     * Callers change this list directly and must call notifyDataSetChanged afterwards, because the
     * adapter does not watch it.
     */
    val items = arrayListOf<RouteSpotItem>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemBinding.setStatusInfo(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = TextStatusBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(val itemBinding: TextStatusBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
