/*
 * Shows a list of recordings in a RecyclerView. Each row gets its file name and duration when it
 * is bound, then gets a thumbnail and a title later from use-case subscriptions. The recorder type
 * passed to the constructor picks which record-data query fills the title and which detail
 * parameter a tap sends to the navigator. Each holder keeps its subscriptions in Disposable
 * fields, which are disposed on rebind, on recycle, and for every tracked holder when the adapter
 * leaves the RecyclerView, so results for an earlier item stop reaching a reused row.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailParam
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import app.util3.DisposableUtil
import app.items.DividerType
import app.databinding.RouteInfoBinding
import io.reactivex.disposables.Disposable
import java.util.Date

class EvvoToListAdapter(
    private val navigator: EvvoToPagerNavigator?,
    private val evvoToUseCase: EvvoToUseCase,
    private val recorderType: EvvoToType
) : RecyclerView.Adapter<EvvoToListAdapter.EvvoToListViewHolder>() {
    /**
     * Each accept helper only invokes the callback with the value and discards the result.
     */
    companion object {
        @JvmStatic
        fun <T> acceptImpactError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptManualError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptManualRecordData(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Builds the same detail parameter as the row click listener set in onBindViewHolder. When
         * the navigator is null, nothing happens.
         */
        @JvmStatic
        fun handleItemClick(adapter: EvvoToListAdapter, item: EvvoToItem, view: View?) {
            adapter.navigator?.showDetail(
                when (adapter.recorderType) {
                    EvvoToType.IMPACT -> EvvoToDetailParam.Impact(Date(item.dateMills), item.uri)
                    EvvoToType.MANUAL -> EvvoToDetailParam.Manual(Date(item.dateMills), item.duration, item.uri)
                    EvvoToType.LOOP -> EvvoToDetailParam.LOOP(Date(item.dateMills), item.duration, item.uri)
                }
            )
        }

        @JvmStatic
        fun <T> acceptImpactRecordData(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptLoopRecordData(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptSubscriptionError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptThumbnail(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptTimeText(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    val list = mutableListOf<EvvoToItem>()
    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not affect the rows. Every row is then redrawn.
     */
    fun setItems(items: List<EvvoToItem>) {
        this.list.clear()
        this.list.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EvvoToListViewHolder {
        // The attachToRoot argument is false because the RecyclerView attaches the row view
        // itself.
        return EvvoToListViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_drive_recorder_list,
                parent,
                false,
                null
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Holders that may still have live subscriptions. onViewRecycled removes a holder from this
     * set, and onDetachedFromRecyclerView disposes and clears all remaining ones.
     */
    private val boundHolders = mutableSetOf<EvvoToListViewHolder>()

    /**
     * Passes each of the holder's three subscriptions to DisposableUtil.dispose.
     */
    private fun disposeHolder(holder: EvvoToListViewHolder) {
        DisposableUtil.dispose(holder.dataDisposable)
        DisposableUtil.dispose(holder.imageDisposable)
        DisposableUtil.dispose(holder.timeDisposable)
    }

    override fun onViewRecycled(holder: EvvoToListViewHolder) {
        disposeHolder(holder)
        boundHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    /**
     * Rows still on screen are not recycled when the adapter detaches, so their subscriptions are
     * disposed here.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        boundHolders.forEach { disposeHolder(it) }
        boundHolders.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(
        holder: EvvoToListViewHolder,
        position: Int
    ) {
        // A holder can be bound again without being recycled first, for example after setItems.
        // Disposing here stops callbacks for the earlier item from overwriting this row.
        DisposableUtil.dispose(holder.dataDisposable)
        DisposableUtil.dispose(holder.imageDisposable)
        DisposableUtil.dispose(holder.timeDisposable)
        // Because this is a set, binding the same holder again adds no duplicate.
        boundHolders.add(holder)
        val item = list[position]
        holder.binding.setDetail(item.fileName)
        holder.binding.setSubtitle("--:--")
        holder.binding.setSubtitle(DateFormat.MINUTE_SECOND_SPLIT_COLON.toString(Date(item.duration)))
        // Clears the earlier thumbnail so the previous item's image is not shown while the new one
        // loads. If loading fails, the icon stays empty.
        holder.binding.setIcon(null)
        holder.imageDisposable = evvoToUseCase.getEvvoToMovieThumbnail(item.uri)
            .subscribe(
                { bitmap ->
                    holder.binding.setIcon(
                        bitmap
                    )
                }, {
                    // エラー時は何もしない。
                }
            )
        // The title query is keyed by the item's capture time. A null or empty address, or a
        // failed query, shows "--" in the title.
        holder.dataDisposable = when (recorderType) {
            EvvoToType.IMPACT -> evvoToUseCase.getImpactRecordData(Date(item.dateMills))
                .subscribe(
                    { data ->
                        holder.binding.setTitle(
                            if (TextUtils.isEmpty(data.address)) "--" else data.address
                        )
                    }, {
                        holder.binding.setTitle("--")
                    }
                )

            EvvoToType.MANUAL -> evvoToUseCase.getManualRecordData(Date(item.dateMills))
                .subscribe(
                    { data ->
                        holder.binding.setTitle(
                            if (TextUtils.isEmpty(data.address)) "--" else data.address
                        )
                    }, {
                        holder.binding.setTitle("--")
                    }
                )

            EvvoToType.LOOP -> evvoToUseCase.getLoopRecordData(Date(item.dateMills))
                .subscribe(
                    { data ->
                        holder.binding.setTitle(
                            if (TextUtils.isEmpty(data.address)) "--" else data.address
                        )
                    }, {
                        holder.binding.setTitle("--")
                    }
                )
        }
        holder.binding.root.setTag(
            R.id.divider_type,
            DividerType.PADDING_LINE
        )
        // Applies the bound values immediately instead of on the next frame, so the row is not
        // laid out with stale data.
        holder.binding.executePendingBindings()
        // The listener captures this bind's item and replaces any listener from an earlier bind.
        // When the navigator is null, a tap does nothing.
        holder.itemView.setOnClickListener(View.OnClickListener { view: View? ->
            if (navigator != null) {
                navigator.showDetail(
                    when (recorderType) {
                        // Impact details carry only the time and Uri. Manual and loop details also
                        // carry the duration.
                        EvvoToType.IMPACT -> EvvoToDetailParam.Impact(
                            Date(item.dateMills),
                            item.uri
                        )

                        EvvoToType.MANUAL -> EvvoToDetailParam.Manual(
                            Date(item.dateMills),
                            item.duration,
                            item.uri
                        )

                        EvvoToType.LOOP -> EvvoToDetailParam.LOOP(
                            Date(item.dateMills),
                            item.duration,
                            item.uri
                        )
                    }
                )
            }
        })
    }

    /**
     * Holds the row binding and the subscriptions that the adapter disposes before rebinding or
     * recycling this holder.
     */
    class EvvoToListViewHolder(val binding: RouteInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var dataDisposable: Disposable? = null
        var imageDisposable: Disposable? = null
        var timeDisposable: Disposable? = null
    }
}
