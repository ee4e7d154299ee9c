/*
 * RecyclerView adapter over a public list of GuideListItem view models. It inflates a highway or
 * ordinary row binding for each item and binds the item as that row's view model. The adapter
 * never calls notify methods itself, so code that edits items must notify it.
 */
package app.guidance3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RowGuideListOrdinaryItemBinding
import app.databinding2.RowGuideListHighwayItemBinding

class GuideListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<GuideListItem>()

    /**
     * Items whose visible flag is true use type 1 (highway row), and all others use type 2
     * (ordinary row). The flag is read on each call, so changing it needs a rebind notification to
     * switch layouts.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position].visible.get()) {
            return 1
        }
        return 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the view type.
        when (holder) {
            is HighwayItemViewHolder -> {
                holder.binding.run {
                    setViewModel(items[position])
                }
            }

            is OrdinaryItemViewHolder -> {
                holder.binding.run {
                    setViewModel(items[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            HighwayItemViewHolder(
                RowGuideListHighwayItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            OrdinaryItemViewHolder(
                RowGuideListOrdinaryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class HighwayItemViewHolder(
        val binding: RowGuideListHighwayItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
        }
    }

    class OrdinaryItemViewHolder(
        val binding: RowGuideListOrdinaryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
        }
    }
}
