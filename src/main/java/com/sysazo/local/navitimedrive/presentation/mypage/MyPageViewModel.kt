/*
 * Builds the rows of the my page screen from the user's membership and saved data, and routes row
 * taps to the navigator, sending non-members to the member page for member-only features. It also
 * exposes bindable fields for the profile icon, the nickname and the membership ribbon. setupView
 * fills the adapter and those fields. The adapter callback and the nickname, profile-icon and
 * login actions all go through the nullable navigator. onCleared nulls the navigator and cancels
 * any pending profile photo load, so later taps or load results reach no screen.
 */
package com.sysazo.local.navitimedrive.presentation.mypage

import analytics2.AnalyticsTracker
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.DriveCommonUrl
import com.sysazo.local.navitimedrive.infra.net.url.MemberPageUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab
import com.sysazo.local.navitimedrive.presentation.mypage.MyPageItemType.*
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter.MyPageItem.DoubleLineItem
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter.MyPageItem.SectionItem
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter.MyPageItem.SingleLineItem
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter.MyPageItem.ThreeLineItem
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * The toolbar menu is chosen once, at construction. It is null for members and data-manage members
 * and R.menu.menu_my_page for everyone else, so a change of membership later does not change the
 * menu of this instance.
 */
class MyPageViewModel(
    private var navigator: MyPageNavigator?,
    val memberUseCase: MemberUseCase,
    val myDataUseCase: MyDataUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val applicationInformationUseCase: ApplicationInformationUseCase,
    private val dataSettingUseCase: DataSettingUseCase,
    val appUrls: AppUrls
) : ToolbarViewModel(navigator, if (memberUseCase.isMember() || memberUseCase.isDataManageMember()) null else R.menu.menu_my_page) {

    /**
     * Holds the pending profile photo load. It is disposed before a new load starts and again in
     * onCleared, so at most one load is live.
     */
    private var profileImageDisposable: Disposable? = null

    /**
     * Stays null for non-members. setProfileIcon only ever stores non-null images into it.
     */
    val profileIcon = ObservableField<Drawable>()

    val userName = ObservableField<String>()

    /**
     * Holds a drawable resource id set by setupView. It reads 0 until setupView runs.
     */
    val memberStateIcon = ObservableInt()

    /**
     * Every feature row first sends an event labelled with its name, then navigates. The Bene and
     * login rows send no event. Member-only features check isMember at tap time, not when the list
     * was built.
     */
    val adapter = MyPageAdapter(object : MyPageAdapter.MyPageAdapterCallback {
        override fun onClickList(type: MyPageItemType) {
            when (type) {
                // マイレージ
                MILEAGE -> {
                    sendFirebaseAnalytics("マイレージ")
                    this@MyPageViewModel.navigator?.showMemberPage(null, null, MemberPageTab.MILEAGE)
                }
                // ドライブレコーダー
                DRIVE_RECORDER -> {
                    sendFirebaseAnalytics("ドライブレコーダー")
                    this@MyPageViewModel.navigator?.onClickEvvoTo()
                }
                // ドライブログ
                DRIVE_LOG -> {
                    sendFirebaseAnalytics("ドライブログ")
                    // Non-members are sent to the member page with the drive log induction type.
                    // Members go through the drive log permission check instead.
                    if (memberUseCase.isMember()) {
                        if (dataSettingUseCase.isDriveLogPermissionRequired()) {
                            this@MyPageViewModel.navigator?.showDriveLog()
                        } else {
                            this@MyPageViewModel.navigator?.showDriveLogPermissionRequired()
                        }
                    } else {
                        this@MyPageViewModel.navigator?.showMemberPage(MemberPageInductionType.DRIVE_LOG)
                    }
                }
                // 着せ替え
                DRESS_UP -> {
                    sendFirebaseAnalytics("着せ替えの設定")
                    this@MyPageViewModel.navigator?.onClickDressManager()
                }
                // ユーザー自車設定
                USER_LOCATION_SETTING -> {
                    sendFirebaseAnalytics("自車アイコンの設定")
                    this@MyPageViewModel.navigator?.onClickUserLocationSetting()
                }
                // 車種登録
                VEHICLE_MANAGER -> {
                    sendFirebaseAnalytics("車種選択")
                    if (memberUseCase.isMember()) {
                        // Passes whether car data is already registered, so the car manager screen
                        // can open in the matching state.
                        this@MyPageViewModel.navigator?.onClickCarManager(vehicleManagerUseCase.isRegisteredUserCarData())
                    } else {
                        this@MyPageViewModel.navigator?.showMemberPage(MemberPageInductionType.VEHICLE_REGIST)
                    }
                }
                // 自宅登録
                MY_HOME -> {
                    sendFirebaseAnalytics("自宅")
                    if (memberUseCase.isMember()) {
                        this@MyPageViewModel.navigator?.onClickMyHome()
                    } else {
                        this@MyPageViewModel.navigator?.showMemberPage(MemberPageInductionType.MYHOME)
                    }
                }
                // 職場登録
                MY_OFFICE -> {
                    sendFirebaseAnalytics("職場")
                    if (memberUseCase.isMember()) {
                        this@MyPageViewModel.navigator?.onClickMyOffice()
                    } else {
                        this@MyPageViewModel.navigator?.showMemberPage(MemberPageInductionType.MYOFFICE)
                    }
                }
                // Myフォルダ
                MY_SPOT -> {
                    sendFirebaseAnalytics("Myフォルダ")
                    if (memberUseCase.isMember()) {
                        this@MyPageViewModel.navigator?.onClickLanraZo()
                    } else {
                        this@MyPageViewModel.navigator?.showMemberPage(MemberPageInductionType.LANRAZO)
                    }
                }
                // 地点履歴の削除
                DELETE_HISTORY -> {
                    sendFirebaseAnalytics("地点履歴の削除")
                    if (memberUseCase.isMember()) {
                        this@MyPageViewModel.navigator?.onClickDeleteHistory()
                    } else {
                        this@MyPageViewModel.navigator?.showMemberPage(MemberPageInductionType.SPOT_HISTORY)
                    }
                }
                // アカウント管理
                ACCOUNT_INFO_MEMBER, ACCOUNT_INFO_PLUS_MEMBER, ACCOUNT_INFO_BEGINNER_MEMBER, ACCOUNT_INFO_FREE -> {
                    sendFirebaseAnalytics("アカウント管理")
                    this@MyPageViewModel.navigator?.showMemberPage(null, MemberPageFlow.USER_INFO)
                }
                // BeneSpecialサービス
                BENE_SPECIAL_SERVICE -> {
                    // The URL is built from the configured base URL.
                    this@MyPageViewModel.navigator?.showWebView(DriveCommonUrl.BENE_PAGE.createUrl(appUrls.baseUrl))
                }
                // 未登録状態でログイン画面に遷移する
                LOG_IN -> showLogInPage()
                else -> {
                }
            }
        }
    })

    /**
     * Comparing with true makes a null mileageMember count as free, giving the free text in the
     * main colour. Members get the member text in red.
     */
    private fun createMileageItem(): DoubleLineItem {
        return DoubleLineItem(
            itemType = MILEAGE,
            subMessage = if (memberUseCase.getMileageInformation().mileageMember == true) R.string.my_page_mileage_sub_member else R.string.my_page_mileage_sub_free,
            subMessageColor = if (memberUseCase.getMileageInformation().mileageMember == true) R.color.text_red else R.color.text_main_color
        )
    }

    private fun createEvvoToItem(): DoubleLineItem {
        return DoubleLineItem(
            itemType = DRIVE_RECORDER,
            subMessage = R.string.my_page_drive_recorder_sub,
            subMessageColor = R.color.text_gray
        )
    }

    private fun createDriveLogItem(): DoubleLineItem {
        return DoubleLineItem(
            itemType = DRIVE_LOG,
            subMessage = R.string.my_page_drive_log_sub,
            subMessageColor = R.color.text_gray
        )
    }

    private fun createSyviNexItem(): SingleLineItem {
        return SingleLineItem(itemType = DRESS_UP)
    }

    private fun createUserLocationSetting(): SingleLineItem {
        return SingleLineItem(itemType = USER_LOCATION_SETTING)
    }

    /**
     * Rows with no nickname and registered car data get the registered text in gray. Rows with
     * neither get the free text in the main colour. Any non-empty nickname is shown as-is in gray.
     */
    private fun createVehicleManagerItem(): DoubleLineItem {
        val userCarName = vehicleManagerUseCase.getUserCarNickName()
        return DoubleLineItem(
            itemType = VEHICLE_MANAGER,
            subMessage = if (userCarName.isNotEmpty()) userCarName else if (userCarName.isEmpty() && vehicleManagerUseCase.isRegisteredUserCarData()) R.string.my_page_vehicle_manager_sub_is_registered_user_car_data else R.string.my_page_vehicle_manager_sub_free,
            subMessageColor = if (userCarName.isEmpty() && vehicleManagerUseCase.isRegisteredUserCarData().not()) R.color.text_main_color else R.color.text_gray
        )
    }

    /**
     * A null home or a null className falls back to the free text. An empty className is shown as
     * an empty sub message, but it still gets the main colour like the unset case.
     */
    private fun createMyHomeItem(): DoubleLineItem {
        val myHome = myDataUseCase.getMyHome()
        return DoubleLineItem(
            MY_HOME,
            subMessage = myHome?.className ?: R.string.my_page_my_home_sub_free,
            subMessageColor = if (myHome?.className == null || myHome.className!!.isEmpty()) R.color.text_main_color else R.color.text_gray
        )
    }

    /**
     * Same rules as the home row, applied to the office entry.
     */
    private fun createMyOfficeItem(): DoubleLineItem {
        val myOffice = myDataUseCase.getMyOffice()
        return DoubleLineItem(
            MY_OFFICE,
            subMessage = myOffice?.className ?: R.string.my_page_my_office_sub,
            subMessageColor = if (myOffice?.className == null || myOffice.className!!.isEmpty()) R.color.text_main_color else R.color.text_gray
        )
    }

    private fun createLanraZoItem(): DoubleLineItem {
        return DoubleLineItem(
            MY_SPOT,
            subMessage = R.string.my_page_my_spot_sub,
            subMessageColor = R.color.text_gray
        )
    }

    private fun createFreeAccountInfoItem(): DoubleLineItem {
        return DoubleLineItem(
            ACCOUNT_INFO_FREE,
            subMessage = R.string.my_page_account_info_free_sub,
            subMessageColor = R.color.text_main_color
        )
    }

    /**
     * subMessage1 is empty when a login mail address is known, and the prompt text otherwise, with
     * null counting as not known. subMessage2 joins the payment and course names as "payment /
     * course".
     */
    private fun createMemberAccountInfoItem(): ThreeLineItem {
        val accountInfo = memberUseCase.getAccountInformation()
        return ThreeLineItem(
            itemType = ACCOUNT_INFO_MEMBER,
            subMessage1 = if (accountInfo.hasLoginMailAddress == true) "" else R.string.my_page_account_info_member_sub,
            subMessage2 = "${accountInfo.paymentName} / ${accountInfo.courseName}",
            subMessageColor = R.color.text_gray
        )
    }

    /**
     * Same content as the member row. Only the item type differs, so taps and layout can tell plus
     * members apart.
     */
    private fun createPlusMemberAccountInfoItem(): ThreeLineItem {
        val accountInfo = memberUseCase.getAccountInformation()
        return ThreeLineItem(
            itemType = ACCOUNT_INFO_PLUS_MEMBER,
            subMessage1 = if (accountInfo.hasLoginMailAddress == true) "" else R.string.my_page_account_info_member_sub,
            subMessage2 = "${accountInfo.paymentName} / ${accountInfo.courseName}",
            subMessageColor = R.color.text_gray
        )
    }

    /**
     * The beginner term string has a fixed suffix appended, so the row shows the date the beginner
     * plan lasts until.
     */
    private fun createBeginnerMemberAccountInfoItem(): DoubleLineItem {
        return DoubleLineItem(
            itemType = ACCOUNT_INFO_BEGINNER_MEMBER,
            subMessage = memberUseCase.getBeginnerDriverInfo().currentTerm + "まで利用可能",
            subMessageColor = R.color.text_gray
        )
    }

    /**
     * The list order is fixed: five feature rows, the registration section with five rows, then
     * the account section. Exactly one account row follows, chosen by the first matching check.
     * Beginner is checked before plus, so a beginner who is also plus gets the beginner row.
     */
    private fun createMyPageItemList(): List<MyPageAdapter.MyPageItem> {
        return mutableListOf<MyPageAdapter.MyPageItem>().apply {
            add(createMileageItem())
            add(createEvvoToItem())
            add(createDriveLogItem())
            add(createSyviNexItem())
            add(createUserLocationSetting())
            add(SectionItem(R.string.my_page_register_info))
            add(createVehicleManagerItem())
            add(createMyHomeItem())
            add(createMyOfficeItem())
            add(createLanraZoItem())
            add(SingleLineItem(DELETE_HISTORY))
            add(SectionItem(R.string.my_page_account_manager))
            if (!memberUseCase.isMember()) {
                add(createFreeAccountInfoItem())
            } else if (memberUseCase.isMember() && memberUseCase.isBeginnerMember()) {
                add(createBeginnerMemberAccountInfoItem())
            } else if (memberUseCase.isPlusMember()) {
                add(createPlusMemberAccountInfoItem())
            } else if (memberUseCase.isMember() && !memberUseCase.isPlusMember()) {
                add(createMemberAccountInfoItem())
            }
            // The Bene row depends only on isBeneMember, whatever the account row was.
            if (memberUseCase.isBeneMember()) {
                add(SingleLineItem(BENE_SPECIAL_SERVICE))
            }
            // The login row appears on the same condition that gives the toolbar its menu.
            if (!memberUseCase.isMember() && !memberUseCase.isDataManageMember()) {
                add(SingleLineItem(LOG_IN))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the navigator makes every later navigator call a no-op. This includes a photo
        // load result arriving after clearing.
        navigator = null
        DisposableUtil.dispose(profileImageDisposable)
    }

    fun onClickNickName() {
        // The current nickname is handed to the navigator. The value it returns through the lambda
        // is saved by setNickName.
        navigator?.onClickNickName(userName.get()) {
            setNickName(it)
        }
    }

    fun setNickName(nickName: String) {
        // The name is persisted before the bound field changes, so the screen never shows a name
        // that was not saved.
        applicationInformationUseCase.saveUserNickName(nickName)
        userName.set(nickName)
    }

    /**
     * Call this to populate the screen. Nothing fills the adapter or the fields before it runs.
     */
    fun setupView() {
        adapter.addAllItemList(createMyPageItemList())
        setUpProfileImage()
        userName.set(applicationInformationUseCase.getUserNickName())

        // Plus members get the premium plus ribbon and other members get the premium ribbon.
        // Everyone else gets the free ribbon, including data-manage members who are not members.
        val memberState = when {
            memberUseCase.isPlusMember() -> R.drawable.my_page_ribbon_premium_plus
            memberUseCase.isMember() && !memberUseCase.isPlusMember() -> R.drawable.my_page_ribbon_premium
            else -> R.drawable.my_page_ribbon_free
        }
        memberStateIcon.set(memberState)
    }

    /**
     * A null action sends nothing. Otherwise the event is sent under the fixed "マイページ" category.
     */
    private fun sendFirebaseAnalytics(action: String?) {
        action?.let {
            AnalyticsTracker.sendEvent("マイページ", action)
        }
    }

    /**
     * Non-members get a null icon and no load is started.
     */
    private fun setUpProfileImage() {
        if (!memberUseCase.isMember()) {
            profileIcon.set(null)
            return
        }
        DisposableUtil.dispose(profileImageDisposable)
        // A failed load calls setProfileIcon(null), which ignores null, so the icon keeps its
        // previous value. A successful load is passed to the navigator rather than stored here.
        profileImageDisposable = myDataUseCase.getProfilePhoto()
            .subscribeBy(onError = {
                setProfileIcon(null)
            }, onSuccess = {
                navigator?.setProfileIcon(it)
            })
    }

    fun onClickProfileIcon() {
        navigator?.onClickProfileIcon()
    }

    /**
     * Null images are ignored, so this method can never clear the icon.
     */
    fun setProfileIcon(image: Drawable?) {
        image?.let {
            profileIcon.set(it)
        }
    }

    fun showLogInPage() {
        // The login URL comes from MemberPageUrls.LOG_IN joined to the configured base URL. The
        // LOG_IN row in the adapter callback uses this method.
        navigator?.showWebView(MemberPageUrls.LOG_IN.createUrl(appUrls.baseUrl))
    }
}
