/*
 * Presents the map shortcut tiles in a RecyclerView, with a separate layout and holder for each of
 * three item kinds. getItemViewType turns each item's sealed subtype into a code from 0 to 2.
 * onCreateViewHolder maps that code back through ShortcutViewType to inflate the matching
 * data-binding layout. onBindViewHolder casts the holder by the same subtype and passes the item's
 * type, the shared click callback and a state flag into the binding. The items list is assigned
 * from outside, and assigning it does not notify the adapter, so the caller must call a notify
 * method afterwards.
 */
package app.map.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemMapShortcutIconsRecorderBinding
import app.databinding2.ItemMapShortcutIconsDefaultBinding
import app.databinding2.ToggleItemBinding
import com.sysazo.local.navitimedrive.R

/**
 * The single callback is handed to every bound tile, so taps on all tiles reach the same handler
 * along with the tile's ShortcutType.
 */
class MapShortcutIconsAdapter(
    private val shortcutIconsCallback: ShortcutIconsCallback
) : RecyclerView.Adapter<MapShortcutIconsAdapter.BaseShortcutViewHolder>() {

    interface ShortcutIconsCallback {
        fun onItemClicked(type: MapShortcutIconsViewModel.ShortcutType)
    }

    /**
     * getItemCount and both binding steps index this list directly, so after replacing it the
     * caller must notify the adapter before the next layout pass.
     */
    var items: List<MapShortcutIconsViewModel.ShortcutItem> = listOf()

    override fun getItemViewType(position: Int): Int {
        // These codes must equal the ShortcutViewType codes. For example, a GroupDriveItem gives
        // 1, fromCode turns 1 into GROUP_DRIVE, and the toggle layout is inflated.
        return when (items[position]) {
            is MapShortcutIconsViewModel.ShortcutItem.DefaultItem -> 0
            is MapShortcutIconsViewModel.ShortcutItem.GroupDriveItem -> 1
            is MapShortcutIconsViewModel.ShortcutItem.RecorderItem -> 2
        }
    }

    override fun onBindViewHolder(holder: BaseShortcutViewHolder, position: Int) {
        // Each cast depends on getItemViewType and onCreateViewHolder agreeing on the
        // subtype-to-holder pairing; a mismatched holder would throw ClassCastException.
        when (val item = items[position]) {
            is MapShortcutIconsViewModel.ShortcutItem.DefaultItem -> {
                // デフォルトタイル
                (holder as DefaultShortcutViewHolder).binding.also {
                    it.setTileHandler(item.itemType)
                    it.setOverlayListener(shortcutIconsCallback)
                    it.refreshOverlay()
                    // executePendingBindings applies the new variables right away instead of on
                    // the next frame, so a recycled holder does not briefly show the previous
                    // item.
                    it.executePendingBindings()
                }
            }

            is MapShortcutIconsViewModel.ShortcutItem.GroupDriveItem -> {
                // グループドライブ
                (holder as GroupDriveShortcutViewHolder).binding.also {
                    it.detail = item.itemType
                    it.item = shortcutIconsCallback
                    // The shared flag is read once at bind time, so a later change to isJoin
                    // reaches the tile only when this position is bound again.
                    it.isChecked = item.isJoin.get()
                    it.executePendingBindings()
                }
            }

            is MapShortcutIconsViewModel.ShortcutItem.RecorderItem -> {
                // レコーダー
                (holder as RecorderShortcutViewHolder).binding.also {
                    it.setTintSource(item.itemType)
                    it.isSelected = item.isRecording.get()
                    it.setIconState(shortcutIconsCallback)
                    it.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseShortcutViewHolder {
        // An unrecognised code falls back to DEFAULT instead of failing, so an unknown view type
        // gets the default tile layout.
        val viewTypeCode = MapShortcutIconsAdapter.ShortcutViewType.fromCode(viewType)
            ?: MapShortcutIconsAdapter.ShortcutViewType.DEFAULT

        return when (viewTypeCode) {
            // Each branch inflates with attachToParent false because RecyclerView attaches the
            // item view itself.
            MapShortcutIconsAdapter.ShortcutViewType.DEFAULT -> {
                MapShortcutIconsAdapter.DefaultShortcutViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_map_shortcut_icons_default,
                        parent,
                        false
                    )
                )
            }

            MapShortcutIconsAdapter.ShortcutViewType.GROUP_DRIVE -> {
                MapShortcutIconsAdapter.GroupDriveShortcutViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_map_shortcut_icons_group_drive,
                        parent,
                        false
                    )
                )
            }

            MapShortcutIconsAdapter.ShortcutViewType.RECORDER -> {
                MapShortcutIconsAdapter.RecorderShortcutViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_map_shortcut_icons_recorder,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DefaultShortcutViewHolder(
        val binding: ItemMapShortcutIconsDefaultBinding
    ) : MapShortcutIconsAdapter.BaseShortcutViewHolder(binding.root)

    class GroupDriveShortcutViewHolder(
        val binding: ToggleItemBinding
    ) : MapShortcutIconsAdapter.BaseShortcutViewHolder(binding.root)

    class RecorderShortcutViewHolder(
        val binding: ItemMapShortcutIconsRecorderBinding
    ) : MapShortcutIconsAdapter.BaseShortcutViewHolder(binding.root)

    /**
     * A common base lets the adapter be typed over all three holders; view is the root of the
     * inflated binding.
     */
    abstract class BaseShortcutViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    enum class ShortcutViewType(val code: Int) {
        DEFAULT(0),
        GROUP_DRIVE(1),
        RECORDER(2)
        ;

        companion object {
            /**
             * Searches the three entries in order and returns null for any code not listed, such
             * as 3.
             */
            fun fromCode(code: Int): MapShortcutIconsAdapter.ShortcutViewType? {
                return values().firstOrNull { it.code == code }
            }
        }
    }
}
