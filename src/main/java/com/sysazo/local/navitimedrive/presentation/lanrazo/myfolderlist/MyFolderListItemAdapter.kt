/*
 * Lists a folder's LanraZo spots followed by one trailing blank space row, using two view types.
 * Positions up to lastIndex are spot rows, and the position equal to the list size is the space
 * row, which is why getItemCount adds one. Each spot row shows name, address, distance, a
 * folder-colour icon and a button whose type comes from the group drive setting or
 * routeSpotHolder. Taps go to MyFolderListItemAdapterCallback. setLanraZoList replaces the content
 * and redraws everything.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.items.DividerType
import app.util3.distanceBetween
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import app.databinding.ItemMyFolderListLayoutBinding
import app.databinding.ItemMyFolderListSpaceBinding

/**
 * マイリスト内のアイテム一覧です
 * @param routeSpotHolder ボタン種別の取得元
 * @param currentLocaion 現在地
 * @param color マイリストの色
 */
class MyFolderListItemAdapter(
    private val routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    private val callback: MyFolderListItemAdapterCallback,
    private val currentLocaion: Coord?,
    private val color: MyFolderColor?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These make the same callback calls as the listeners set in onBindViewHolder, for callers
     * that hold the adapter and a spot instead of a bound view.
     */
    companion object {
        /** A spot row's route button: asks for the route to the row's spot, as the button's own listener does. */
        @JvmStatic
        fun onSpotClick(adapter: MyFolderListItemAdapter, lanraZo: LanraZo, view: android.view.View?) {
            adapter.callback.onClickGo(lanraZo.convertToSpot())
        }

        /** A spot row's click: reports the row's spot, as the row's own click listener does. */
        @JvmStatic
        fun handleLanraZoClick(adapter: MyFolderListItemAdapter, lanraZo: LanraZo, view: android.view.View?) {
            adapter.callback.onClickLanraZo(lanraZo)
        }
    }

    /**
     * getSpotList returns this list itself as a read-only view, so callers see any later
     * replacement made by setLanraZoList.
     */
    private val lanraZoList = mutableListOf<LanraZo>()

    interface MyFolderListItemAdapterCallback {
        /**
         * スポットがクリックされたときに呼ばれます
         * @param lanraZo クリックされたマイスポット
         */
        fun onClickLanraZo(lanraZo: LanraZo)

        /**
         * Goボタンがクリックされたときに呼ばれます
         * @param spot 対象のスポット
         */
        fun onClickGo(spot: Spot)
    }

    /**
     * アイテムのリストを取得します
     */
    fun getSpotList(): List<LanraZo> = lanraZoList

    /**
     * マイスポットのリストをセットします
     * @param list マイリストフォルダ内のアイテム
     */
    fun setLanraZoList(list: List<LanraZo>) {
        lanraZoList.clear()
        lanraZoList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * アイテムの種類を通知します
     * @param position 対象のアイテムのindex
     */
    override fun getItemViewType(position: Int): Int {
        // Example: with 3 spots, lastIndex is 2 and the count is 4, so position 3 is the space
        // row. With an empty list, lastIndex is -1 and position 0 is the space row alone.
        return if (lanraZoList.lastIndex < position) {
            MyFolderListSpaceViewHolder.VIEW_TYPE
        } else {
            MyFolderListItemViewHolder.VIEW_TYPE
        }
    }

    class MyFolderListItemViewHolder(val itemBinding: ItemMyFolderListLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        companion object {
            const val VIEW_TYPE = 1
        }
    }

    class MyFolderListSpaceViewHolder(val itemBinding: ItemMyFolderListSpaceBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        companion object {
            const val VIEW_TYPE = 2
        }
    }

    /**
     *  RecyclerView に要素数を伝えるメソッド
     *  @return スポットのサイズ+1
     */
    override fun getItemCount(): Int {
        // The extra one is the trailing space row, so the count is never zero even for an empty
        // folder.
        return lanraZoList.size + 1
    }

    /**
     *  ViewHolder が作られたときに呼ばれる
     *  @param parent ViewGroup
     *  @param viewType 分岐するための viewType
     *  @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than the item type, not just VIEW_TYPE 2, produces a space holder.
        return if (viewType == MyFolderListItemViewHolder.VIEW_TYPE) {
            val binding = ItemMyFolderListLayoutBinding.inflate(
                inflater,
                parent,
                false
            )
            MyFolderListItemViewHolder(binding)
        } else {
            val binding = ItemMyFolderListSpaceBinding.inflate(
                inflater,
                parent,
                false
            )
            MyFolderListSpaceViewHolder(binding)
        }
    }

    /**
     *  ViewHolder に値をセットする
     *  @param holder ViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyFolderListItemViewHolder -> {
                // Only item holders reach here, and getItemViewType gives that type only to
                // positions within the list, so this index is in range.
                val lanraZo = lanraZoList[position]
                holder.itemBinding.apply {
                    setSubtitle(lanraZo.name)
                    setTitle(lanraZo.address)
                    // A null current location shows 0 instead of a distance.
                    setCount(currentLocaion?.distanceBetween(lanraZo.coord()) ?: 0)
                    // A folder with no colour falls back to the ORANGE spot icon.
                    setIconRes(color?.spotIconResId ?: MyFolderColor.ORANGE.spotIconResId)
                    // The group drive goal setting takes priority over routeSpotHolder's type;
                    // both are read at bind time.
                    setButtonType(if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
                        SpotSearchButtonType.GOAL
                    } else {
                        routeSpotHolder.buttonType
                    })
                    // Each bind replaces both listeners with ones capturing this spot, so recycled
                    // rows never report a spot they no longer show.
                    setClickListener(View.OnClickListener {
                        callback.onClickGo(lanraZo.convertToSpot())
                    })
                    root.setOnClickListener {
                        callback.onClickLanraZo(lanraZo)
                    }
                    // Every spot row carries PADDING_LINE under the divider_type key. Space rows
                    // use their own view type, are never rebound from a spot row, and so never
                    // carry this tag.
                    root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
                }
            }

            is MyFolderListSpaceViewHolder -> {
                //Nothing
            }
        }
    }
}
