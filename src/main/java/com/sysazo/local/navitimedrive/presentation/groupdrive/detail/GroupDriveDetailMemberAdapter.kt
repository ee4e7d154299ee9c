/*
 * Shows group members in a RecyclerView, one data-bound row per member. addAllMemberList copies
 * the given members into the adapter's private list and redraws every row. onCreateViewHolder
 * inflates a row and onBindViewHolder fills it from that list. Each row's tap forwards its member
 * to the optional callback. Only the row at position 0 is bound as enabled.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGroupDriveDetailMemberBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRouteStatus
import com.sysazo.local.navitimedrive.data.groupdrive.GroupMemberInfo
import map.callout.GroupDriveMemberMarker.MemberIconColor

class GroupDriveDetailMemberAdapter(
    val callback: GroupDriveDetailMemberListCallback?
) : RecyclerView.Adapter<GroupDriveDetailMemberAdapter.GroupDriveDetailMemberViewHolder>() {
    /**
     * Holds a copy of the caller's list, so changing the caller's list later does not affect the
     * rows; an index here is the adapter position.
     */
    private val memberList = mutableListOf<GroupMemberInfo>()

    /**
     * メンバーリストを追加する。
     * @param itemList メンバーリスト
     */
    fun addAllMemberList(itemList: List<GroupMemberInfo>) = memberList.run {
        // Clearing before adding makes the contents exactly itemList, duplicates included; an
        // empty list empties the adapter. notifyDataSetChanged then redraws every row because no
        // per-item change is worked out.
        clear()
        addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GroupDriveDetailMemberViewHolder, position: Int) {
        // A position past the end of the list leaves the holder untouched instead of throwing.
        val item = memberList.getOrNull(position) ?: return
        // For example, with three members only position 0 gets isFirst true, and positions 1 and 2
        // get false.
        holder.onBind(item, position == 0)
        // The listener is set again on every bind, so a recycled row reports the member it shows
        // now, not the one it showed before.
        holder.binding.root.setOnClickListener {
            callback?.onClickMember(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupDriveDetailMemberViewHolder {
        val binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_group_drive_detail_member,
                parent,
                false
            ) as ItemGroupDriveDetailMemberBinding
        return GroupDriveDetailMemberViewHolder(binding)
    }

    override fun getItemCount(): Int = memberList.size

    companion object {
        /** A member row's tap (onBindViewHolder's listener). */
        @JvmStatic
        fun onMemberClick(adapter: GroupDriveDetailMemberAdapter, item: GroupMemberInfo, view: android.view.View?) {
            // Sends the tap to the same callback as the row listener; when callback is null
            // nothing happens.
            adapter.callback?.onClickMember(item)
        }
    }

    class GroupDriveDetailMemberViewHolder(
        val binding: ItemGroupDriveDetailMemberBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * When routeStatus is null the subtitle color is not set here, so the row keeps whatever
         * color it had.
         */
        fun onBind(item: GroupMemberInfo, isFirst: Boolean) {
            binding.setSubtitle(item.memberName)
            binding.setTitle(item.arrivalTime)
            item.routeStatus?.let { status ->
                binding.setSubtitleColor(GroupDriveRouteStatus.convertValueToStringRes(status))
            }
            // A null or unparseable iconColor falls back to the GSET1 color, as on the member's marker.
            binding.setTitleColor(MemberIconColor.parseColor(item.iconColor))
            binding.setVisible(item.isLeader)
            binding.setEnabled(isFirst)
            // Applies the new values at once, so the row is laid out with this member's data
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    interface GroupDriveDetailMemberListCallback {
        fun onClickMember(member: GroupMemberInfo)
    }
}
