/*
 * Shows filter checkboxes for parking or gas-station category results and writes the user's
 * choices back into the shared SpotSearchConditionHolder. At construction the holder's current
 * conditions decide which rows start checked, and the adapter is filled once. onClickFilter clears
 * the previous parking and gas conditions, then maps each checked row's title resource back to the
 * enum value it came from and navigates back. The category code, name and name resource are
 * snapshotted at construction so that restoreFilter can undo a category change made by
 * onClickFilter.
 */
package com.sysazo.local.navitimedrive.presentation.category.filter

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchOption
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchServiceType
import com.sysazo.local.navitimedrive.data.parking.ParkingCategory
import com.sysazo.local.navitimedrive.data.parking.ParkingMaxPriceType
import com.sysazo.local.navitimedrive.data.parking.ParkingSearchOption
import com.sysazo.local.navitimedrive.data.parking.ParkingStatusRequestType
import com.sysazo.local.navitimedrive.data.setting.ParkingSearchCondition
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.category.filter.data.CategoryResultFilterBackupData
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

/**
 * カテゴリ絞り込み-ViewModel
 */
class CategoryResultFilterViewModel(
    private val isEnableAreaSelect: Boolean,
    private val memberUseCase: MemberUseCase,
    private val spotSearchConditionHolder: SpotSearchConditionHolder,
    private var navigator: CategoryResultFilterNavigator?
) : ToolbarViewModel(navigator) {

    /**
     * Rows for members-only functions report clicks through this callback, which forwards the
     * MemberPageInductionType to the navigator; once onCleared has nulled the navigator, such
     * clicks do nothing.
     */
    val adapter = CategoryResultFilterAdapter(object : CategoryResultFilterAdapter.CategoryResultFilterAdapterCallback {
        override fun onClickOnlyMemberFunction(type: MemberPageInductionType?) {
            this@CategoryResultFilterViewModel.navigator?.showMemberPage(type)
        }
    })

    /**
     * Kotlin runs property initializers and init blocks in textual order, so adapter, categoryType
     * and backup are all set before the init block calls setupAdapter. Moving the init block above
     * them would make setupAdapter read uninitialized fields.
     */
    private val categoryType = CategoryTopType.findByCode(spotSearchConditionHolder.categoryCode)
    /**
     * The snapshot is taken before onClickFilter can overwrite categoryCode and categoryNameResId,
     * so restoreFilter always returns to the values present when this view model was created.
     */
    private val backup =
        CategoryResultFilterBackupData(spotSearchConditionHolder.categoryCode, spotSearchConditionHolder.categoryName, spotSearchConditionHolder.categoryNameResId)

    init {
        // searchFrom is set to 1 every time this view model is created, before the rows are built.
        spotSearchConditionHolder.searchFrom = 1
        setupAdapter()
    }

    /**
     * Three fixed rows, each checked only if that option is already in gasStationOptionList.
     */
    private fun gasEquipmentCondition(): List<CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail> {
        return mutableListOf<CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail>().apply {
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                GasStationSearchOption.SHOWER.titleResId,
                 spotSearchConditionHolder.gasStationOptionList.contains(GasStationSearchOption.SHOWER))
            )
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                GasStationSearchOption.TRUCK_CARWASH.titleResId,
                spotSearchConditionHolder.gasStationOptionList.contains(GasStationSearchOption.TRUCK_CARWASH))
            )
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                GasStationSearchOption.ADBLUE.titleResId,
                spotSearchConditionHolder.gasStationOptionList.contains(GasStationSearchOption.ADBLUE))
            )
        }
    }

    /**
     * One row per GasStationSearchServiceType value, in declaration order, followed by the 24-hour
     * and vehicle-inspection options from GasStationSearchOption, so this section mixes two enums
     * that onClickFilter tells apart with separate lookups.
     */
    private fun gasManagementCondition(): List<CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail> {
        return mutableListOf<CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail>().apply {
            GasStationSearchServiceType.values().forEach {
                add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                    it.titleResId,
                    spotSearchConditionHolder.gasStationServiceTypeList.contains(it))
                )
            }
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                GasStationSearchOption.OPEN_24_HOUR.titleResId,
                spotSearchConditionHolder.gasStationOptionList.contains(GasStationSearchOption.OPEN_24_HOUR))
            )
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                GasStationSearchOption.VEHICLE_INSPECTION.titleResId,
                spotSearchConditionHolder.gasStationOptionList.contains(GasStationSearchOption.VEHICLE_INSPECTION))
            )
        }
    }

    /**
     * The first row is checked only when parkingMaxPriceType is exactly DAY_TIME and is labelled
     * by its resId. onClickFilter maps that same resource back through
     * ParkingMaxPriceType.findByNameResId.
     */
    private fun parkingChargeCondition(): List<CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail> {
        return mutableListOf<CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail>().apply {
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                ParkingMaxPriceType.DAY_TIME.resId,
                spotSearchConditionHolder.parkingMaxPriceType == ParkingMaxPriceType.DAY_TIME)
            )
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                ParkingSearchOption.CREDIT_CARD.titleResId,
                spotSearchConditionHolder.parkingOptionList.contains(ParkingSearchOption.CREDIT_CARD))
            )
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                ParkingSearchOption.RECEIPT_ISSUE.titleResId,
                spotSearchConditionHolder.parkingOptionList.contains(ParkingSearchOption.RECEIPT_ISSUE))
            )
        }
    }

    /**
     * Four option rows, each checked if parkingOptionList already contains that option.
     */
    private fun parkingEquipmentCondition(): List<CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail> {
        return mutableListOf<CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail>().apply {
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                ParkingSearchOption.MORE_THAN_10.titleResId,
                spotSearchConditionHolder.parkingOptionList.contains(ParkingSearchOption.MORE_THAN_10))
            )
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                ParkingSearchOption.NO_HEIGHT_LIMIT.titleResId,
                spotSearchConditionHolder.parkingOptionList.contains(ParkingSearchOption.NO_HEIGHT_LIMIT))
            )
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                ParkingSearchOption.TOILET.titleResId,
                spotSearchConditionHolder.parkingOptionList.contains(ParkingSearchOption.TOILET))
            )
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                ParkingSearchOption.HANDICAPPED_MARK.titleResId,
                spotSearchConditionHolder.parkingOptionList.contains(ParkingSearchOption.HANDICAPPED_MARK))
            )
        }
    }

    private fun parkingManagementCondition(): List<CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail> {
        return mutableListOf<CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail>().apply {
            // Both members-only rows pass isMember(), true and VACANT_PARKING to the adapter.
            // isMember() is read only once, when the list is built, so a membership change while
            // this screen is open shows up only after the view model is recreated.
            add(
                CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                    ParkingSearchOption.AVAILABLE_INFO.titleResId,
                    spotSearchConditionHolder.parkingOptionList.contains(ParkingSearchOption.AVAILABLE_INFO),
                    memberUseCase.isMember(),
                    true,
                    MemberPageInductionType.VACANT_PARKING
                )
            )
            // Checked when parkingStatus is VACANT. Its resource comes from
            // ParkingSearchCondition, not ParkingSearchOption, so onClickFilter matches it by
            // direct comparison rather than through a findByNameResId lookup.
            add(
                CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                    ParkingSearchCondition.CAN_PARK_NOW.displayResId,
                    spotSearchConditionHolder.parkingStatus == ParkingStatusRequestType.VACANT,
                    memberUseCase.isMember(),
                    true,
                    MemberPageInductionType.VACANT_PARKING
                )
            )
            add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Detail(
                ParkingSearchOption.OPEN_24_HOURS.titleResId,
                spotSearchConditionHolder.parkingOptionList.contains(ParkingSearchOption.OPEN_24_HOURS))
            )
        }
    }

    /**
     * Each section is a Header followed by its Detail rows. Parking gets management, charge and
     * equipment sections; gas gets management and equipment. Any other category yields an empty
     * list, so onClickFilter then only clears conditions.
     */
    private fun setupAdapter() {
        val list = mutableListOf<CategoryResultFilterAdapter.CategoryResultFilterViewItem>().apply {
            when (categoryType) {
                CategoryTopType.PARKING -> {
                    add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Header(R.string.category_result_filter_header_management))
                    addAll(parkingManagementCondition())
                    add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Header(R.string.category_result_filter_header_charge))
                    addAll(parkingChargeCondition())
                    add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Header(R.string.category_result_filter_header_equipment))
                    addAll(parkingEquipmentCondition())
                }
                CategoryTopType.GAS -> {
                    add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Header(R.string.category_result_filter_header_management))
                    addAll(gasManagementCondition())
                    add(CategoryResultFilterAdapter.CategoryResultFilterViewItem.Header(R.string.category_result_filter_header_equipment))
                    addAll(gasEquipmentCondition())
                }
                else -> {
                }
            }
        }
        // The adapter receives its items only here, once per view model.
        adapter.setItems(list)
    }

    override fun onCleared() {
        super.onCleared()
        // After clearing, the view model no longer references the navigator, and every later
        // navigator call is skipped by the safe call.
        navigator = null
    }

    /**
     * フィルター適用ボタン-クリック
     */
    fun onClickFilter() {
        // 検索エリア種別が0なら現在地で検索
        spotSearchConditionHolder.isCurrentLocation = spotSearchConditionHolder.searchAreaType == 0

        // 前回検索した絞り込み条件をクリア
        spotSearchConditionHolder.clearParkingDetailCondition(true)
        // Both clears must run before the loop, because the loop only adds or sets values. Without
        // them, a row unchecked this time would keep its value from the previous search.
        spotSearchConditionHolder.clearGasStationCondition()

        // 絞り込み条件を設定
        adapter.getSelectedDetails()
            .map { it.titleRes }
            .forEach {
                // Each checked resource is tried against every lookup, not just the first that
                // matches, so a resource found by several lookups updates several fields. A
                // ParkingCategory match overwrites categoryCode and categoryNameResId but not
                // categoryName.
                ParkingCategory.findByNameResId(it)?.also { category ->
                    spotSearchConditionHolder.categoryCode = category.categoryCode
                    spotSearchConditionHolder.categoryNameResId = category.nameResId
                }
                // This is the only place the loop sets parkingStatus. For example, checking the
                // can-park-now row sets it to VACANT; leaving it unchecked keeps whatever
                // clearParkingDetailCondition left.
                if (it == ParkingSearchCondition.CAN_PARK_NOW.displayResId) {
                    spotSearchConditionHolder.parkingStatus = ParkingStatusRequestType.VACANT
                }
                // Because the lists were cleared above and each row appears once, each matching
                // option is added once per apply.
                ParkingSearchOption.findByNameResId(it)?.also { option -> spotSearchConditionHolder.parkingOptionList.add(option) }
                // Assignment rather than add, so if several max-price rows were checked, the last
                // in adapter order would win.
                ParkingMaxPriceType.findByNameResId(it)?.also { type -> spotSearchConditionHolder.parkingMaxPriceType = type }
                GasStationSearchOption.findByNameResId(it)?.also { option -> spotSearchConditionHolder.gasStationOptionList.add(option) }
                GasStationSearchServiceType.findByNameResId(it)?.also { type ->
                    spotSearchConditionHolder.gasStationServiceTypeList.add(type)
                }
            }
        // Navigation happens only after the holder has been updated; if the navigator was already
        // cleared, the holder still changes but the screen stays.
        navigator?.showPreviousFragment()
    }

    /**
     * カテゴリ条件を復元
     */
    fun restoreFilter() {
        // Restores only the three category fields from the construction-time snapshot. Option
        // lists, parkingStatus and parkingMaxPriceType set by onClickFilter stay as they are.
        spotSearchConditionHolder.categoryCode = backup.categoryCode
        spotSearchConditionHolder.categoryName = backup.categoryName
        spotSearchConditionHolder.categoryNameResId = backup.categoryNameRes
    }
}
