/*
 * Shows a checkable list of drive-recorder files for bulk export or delete, with a select-all row
 * at the top and a spacer row at the bottom. Every row is backed by one entry in list, and
 * getItemViewType maps each entry's class to one of three view types that onCreateViewHolder
 * inflates. File rows load a thumbnail and a recorded address through EvvoToUseCase, and keep
 * those subscriptions on their holder so a rebind can dispose them. Check changes write back into
 * the entries, report the checked file entries through callback.onSelected, then redraw the list.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToItem
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import app.databinding.ItemDriveRecorderBottomSpaceBinding as ItemEvvoToBottomSpaceBinding
import app.databinding.ItemDriveRecorderExportDeleteAllBinding as ItemEvvoToExportDeleteAllBinding
import app.databinding.ItemDriveRecorderExportDeleteListBinding as ItemEvvoToExportDeleteListBinding
import app.items.DividerType
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil
import java.util.Date

/**
 * ドライブレコーダ保存一覧 一括エクスポート・一括削除Adapter
 */
class EvvoToExportDeleteAdapter(
    private val evvoToUseCase: EvvoToUseCase,
    private val recorderType: EvvoToType,
    private val callback: EvvoToExportDeleteAdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Calls callback with value and discards its result; the other accept helpers below do the
         * same.
         */
        @JvmStatic
        fun <T> acceptBitmap(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptImpactRecord(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptBitmapError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** A file row's click: flips the row's check box. */
        @JvmStatic
        fun onCreateBindingClick(binding: ItemEvvoToExportDeleteListBinding, view: View?) {
            binding.setChecked(!binding.checkBox.isChecked)
        }

        /** The select-all row's click: flips it, sets every file row the same and reports the selection. */
        @JvmStatic
        fun onAllItemClick(item: EvvoToExportDeleteAllItem, adapter: EvvoToExportDeleteAdapter, view: View?) {
            item.checked = !item.checked
            adapter.list.filterIsInstance<EvvoToExportDeleteListItem>().forEach {
                it.checked = item.checked
            }
            // The checked set is read again after the flip, so unchecking select-all reports an
            // empty list and checking it reports every file entry.
            adapter.callback.onSelected(adapter.list.filterIsInstance<EvvoToExportDeleteListItem>().filter { it.checked })
            // Redraws every row so each check box picks up its entry's new checked value.
            adapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun <T> acceptLoopError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptImpactError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptLoopRecord(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptManualError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptManualRecord(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Listアイテム
     */
    class EvvoToExportDeleteListViewHolder(
        val binding: ItemEvvoToExportDeleteListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * 0, 1 and 2 are the values getItemViewType returns and onCreateViewHolder switches
             * on.
             */
            const val VIEW_TYPE = 0
        }

        /**
         * Subscriptions for the address, time and thumbnail loads; held per holder so a recycled
         * holder can dispose them before it is bound to another entry.
         */
        var dataDisposable: Disposable? = null
        var timeDisposable: Disposable? = null
        var imageDisposable: Disposable? = null
    }

    /**
     * All選択アイテム
     */
    class EvvoToExportDeleteAllViewHolder(
        val binding: ItemEvvoToExportDeleteAllBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 1
        }
    }

    /**
     * BottomSpaceアイテム
     */
    class EvvoToBottomSpaceViewHolder(
        val binding: ItemEvvoToBottomSpaceBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 2
        }
    }

    /**
     * Marks select-all as checked only when every file entry is checked; with three files and two
     * checked it becomes false, and with no files the sizes are 0 and 0, so it becomes true.
     */
    private fun changeSelectAllCheckBoxStatus() {
        val listItems = list.filterIsInstance<EvvoToExportDeleteListItem>()
        val selectedListItems = listItems.filter { it.checked }
        val allItem = list.filterIsInstance<EvvoToExportDeleteAllItem>().firstOrNull()
        allItem?.checked = listItems.size == selectedListItems.size
        notifyDataSetChanged()
    }

    /**
     * Adapter positions index straight into this list; setItems fills it as select-all entry, file
     * entries, spacer entry.
     */
    val list = mutableListOf<EvvoToExportDeleteItem>()

    override fun getItemViewType(position: Int): Int {
        // Any other entry type is given the file-row type; its bind then returns early because the
        // cast fails.
        return when (list[position]) {
            is EvvoToExportDeleteAllItem -> EvvoToExportDeleteAllViewHolder.VIEW_TYPE
            is EvvoToExportDeleteListItem -> EvvoToExportDeleteListViewHolder.VIEW_TYPE
            is EvvoToBottomSpaceItem -> EvvoToBottomSpaceViewHolder.VIEW_TYPE
            else -> EvvoToExportDeleteListViewHolder.VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 and any unknown type both produce a file-row holder.
        return when (viewType) {
            EvvoToExportDeleteAllViewHolder.VIEW_TYPE -> EvvoToExportDeleteAllViewHolder(
                ItemEvvoToExportDeleteAllBinding.inflate(inflater, parent, false)
            )
            EvvoToBottomSpaceViewHolder.VIEW_TYPE -> EvvoToBottomSpaceViewHolder(
                ItemEvvoToBottomSpaceBinding.inflate(inflater, parent, false)
            )
            else -> {
                val binding = ItemEvvoToExportDeleteListBinding.inflate(inflater, parent, false)
                binding.root.setOnClickListener {
                    binding.setChecked(!binding.checkBox.isChecked)
                }
                EvvoToExportDeleteListViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EvvoToExportDeleteAllViewHolder -> {
                // Returns without binding if the entry at this position is not a select-all entry.
                val item = list[position] as? EvvoToExportDeleteAllItem ?: return
                holder.binding.setChecked(item.checked)
                // Tags each row kind with its own divider type under R.id.divider_type: ALL_LINE
                // here, PADDING_LINE for file rows and NONE for the spacer.
                holder.binding.root.setTag(R.id.divider_type, DividerType.ALL_LINE)
                holder.binding.setClickListener(View.OnClickListener {
                    item.checked = !item.checked
                    val selectedListItems = list.filterIsInstance<EvvoToExportDeleteListItem>()
                    selectedListItems.forEach {
                        it.checked = item.checked
                    }
                    callback.onSelected(list.filterIsInstance<EvvoToExportDeleteListItem>().filter { it.checked })
                    notifyDataSetChanged()
                })
            }
            is EvvoToExportDeleteListViewHolder -> {
                // Runs before the cast so a rebound holder stops its old loads even when the bind
                // then returns early.
                DisposableUtil.dispose(holder.dataDisposable)
                DisposableUtil.dispose(holder.imageDisposable)
                DisposableUtil.dispose(holder.timeDisposable)
                val item = list[position] as? EvvoToExportDeleteListItem ?: return
                holder.binding.setTitle(item.fileName)
                holder.binding.setSubtitle("--:--")
                // The duration in milliseconds is wrapped in a Date and shown through the
                // minute:second format.
                holder.binding.setSubtitle(DateFormat.MINUTE_SECOND_SPLIT_COLON.toString(Date(item.duration)))
                // Clears the icon so a reused row does not keep the previous file's thumbnail
                // while the new one loads.
                holder.binding.setIcon(null)
                holder.binding.setChecked(item.checked)
                // Thumbnail errors are ignored, so the icon stays empty.
                holder.imageDisposable = evvoToUseCase.getEvvoToMovieThumbnail(item.uri)
                    .subscribe({ holder.binding.setIcon(it) }, {})
                // The recorder type picks which record query runs for this file's timestamp; the
                // address is shown on success and "--" on failure.
                holder.dataDisposable = when (recorderType) {
                    EvvoToType.IMPACT -> evvoToUseCase
                        .getImpactRecordData(Date(item.dateMills))
                        .subscribe({ holder.binding.setValue(it.address) }, { holder.binding.setValue("--") })
                    EvvoToType.LOOP -> evvoToUseCase
                        .getLoopRecordData(Date(item.dateMills))
                        .subscribe({ holder.binding.setValue(it.address) }, { holder.binding.setValue("--") })
                    EvvoToType.MANUAL -> evvoToUseCase
                        .getManualRecordData(Date(item.dateMills))
                        .subscribe({ holder.binding.setValue(it.address) }, { holder.binding.setValue("--") })
                }
                holder.binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
                // Applies the values set above to the views immediately rather than on the next
                // frame.
                holder.binding.executePendingBindings()
                // Flips the row, copies the new state into the entry, reports the checked files,
                // then recomputes select-all; with three files all checked, unchecking one reports
                // two and sets select-all to false.
                holder.itemView.setOnClickListener {
                    holder.binding.setChecked(!item.checked)
                    item.checked = holder.binding.checked
                    callback.onSelected(list.filterIsInstance<EvvoToExportDeleteListItem>().filter { it.checked })
                    changeSelectAllCheckBoxStatus()
                }
            }
            is EvvoToBottomSpaceViewHolder -> {
                // The spacer row is only tagged; it has no data to bind.
                holder.binding.root.setTag(R.id.divider_type, DividerType.NONE)
            }
        }
    }

    /**
     * Counts the select-all and spacer entries along with the file entries.
     */
    override fun getItemCount() = list.size

    /**
     * Appends to list without clearing it; starting from an empty list, two recordings give four
     * rows: select-all at 0, files at 1 and 2, spacer at 3.
     */
    fun setItems(items: List<EvvoToItem>) {
        list.add(EvvoToExportDeleteAllItem())
        list.addAll(items.map { EvvoToExportDeleteListItem(it) })
        list.add(EvvoToBottomSpaceItem())
        notifyDataSetChanged()
    }
}
