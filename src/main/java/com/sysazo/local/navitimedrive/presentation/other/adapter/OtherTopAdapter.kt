/*
 * Builds the rows of a scrollable settings-style list in a RecyclerView from a list of sealed item
 * objects, and forwards taps on those rows to one callback. Each item subclass fixes a view type
 * whose numeric id getItemViewType reports; onCreateViewHolder turns that id back into the enum to
 * inflate a matching binding and holder, and onBindViewHolder picks the holder cast by the item's
 * class. Every bind tags the row root with a divider type and calls executePendingBindings. The
 * appeal row's holder is built once when the adapter is attached, which is also when the callback
 * receives its web view, and is reused for every appeal row. setupItemList replaces the whole list
 * and redraws it.
 */
package com.sysazo.local.navitimedrive.presentation.other.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemMenuListBinding
import app.databinding.ItemIconListBinding as ImageTextBinding
import app.databinding.UserInfoBinding
import app.databinding.PlaceholderBinding
import app.databinding.VehicleRegisterBinding
import app.databinding.SingleTextBinding
import app.databinding.ThreeImageLayoutBinding
import app.databinding.ToggleItemBinding
import app.databinding.ItemTextListBinding as TwoTextBinding
import app.databinding.OtherAppealBinding

import app.items.DividerType

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.account.MileageInformation
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.presentation.other.OtherTopItemType
import com.sysazo.local.navitimedrive.presentation.other.OtherTopMenuItemType
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout

class OtherTopAdapter(private val callback: OtherTopAdapterCallback) : RecyclerView.Adapter<OtherTopAdapter.OtherTopItemViewHolder>() {

    /**
     * Each subclass passes a fixed view type to this constructor, and that pairing must stay in
     * step with both onCreateViewHolder and onBindViewHolder: the holder made for a type is cast
     * to the class onBindViewHolder expects for the item, so a mismatch throws ClassCastException.
     */
    sealed class OtherTopItem(val viewType: OtherTopListViewType) {
        class UserInfoItem(
            val isBeginnerMember: Boolean,
            val isMember: Boolean,
            val isLicenseAppMember: Boolean,
            val courseType: CourseType
        ) : OtherTopItem(OtherTopListViewType.USER)

        /**
         * Rows that carry no data are singleton objects, so any number of list entries can share
         * the same instance.
         */
        object IdInfoItem : OtherTopItem(OtherTopListViewType.SYSAZO_ID)
        class MileageInfoItem(
            val mileageInformation: MileageInformation
        ) : OtherTopItem(OtherTopListViewType.MILEAGE)

        class VehicleRegisterItem(
            val isPlusMember: Boolean,
            val isRegisteredUserCarData: Boolean,
            val userCarName: String
        ) : OtherTopItem(OtherTopListViewType.VEHICLE_REGISTER)

        object DefaultSection : OtherTopItem(OtherTopListViewType.DEFAULT_SECTION)
        class TopMenuItem(val isNoticeBadgeVisible: Boolean) : OtherTopItem(OtherTopListViewType.TOP_MENU)
        object AppealItem : OtherTopItem(OtherTopListViewType.OTHER_APPEAL)
        /**
         * The subtitle stays visible unless a caller passes false.
         */
        class IconItem(val itemType: OtherTopItemType, val isSubTitleVisible: Boolean = true) : OtherTopItem(OtherTopListViewType.ICON)
        class TextItem(val itemType: OtherTopItemType) : OtherTopItem(OtherTopListViewType.TEXT)
        class SectionItem(val titleResId: Int) : OtherTopItem(OtherTopListViewType.SECTION)
    }

    /**
     * The ids are what getItemViewType returns, so they need not follow the declaration order;
     * each must be unique for get to find the right entry.
     */
    enum class OtherTopListViewType(val id: Int) {
        ICON(1000),
        TEXT(2000),
        SECTION(3000),
        USER(4000),
        SYSAZO_ID(5000),
        MILEAGE(6000),
        DEFAULT_SECTION(7000),
        TOP_MENU(8000),
        OTHER_APPEAL(9000),
        VEHICLE_REGISTER(10000);

        companion object {
            fun get(id: Int): OtherTopListViewType {
                // The search is linear over all entries, and an unknown id falls back to ICON
                // instead of throwing, so get(1234) gives ICON and get(3000) gives SECTION.
                return OtherTopListViewType.values().find { it.id == id } ?: ICON
            }
        }
    }

    /**
     * Stays null until onAttachedToRecyclerView runs; onCreateViewHolder hands back this one
     * instance for the appeal view type.
     */
    private var appealView: OtherTopAppealViewHolder? = null
    private val itemList = mutableListOf<OtherTopItem>()
    /**
     * One menu adapter shared by every top-menu row; each bind updates its badge flag and
     * reattaches it.
     */
    private val topMenuAdapter = OtherTopMenuAdapter(callback)

