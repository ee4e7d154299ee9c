/*
 * Backs a group-drive start screen: it holds data-binding state for the name field, the blank-name
 * error flag and the loading indicator, and turns create and join taps into group requests. Both
 * request paths share one disposable, so starting either request cancels any outstanding one. Both
 * report through the nullable navigator, which onCleared clears together with that disposable. A
 * response with group info starts the group drive and opens the detail view; otherwise chosen
 * error codes show a converted server message and all others a generic toast.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.top

import io.reactivex.rxkotlin.subscribeBy
import android.net.Uri

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRequestError
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase


import io.reactivex.disposables.Disposable

import app.util3.DisposableUtil

class GroupDriveTopViewModel(
    private var navigator: GroupDriveTopNavigator?,
    private val groupDriveUseCase: GroupDriveUseCase,
    private val applicationInformationUseCase: ApplicationInformationUseCase,
    private val memberUseCase: MemberUseCase,
    private val appUrls: AppUrls,
    private val uuId: String,
    deepLinkUri: String?
) : ToolbarViewModel(navigator, R.menu.menu_group_drive_top) {

    companion object {
        // ユーザー名の登録がない場合のデフォルト値（グループ作成時）
        private const val DEFAULT_CREATE_USER_NAME = "リーダー"
        // ユーザー名の登録がない場合のデフォルト値（グループ参加時）
        private const val DEFAULT_JOIN_USER_NAME = "ゲスト"
    }

    /**
     * Holds the single outstanding create or join request, shared by both paths and disposed
     * before each new request replaces it.
     */
    private var groupDriveDisposable: Disposable? = null


    val visibleErrorMessage = ObservableBoolean(false)

    val isLoading = ObservableBoolean(false)

    val userName = ObservableField<String>().apply {
        // アプリに登録されたユーザー名を取得
        set(applicationInformationUseCase.getUserNickName().takeIf { it.isNotEmpty() } ?: DEFAULT_CREATE_USER_NAME)
        // Fires on each later set: a blank value turns the error flag on, a non-blank one turns it
        // off, and a null value leaves the flag unchanged.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val userName = sender as? ObservableField<*>
                (userName?.get() as String?)?.let {
                    visibleErrorMessage.set(it.isBlank())
                }
            }
        })
        // The callback does not run for the initial value, so the flag is set here directly; with
        // the non-empty default it starts false.
        visibleErrorMessage.set(get().isNullOrBlank())
    }

    /**
     * Read once at construction and not updated afterwards, even when the name field is edited.
     */
    val registeredUserName = ObservableBoolean(applicationInformationUseCase.getUserNickName().isNotEmpty())

    init {
        // 値を受け取っている場合は参加ダイアログを表示する
        if (!deepLinkUri.isNullOrEmpty()) {
            // A non-empty link opens the join dialog during construction, before any tap.
            navigator?.showGroupJoinDialog(deepLinkUri)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // With the navigator dropped, a result that still arrives triggers no navigation, and
        // disposing stops the outstanding request.
        navigator = null
        DisposableUtil.dispose(groupDriveDisposable)
    }

    fun onClickGroupCreate() {
        // Non-members are sent to the member page and no request is made.
        if (!memberUseCase.isMember()) {
            navigator?.showMemberPage(MemberPageInductionType.GROUP_DRIVE)
            return
        }

        // ユーザー名が空の場合はグループ作成に進めない
        val groupUserName = userName.get()?.takeIf { it.isNotBlank() }
        // An empty or whitespace-only name is rejected, matching what visibleErrorMessage flags
        // as blank.
        if (groupUserName == null) {
            navigator?.showToastResIdMessage(R.string.group_drive_top_error_user_name_nothing_message)
            return
        }

        val groupBaseUrl = Uri.parse(appUrls.baseUrl).buildUpon().build().path ?: return
        val groupHostUrl = appUrls.baseUrl.replace(groupBaseUrl, "")

        // Loading is set only after all early returns, so a rejected tap leaves the indicator
        // untouched.
        isLoading.set(true)
        DisposableUtil.dispose(groupDriveDisposable)
        groupDriveDisposable = groupDriveUseCase.createGroup(groupUserName, uuId, "7.55.2", groupHostUrl).subscribeBy(
            { _ ->
                isLoading.set(false)
                // A failure of the request stream itself always shows the generic error toast.
                navigator?.showToastResIdMessage(R.string.group_drive_top_error_message)
            },
            {
                isLoading.set(false)
                val groupInfo = it.groupInfo
                if (groupInfo != null) {
                    groupDriveUseCase.startGroupDrive(groupInfo, uuId)
                    // A non-null navigator result ends handling. With no navigator the result is
                    // null, so after startGroupDrive has run the response code is still examined.
                    if (navigator?.showGroupDetailFromCreateGroup(groupInfo.groupCode) != null) return@subscribeBy
                }

                val errorCode = it.code
                // Only E001 and E002 show the response's own message through convertMessage, and
                // nothing is shown when it returns null; every other code gets the generic toast.
                if (errorCode == GroupDriveRequestError.E001.code || errorCode == GroupDriveRequestError.E002.code) {
                    val convertMessage = it.convertMessage(it.message)
                    if (convertMessage != null) {
                        navigator?.showToastMessage(convertMessage)
                    }
                } else {
                    navigator?.showToastResIdMessage(R.string.group_drive_top_error_message)
                }
            })
    }

    fun onClickGroupJoin() {
        navigator?.showGroupJoinDialog()
    }

    fun joinGroup(groupCode: String) {
        // The join name comes from the stored nickname, not the editable name field, and falls
        // back to the join default when empty.
        val userName = applicationInformationUseCase.getUserNickName().let {
            if (it.isNullOrEmpty()) {
                DEFAULT_JOIN_USER_NAME
            } else it
        }
        // Loading is switched on before the host is derived.
        isLoading.set(true)
        val groupBaseUrl = Uri.parse(appUrls.baseUrl).buildUpon().build().path ?: return
        val groupHostUrl = appUrls.baseUrl.replace(groupBaseUrl, "")

        DisposableUtil.dispose(groupDriveDisposable)
        groupDriveDisposable = groupDriveUseCase.joinGroup(groupCode, userName, uuId, "7.55.2", groupHostUrl).subscribeBy(
            { _ ->
                isLoading.set(false)
                navigator?.showToastResIdMessage(R.string.group_drive_top_error_message)
            },
            {
                isLoading.set(false)
                val groupInfo = it.groupInfo
                if (groupInfo != null) {
                    groupDriveUseCase.startGroupDrive(groupInfo, uuId)
                    if (navigator?.showGroupDetailFromJoinGroup(groupInfo.groupCode) != null) return@subscribeBy
                }

                val errorCode = it.code
                // The six codes E011 to E016 show the converted server message, skipped when it is
                // null; any other code gets the generic toast.
                if (errorCode == GroupDriveRequestError.E011.code || errorCode == GroupDriveRequestError.E012.code || errorCode == GroupDriveRequestError.E013.code ||
                    errorCode == GroupDriveRequestError.E014.code || errorCode == GroupDriveRequestError.E015.code || errorCode == GroupDriveRequestError.E016.code
                ) {
                    val convertMessage = it.convertMessage(it.message)
                    if (convertMessage != null) {
                        navigator?.showToastMessage(convertMessage)
                    }
                } else {
                    navigator?.showToastResIdMessage(R.string.group_drive_top_error_message)
                }
            })
    }
}
