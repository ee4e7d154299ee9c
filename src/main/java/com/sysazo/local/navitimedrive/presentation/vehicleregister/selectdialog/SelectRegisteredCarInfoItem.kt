/*
 * Binds one row view model to the list-item layout and sends taps on its radio button or its
 * divider to the listener with the row's car id. In the dialog view model, that listener updates
 * the selected state of every row. The divider is also tagged with DividerType.PADDING_LINE under
 * R.id.divider_type.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog

import app.databinding.DialogSelectRegisterCarInfoListItemBinding
import app.items.DividerType
import com.sysazo.local.navitimedrive.R
import com.xwray.groupie.databinding.BindableItem

class SelectRegisteredCarInfoItem(
    private val data: SelectRegisteredCarInfoItemViewModel,
    private val listener: SelectRegisteredCarInfoDialogListener
) : BindableItem<DialogSelectRegisterCarInfoListItemBinding>() {
    override fun getLayout(): Int {
        return R.layout.dialog_select_register_car_info_list_item
    }

    companion object {
        /** The radio button's or the divider's tap (bind's listeners): selects this row. */
        @JvmStatic
        fun handleItemClick(item: SelectRegisteredCarInfoItem, position: Int, view: android.view.View?) {
            // Makes the same call as the listeners set in bind, so static callers get the same
            // selection behaviour.
            item.listener.onClickList(item.data.carInfo.myCarId, position)
        }
    }

    override fun bind(binding: DialogSelectRegisterCarInfoListItemBinding, position: Int) {
        binding.setViewModel(data)
        // The listeners are set again on each bind, which replaces those from an earlier binding
        // and captures the current position.
        binding.radioButton.setOnClickListener {
            listener.onClickList(data.carInfo.myCarId, position)
        }

        // カスタムtypeのdividerを設定する
        binding.divider.setOnClickListener {
            listener.onClickList(data.carInfo.myCarId, position)
        }
        binding.divider.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }
}
