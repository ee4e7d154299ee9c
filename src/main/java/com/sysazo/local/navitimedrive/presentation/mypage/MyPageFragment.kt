/*
 * Runs the my page screen. A lazily built MyPageViewModel gets this fragment as its
 * MyPageNavigator and is bound to the layout in onViewCreated. The view model then calls back
 * through the navigator methods, and most of them navigate with the generated
 * MyPageFragmentDirections. Changing the profile icon takes two steps: onClickProfileIcon opens
 * the document picker, then onActivityResult loads the chosen image, downscales it if needed,
 * shows it through the view model and saves it through myDataUseCase.
 */
package com.sysazo.local.navitimedrive.presentation.mypage

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import app.databinding.MyPageFragmentBinding
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.mypage.dialog.UserNameInputDialog
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import app.items.DividerItemDecoration
import viewbinding.viewBinding
import app.dialog2.BitmapLoader
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.scaleLongSideTo1000
import app.util3.snack

class MyPageFragment : DiFragment(R.layout.my_page_fragment),
    MyPageNavigator {

    private val binding: MyPageFragmentBinding by viewBinding()

    private val appUrls: AppUrls by instance()

    private val memberUseCase: MemberUseCase by instance()

    private val myDataUseCase: MyDataUseCase by instance()

    private val applicationInformationUseCase: ApplicationInformationUseCase by instance()

    private val dataSettingUseCase: DataSettingUseCase by instance()

    private val vehicleManagerUseCase: VehicleManagerUseCase by instance()

    /**
     * Built lazily, so the provider and factory are first used on the first access, from
     * onViewCreated or onActivityResult. The factory only runs when the provider has no stored
     * MyPageViewModel, and it hands over the injected use cases and this fragment as navigator.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // If modelClass.cast throws, runCatching turns it into null, which is then
                // rethrown as IllegalArgumentException.
                return runCatching {
                    with(kodein.direct) {
                        modelClass.cast(
                            MyPageViewModel(
                                navigator = this@MyPageFragment,
                                memberUseCase = memberUseCase,
                                myDataUseCase = myDataUseCase,
                                vehicleManagerUseCase = vehicleManagerUseCase,
                                applicationInformationUseCase = applicationInformationUseCase,
                                dataSettingUseCase = dataSettingUseCase,
                                appUrls = appUrls
                            )
                        )
                    }
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }).get(MyPageViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, and cancelled picks, are ignored.
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE_GALLERY) return
        try {
            val imageUrl = data?.data

            val srcBitmap = BitmapLoader.loadBitmapFromUri(activity?.contentResolver, imageUrl)
            val saveBitmap = srcBitmap?.let {
                // A side larger than 1000 triggers scaleLongSideTo1000. For example, 4000x3000 is
                // scaled, while 800x1000 is kept as is because neither side exceeds 1000.
                if (it.width > PROFILE_IMAGE_RESIZE_BORDER_SIZE || it.height > PROFILE_IMAGE_RESIZE_BORDER_SIZE) {
                    it.scaleLongSideTo1000()
                } else it
            }

            // The drawable only updates the screen; saveProfilePhoto persists the bitmap. A null
            // bitmap from the loader shows the unknown-error snackbar instead.
            if (saveBitmap != null) {
                viewModel.setProfileIcon(BitmapDrawable(resources, saveBitmap))
                myDataUseCase.saveProfilePhoto(saveBitmap)
            } else {
                view.let {
                    it.snack(R.string.my_page_profile_icon_unknown_error)
                }
            }
        } catch (e: OutOfMemoryError) {
            view.let {
                it.snack(R.string.my_page_profile_icon_too_large_message)
            }
        }
    }

    override fun onClickCarManager(vehiclesEmpty: Boolean) {
        // With no vehicles, the user is sent to registration; otherwise to the vehicle management
        // top.
        if (vehiclesEmpty) {
            // 車両登録
            navigateSafely(MyPageFragmentDirections.toVehicleRegisterInfo())
        } else {
            // 車両管理
            navigateSafely(MyPageFragmentDirections.toVehicleRegisterTop())
        }
    }

    override fun onClickNickName(value: String?, accept: (String) -> Unit) {
        // parentFragmentManager throws when the fragment is not attached, so the dialog is skipped
        // then.
        if (!isAdded) return
        val dialog = UserNameInputDialog.newInstance(value, object : UserNameInputDialog.UserNameInputDialogCallback {

            override fun onClickPositive(inputText: String) {
                // accept receives the entered text only when the positive button is pressed.
                accept(inputText)
            }

        })
        dialog.show(parentFragmentManager, "UserNameInputDialog")
    }

    override fun onClickProfileIcon() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to content that can be
        // opened as a stream. The result comes back in onActivityResult under
        // REQUEST_CODE_GALLERY.
        val photoPickerIntent = Intent().apply {
            action = Intent.ACTION_OPEN_DOCUMENT
            addCategory(Intent.CATEGORY_OPENABLE)

            // 画像だけに絞る
            type = "image/*"
        }

        startActivityForResult(photoPickerIntent, REQUEST_CODE_GALLERY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must be set on the binding before setupView, so the layout reflects the
        // state that setupView produces.
        binding.viewModel = viewModel

        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), R.dimen.divider_padding_left_with_small_icon))

        viewModel.setupView()
    }

    override fun selectedMenuItem(id: Int) {
        // Only the overflow item is handled. The popup is anchored to that toolbar item's view.
        if (id == R.id.menu_action_more) {
            val popupMenu = PopupMenu(context, binding.toolbarBinding.toolbar.findViewById(R.id.menu_action_more))
            popupMenu.inflate(R.menu.menu_pop_up_my_page_free)

            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_action_login -> {
                        viewModel.showLogInPage()
                    }

                    else -> {}
                }
                // Returning true marks every popup item click as consumed, including ones with no
                // action.
                true
            }
            popupMenu.show()
        }
    }

    /**
     * Unlike onActivityResult, this only updates the displayed icon and does not save the bitmap.
     */
    override fun setProfileIcon(bitmap: Bitmap) {
        viewModel.setProfileIcon(BitmapDrawable(resources, bitmap))
    }

    override fun showMemberPage(
        inductionType: MemberPageInductionType?,
        flow: MemberPageFlow?,
        tab: MemberPageTab?
    ) {
        val directions = MyPageFragmentDirections.toMember()
        // Each non-null argument overrides the matching directions field; a null leaves that
        // field's default.
        inductionType?.also {
            directions.memberPageInductionType = it
        }
        flow?.also {
            directions.memberPageFlow = it
        }
        tab?.also {
            directions.memberPageTab = it
        }
        navigateSafely(directions)
    }

    override fun backPage() {
        popBackStackInternal()
    }

    /**
     * String resource used as this screen's name.
     */
    override fun getScreenNameResId(): Int
        = R.string.label_my_page

    override fun onClickDeleteHistory() {
        navigateSafely(MyPageFragmentDirections.toDeleteHistory())
    }

    override fun onClickDressManager() {
        navigateSafely(MyPageFragmentDirections.toSyviNexManage())
    }

    override fun onClickEvvoTo() {
        navigateSafely(MyPageFragmentDirections.toEvvoToList())
    }

    override fun onClickMyHome() {
        navigateSafely(MyPageFragmentDirections.toMyArea(MyAreaType.HOME))
    }

    override fun onClickMyOffice() {
        navigateSafely(MyPageFragmentDirections.toMyArea(MyAreaType.OFFICE))
    }

    override fun onClickLanraZo() {
        navigateSafely(MyPageFragmentDirections.toMyFolder())
    }

    override fun onClickUserLocationSetting() {
        navigateSafely(MyPageFragmentDirections.toUserLocationSetting())
    }

    override fun showDriveLog() {
        navigateSafely(MyPageFragmentDirections.toDriveLog())
    }

    override fun showDriveLogPermissionRequired() {
        navigateSafely(MyPageFragmentDirections.toDriveLogPermission())
    }

    override fun showWebView(url: String) {
        val direction = MyPageFragmentDirections.toWebView()
            .setUrl(url)
        navigateSafely(direction)
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the picker's result.
         */
        private const val REQUEST_CODE_GALLERY = 100
        /**
         * Pixel limit on either side; images above it are downscaled before display and saving.
         */
        private const val PROFILE_IMAGE_RESIZE_BORDER_SIZE = 1000
    }

}