    /**
     * Building the holder here runs its init block, so the callback gets the appeal web view as
     * soon as the adapter is attached, before any row is bound. A later attach builds a new holder
     * and fires the callback again.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Inflated with the RecyclerView as parent only for layout params, not attached, since the
        // RecyclerView adds holder views itself.
        val binding: OtherAppealBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.context), R.layout.other_appeal, recyclerView, false)
        appealView = OtherTopAppealViewHolder(binding)
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not show until this is called again. An empty list leaves an empty screen, and
     * notifyDataSetChanged rebinds every visible row.
     */
    fun setupItemList(list: List<OtherTopItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OtherTopItemViewHolder, position: Int) {
        // A position outside the list leaves the holder unbound instead of throwing.
        val item = itemList.getOrNull(position) ?: return
        // The when covers every subclass of the sealed class; each cast holds only because
        // onCreateViewHolder built the holder from this item's own view type.
        when (item) {
            is OtherTopItem.AppealItem -> (holder as OtherTopAppealViewHolder).bind()
            is OtherTopItem.UserInfoItem -> (holder as OtherTopUserInfoViewHolder).bind(item)
            is OtherTopItem.IdInfoItem -> (holder as OtherTopIdInfoViewHolder).bind()
            is OtherTopItem.MileageInfoItem -> (holder as OtherTopMileageInfoViewHolder).bind(item)
            is OtherTopItem.VehicleRegisterItem -> (holder as OtherTopVehicleRegisterViewHolder).bind(item)
            is OtherTopItem.DefaultSection -> (holder as OtherTopDefaultSectionViewHolder).bind()
            is OtherTopItem.TopMenuItem -> (holder as OtherTopMenuViewHolder).bind(item)
            is OtherTopItem.IconItem -> (holder as OtherTopIconItemViewHolder).bind(item)
            is OtherTopItem.TextItem -> (holder as OtherTopTextItemViewHolder).bind(item)
            is OtherTopItem.SectionItem -> (holder as OtherTopSectionItemViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherTopItemViewHolder {
        // viewType is the id from getItemViewType, e.g. a TextItem gives 2000, which maps back to
        // TEXT and an item_text_list row.
        return when (OtherTopListViewType.get(viewType)) {
            OtherTopListViewType.ICON -> {
                val binding: ImageTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_icon_list, parent, false)
                OtherTopIconItemViewHolder(binding)
            }
            OtherTopListViewType.TEXT -> {
                val binding: TwoTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_text_list, parent, false)
                OtherTopTextItemViewHolder(binding)
            }
            OtherTopListViewType.SECTION -> {
                val binding: SingleTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_section_list, parent, false)
                OtherTopSectionItemViewHolder(binding)
            }
            OtherTopListViewType.USER -> {
                val panelBinding: UserInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.user_info, parent, false)
                OtherTopUserInfoViewHolder(panelBinding)
            }
            OtherTopListViewType.SYSAZO_ID -> {
                val threeImageLayoutBinding: ThreeImageLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.sysazo_id_info, parent, false)
                OtherTopIdInfoViewHolder(threeImageLayoutBinding)
            }
            OtherTopListViewType.MILEAGE -> {
                val binding: ToggleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.mileage_info, parent, false)
                OtherTopMileageInfoViewHolder(binding)
            }
            OtherTopListViewType.DEFAULT_SECTION -> {
                val binding: PlaceholderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.default_section, parent, false)
                OtherTopDefaultSectionViewHolder(binding)
            }
            OtherTopListViewType.TOP_MENU -> {
                val binding: ItemMenuListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_menu_list, parent, false)
                OtherTopMenuViewHolder(binding)
            }
            OtherTopListViewType.OTHER_APPEAL -> {
                // The appeal holder is created in onAttachedToRecyclerView; fall back to an empty holder otherwise
                appealView ?: OtherTopEmptyView(parent)
            }
            OtherTopListViewType.VEHICLE_REGISTER -> {
                val binding: VehicleRegisterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.vehicle_register, parent, false)
                OtherTopVehicleRegisterViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Reports the enum's id, not its ordinal, and unlike onBindViewHolder it does not guard
        // against an out-of-range position.
        return itemList[position].viewType.id
    }

    /**
     * A holder with no binding and no bind method, used only when the appeal holder does not exist
     * yet.
     */
    inner class OtherTopEmptyView(view: View) : OtherTopItemViewHolder(view)

    /**
     * Common base so one adapter type parameter covers every row holder.
     */
    abstract class OtherTopItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class OtherTopIconItemViewHolder(
        val binding: ImageTextBinding
    ) : OtherTopItemViewHolder(binding.root) {
        /**
         * The icon falls back to 0 when the type has none, and the subtitle is resolved to a
         * string only when a resource id exists, otherwise null. Only this row gets the
         * PADDING_LINE divider tag; every other row uses NONE.
         */
        fun bind(item: OtherTopItem.IconItem) {
            binding.setIntValue2(item.itemType.titleResId)
            binding.root.setOnClickListener { callback.onClickList(item.itemType) }
            binding.setIntValue(item.itemType.iconResId ?: 0)
            binding.setStringValue(item.itemType.subResId?.let { binding.root.context.getString(it) })
            binding.setBooleanValue(item.isSubTitleVisible)
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            // Applies the bound values at once so a recycled row does not briefly show the
            // previous item's values.
            binding.executePendingBindings()
        }
    }

    inner class OtherTopTextItemViewHolder(
        val binding: TwoTextBinding
    ) : OtherTopItemViewHolder(binding.root) {
        /**
         * Like the icon row but with no icon or visibility flag; the tap also forwards the item's
         * type to onClickList.
         */
        fun bind(item: OtherTopItem.TextItem) {
            binding.setIndex(item.itemType.titleResId)
            binding.setText(item.itemType.subResId?.let { binding.root.context.getString(it) })
            binding.root.setOnClickListener { callback.onClickList(item.itemType) }
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.executePendingBindings()
        }
    }

    inner class OtherTopSectionItemViewHolder(
        val binding: SingleTextBinding
    ) : OtherTopItemViewHolder(binding.root) {
        fun bind(item: OtherTopItem.SectionItem) {
            binding.value = item.titleResId
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.executePendingBindings()
        }
    }

    inner class OtherTopUserInfoViewHolder(
        val binding: UserInfoBinding
    ) : OtherTopItemViewHolder(binding.root) {
        fun bind(item: OtherTopItem.UserInfoItem) {
            // Branch order matters: with isMember, isBeginnerMember and isLicenseAppMember all
            // true, the beginner text wins. If isMember is false, both special cases are skipped
            // and the course type decides the text, whatever the other two flags say.
            when {
                item.isBeginnerMember && item.isMember -> {
                    binding.setState(R.string.other_top_user_beginner)
                    binding.setExpanded(true)
                    binding.closeIcon.setImageResource(R.drawable.vector_member_status)
                    binding.titleText.setText(R.string.other_top_user_information)
                }
                item.isLicenseAppMember && item.isMember -> {
                    binding.setState(R.string.other_top_user_license_app)
                    binding.setExpanded(true)
                    binding.closeIcon.setImageResource(R.drawable.vector_member_status)
                    binding.titleText.setText(R.string.other_top_user_information)
                }
                else -> {
                    binding.setState(item.courseType.titleResId)
                    // In the course-type case the panel is collapsed only for NO_MEMBER.
                    binding.setExpanded(item.courseType != CourseType.NO_MEMBER)
                    binding.titleText.setText(item.courseType.messageResId)
                }
            }
            binding.closeIcon.setOnClickListener { callback.onClickUserIcon() }
            binding.layoutContainer.setOnClickListener { callback.onClickUserStatus() }
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.executePendingBindings()
        }
    }

    inner class OtherTopIdInfoViewHolder(
        val binding: ThreeImageLayoutBinding
    ) : OtherTopItemViewHolder(binding.root) {
        fun bind() {
            binding.container.setOnClickListener { callback.onClickIdStatus() }
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.executePendingBindings()
        }
    }

    inner class OtherTopMileageInfoViewHolder(
        val binding: ToggleItemBinding
    ) : OtherTopItemViewHolder(binding.root) {
        fun bind(item: OtherTopItem.MileageInfoItem) {
            // mileageMember is nullable: only an explicit true shows the point total, and null
            // counts as not selected, so {mileageMember = null} shows no label and selected false.
            if (item.mileageInformation.mileageMember == true) {
                binding.setLabel(item.mileageInformation.mileagePoint.toString())
            }
            binding.setSelected(item.mileageInformation.mileageMember ?: false)
            binding.container.setOnClickListener { callback.onClickMileageStatus() }
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.executePendingBindings()
        }
    }

    inner class OtherTopVehicleRegisterViewHolder(
        val binding: VehicleRegisterBinding
    ) : OtherTopItemViewHolder(binding.root) {
        fun bind(item: OtherTopItem.VehicleRegisterItem) {
            // The listener reads the item captured at this bind, so a registered car opens its
            // information and an unregistered one opens registration.
            binding.summaryLayout.setOnClickListener {
                if (item.isRegisteredUserCarData) {
                    callback.onClickVehicleInformation()
                } else {
                    callback.onClickVehicleRegister()
                }
            }
            binding.setExpanded(item.isPlusMember)
            binding.setSelected(item.isRegisteredUserCarData)
            // An empty car name shows the register prompt string instead of a blank label.
            if (item.userCarName.isEmpty()) {
                binding.distanceText.setText(R.string.other_top_register)
            } else {
                binding.distanceText.text = item.userCarName
            }
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.executePendingBindings()
        }
    }

    inner class OtherTopDefaultSectionViewHolder(
        val binding: PlaceholderBinding
    ) : OtherTopItemViewHolder(binding.root) {
        fun bind() {
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.executePendingBindings()
        }
    }

    inner class OtherTopMenuViewHolder(
        val binding: ItemMenuListBinding
    ) : OtherTopItemViewHolder(binding.root) {
        /**
         * The shared adapter and a new four-column GridLayoutManager are set on every bind; the
         * badge flag is set before the adapter is attached to this row's list.
         */
        fun bind(item: OtherTopItem.TopMenuItem) {
            topMenuAdapter.setIsNoticeBadgeVisible(item.isNoticeBadgeVisible)
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.recyclerView.adapter = topMenuAdapter
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, MENU_LIST_SPANCOUNT)
            binding.executePendingBindings()
        }
    }

    inner class OtherTopAppealViewHolder(
        val binding: OtherAppealBinding
    ) : OtherTopItemViewHolder(binding.root) {

        /**
         * Runs once per holder, which in practice means inside onAttachedToRecyclerView, since
         * onCreateViewHolder reuses appealView.
         */
        init {
            callback.onCreateAppealWebView(binding.webView)
        }

        /**
         * The delete icon only reports the tap; removing the row is left to the callback,
         * typically through a new setupItemList.
         */
        fun bind() {
            binding.icon.setOnClickListener {
                callback.onClickOtherAppealDeleteButton()
            }
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.executePendingBindings()
        }
    }

    /**
     * onClickMenu is never called in this class; the same callback object is handed to
     * OtherTopMenuAdapter.
     */
    interface OtherTopAdapterCallback {
        fun onClickList(itemType: OtherTopItemType)
        fun onClickMenu(menuItemType: OtherTopMenuItemType)
        fun onClickUserIcon()
        fun onClickOtherAppealDeleteButton()
        fun onCreateAppealWebView(webViewLayout: WebViewLayout)
        fun onClickUserStatus()
        fun onClickIdStatus()
        fun onClickMileageStatus()
        fun onClickVehicleInformation()
        fun onClickVehicleRegister()
    }

    companion object {
        /** The vehicle register row's tap (OtherTopVehicleRegisterViewHolder.bind's listener). */
        @JvmStatic
        fun onVehicleRegisterClick(item: OtherTopItem.VehicleRegisterItem, adapter: OtherTopAdapter, view: View?) {
            // Same choice as the holder listener: a registered car opens its information and an
            // unregistered one opens registration.
            if (item.isRegisteredUserCarData) {
                adapter.callback.onClickVehicleInformation()
            } else {
                adapter.callback.onClickVehicleRegister()
            }
        }

        /** The user info row's close icon (OtherTopUserInfoViewHolder's listener). */
        @JvmStatic
        fun onUserIconClick(adapter: OtherTopAdapter, view: View?) {
            adapter.callback.onClickUserIcon()
        }

        /** A text row's tap (OtherTopTextItemViewHolder.bind's listener). */
        @JvmStatic
        fun onTextItemClick(adapter: OtherTopAdapter, item: OtherTopItem.TextItem, view: View?) {
            adapter.callback.onClickList(item.itemType)
        }

        /**
         * The user info row's container tap, matching the holder's layoutContainer listener.
         */
        @JvmStatic
        fun onUserStatusClick(adapter: OtherTopAdapter, view: android.view.View?) {
            adapter.callback.onClickUserStatus()
        }

        /**
         * The ID row's container tap, matching OtherTopIdInfoViewHolder.bind.
         */
        @JvmStatic
        fun onIdInfoClick(adapter: OtherTopAdapter, view: View?) {
            adapter.callback.onClickIdStatus()
        }

        /**
         * The mileage row's container tap, matching OtherTopMileageInfoViewHolder.bind.
         */
        @JvmStatic
        fun onMileageInfoClick(adapter: OtherTopAdapter, view: View?) {
            adapter.callback.onClickMileageStatus()
        }

        /**
         * The appeal row's delete icon, matching OtherTopAppealViewHolder.bind.
         */
        @JvmStatic
        fun onAppealDeleteClick(adapter: OtherTopAdapter, view: View?) {
            adapter.callback.onClickOtherAppealDeleteButton()
        }

        /**
         * Number of columns in the top-menu grid, e.g. eight menu entries fill two rows.
         */
        private const val MENU_LIST_SPANCOUNT = 4
    }
}
