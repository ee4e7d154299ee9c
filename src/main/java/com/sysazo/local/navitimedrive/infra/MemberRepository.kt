/*
 * Keeps the app's account and membership state in local preference files and forwards account
 * calls to AccountApi. Each save method writes a fixed set of keys into one preference file
 * through the putString/putBoolean/putInt/putFloat helpers, and the matching clear method removes
 * those keys again. Getters read the keys back and substitute defaults for missing ones. Course,
 * payment type and system ID are not read from these saved keys but from AuthPrefs auth values.
 * Network calls return Single or suspend, and results of member status checks are broadcast to
 * collectors through a SharedFlow.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.StatusResponse
import com.sysazo.local.navitimedrive.data.account.AccountInformation
import com.sysazo.local.navitimedrive.data.account.BeginnerDriverInfo
import com.sysazo.local.navitimedrive.data.account.BeginnerUserStatusCheckInfo
import com.sysazo.local.navitimedrive.data.account.Campaign
import com.sysazo.local.navitimedrive.data.account.MemberInformation
import com.sysazo.local.navitimedrive.data.account.MileageInformation
import com.sysazo.local.navitimedrive.data.account.UserCarInformation
import com.sysazo.local.navitimedrive.data.beginner.BeginnerAccountRegisterResponse
import com.sysazo.local.navitimedrive.data.billing.RestoreItemCheck
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.data.member.MemberInfo
import com.sysazo.local.navitimedrive.data.member.PaymentType
import com.sysazo.local.navitimedrive.data.member.StatusCheckIdentifier
import com.sysazo.local.navitimedrive.data.member.TrialStatus
import com.sysazo.local.navitimedrive.infra.net.api.AccountApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import io.reactivex.Single
import app.pref.AccountPrefs
import app.pref.AppPreferences
import app.pref.AuthPrefs
import app.pref.UserSettingPref
import app.util3.getBoolean
import app.util3.getFloat
import app.util3.getInt
import app.util3.getString
import app.util3.putBoolean
import app.util3.putFloat
import app.util3.putInt
import app.util3.putString
import app.util3.removePreference
import java.util.Date

/**
 * ユーザ情報リポジトリクラス
 */
class MemberRepository constructor(
    private val appInfoPref: AccountPrefs,
    private val userSettingPref: UserSettingPref,
    private val applicationSettingPref: AppPreferences,
    private val authenticationPref: AuthPrefs,
    private val api: AccountApi
) {
    /**
     * Built with no arguments, so it has no replay and no extra buffer. A value emitted while
     * nobody is collecting is dropped, and a late subscriber never sees earlier results.
     */
    private val _userStatusCheckObserve: MutableSharedFlow<Pair<Boolean, StatusCheckIdentifier>> =
        MutableSharedFlow()
    /**
     * Read-only view of the flow above, so callers can collect it but only notifyUserStatusCheck
     * can emit.
     */
    val userStatusCheckObserve: SharedFlow<Pair<Boolean, StatusCheckIdentifier>> =
        _userStatusCheckObserve.asSharedFlow()

    /**
     * アカウント情報（ドロワーで利用）を保存
     *
     * @param info アカウント情報
     */
    fun saveAccountInformation(info: AccountInformation) {
        // Each nullable field is stored with a fallback ("" for strings, false for flags), so a
        // later read cannot tell a null from an empty value. All seven keys go to the
        // PREF_NAME_APP_INFO file.
        putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_COURSE_NAME, info.courseName ?: "")
        putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_TITLE, info.title ?: "")
        putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_SUB_TITLE, info.subtitle ?: "")
        // The flag is written under PREF_KEY_HAS_DRWER_NEW_ICON, and clearAccountInformation
        // removes that same key, so both places must change together if the key is renamed.
        putBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_HAS_DRWER_NEW_ICON, info.hasNewIcon ?: false)
        putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_PAYMENT_TYPE, info.paymentName ?: "")
        putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_FREE_PERIOD, info.freePeriod ?: "")
        // hasLoginMailAddress is stored as a Boolean even though its key is also named like the
        // other string keys. It must be read back with getBoolean, not getString.
        putBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_LOGIN_MAIL_ADDRESS,
                info.hasLoginMailAddress ?: false)
    }

    /**
     * アカウント情報（ドロワーで利用）を取得
     *
     * @return アカウント情報
     */
    fun getAccountInformation(): AccountInformation {
        // Reading is delegated to AccountPrefs rather than built from the keys written in
        // saveAccountInformation. A key renamed there must also be checked against what this
        // property reads.
        return appInfoPref.accountInformation
    }

    /**
     * アカウント情報（ドロワーで利用）をクリア
     */
    fun clearAccountInformation() {
        // Removes exactly the seven keys written by saveAccountInformation. After this call,
        // readers fall back to their own defaults.
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_COURSE_NAME)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_TITLE)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_SUB_TITLE)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_HAS_DRWER_NEW_ICON)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_PAYMENT_TYPE)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_FREE_PERIOD)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_ACCOUNT_LOGIN_MAIL_ADDRESS)
    }

    /**
     * ログインID＆パスワードを用いてアカウント情報を取得
     *
     * @param loginId ログインID（メールアドレス）
     * @param password パスワード
     * @return アカウント情報の取得結果
     */
    fun login(loginId: String, password: String): Single<AccountInformation> {
        // The credentials are passed to the API unchanged as a two-entry map. No trimming or
        // validation happens here, so an empty loginId or password is sent as-is.
        val parameters = mapOf(
                "loginId" to loginId,
                "password" to password
        )
        // Returns the API's Single directly. Nothing is saved on success, so callers must call
        // saveAccountInformation themselves if the result should persist.
        return api.login(parameters)
    }

    /**
     * ログアウト
     * @return ステータスレスポンス
     */
    fun logout(): Single<StatusResponse> = api.logout()

    /**
     * 会員状態を取得
     *
     * @return ユーザー情報レスポンス
     */
    fun checkAccountStatus(isCurrent: Boolean? = false): Single<MemberInformation> {
        // The registration ID is read from the PREF_NAME_CONFIG file. If it was never saved, "" is
        // sent rather than omitted.
        val registrationId = getString(applicationSettingPref.context, PREF_NAME_CONFIG, PREF_KEY_REGISTRATION_ID, "")
        // isCurrent is nullable and defaults to false. A null passed by the caller reaches the API
        // unchanged.
        return api.checkAccountStatus(registrationId, isCurrent)
    }

    /**
     * 購入アイテムの復元可否をチェック
     *
     * @param productId プロダクトId
     * @param signedData 購入情報のJSON
     * @param signature 署名データ
     * @return 復元チェック結果
     */
    suspend fun restoreItemCheck(productId: String, signedData: String?, signature: String?): RestoreItemCheck? {
        // signedData and signature may be null and are still placed in the map under their keys.
        // "version" is always the fixed string "v3".
        return api.restoreItemCheck(productId, mapOf(
                "signedData" to signedData,
                "signature" to signature,
                "version" to "v3"))
    }

    /**
     * 会員状態更新通知
     *
     * @param result           更新結果
     * @param checkIdentifier  どこタイミングで会員ステータスを叩いたかを識別するフラグ
     */
    suspend fun notifyUserStatusCheck(result: Boolean, checkIdentifier: StatusCheckIdentifier) {
        // Because the flow has no buffer, emit suspends until every current collector has taken
        // the pair. With no collectors it returns at once and the value is lost.
        _userStatusCheckObserve.emit(Pair(result, checkIdentifier))
    }

    /**
     * ログインプリファレンスから会員情報の値を初期化
     */
    fun clearMemberInfo() {
        // Removes the eleven keys written by saveMemberInfo, but not PREF_KEY_FIRST_MEMBER_DATE.
        // The first member date therefore survives a clear and is never rewritten by later saves.
        userSettingPref.run {
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_PAYMENT_TYPE)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_IS_MEMBER)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_PERIOD)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_FREE_TRIAL_STATE)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_HAS_LOGIN_ACCOUNT)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_LOGIN_ACCOUNT)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_ACCOUNT_INFO_URL)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_SYS_ID)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_COURSE_TYPE)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_IS_INTERPRET_PAID)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_DISPLAY_STATUS)
        }
    }

    /**
     * 会員ステータス保存
     * 支払い種別
     * 会員フラグ
     * 会員期間
     * 無料体験状態
     * アカウント有無
     * ログインアカウント
     * お客様情報URL
     * システムID
     * コース種別
     * 同時通訳が有料かどうか
     * 表示ステータス
     */
    fun saveMemberInfo(info: MemberInfo) {
        // Every value in this method is stored as a String, including booleans ("true"/"false")
        // and the period. The memberInfo getter parses them back from strings.
        userSettingPref.run {
            // 初回会員日が未保存の場合のみ保存
            if (getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_FIRST_MEMBER_DATE, "").isEmpty()) {
                // 会員の場合のみ日付を保存
                if (info.isMember) {
                    // The date is set only when no date is stored yet and the user is a member.
                    // For example, a first save with isMember=false writes nothing, and a later
                    // save with isMember=true writes today's date. Once written, the value is
                    // kept.
                    val currentDate = DateFormat.DATE_SPLIT_HYPHEN.toString(Date())
                    putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_FIRST_MEMBER_DATE, currentDate)
                }
            }
            // paymentType is saved by its jsonValue and courseType by its jsonKey. The getter
            // passes these same strings to PaymentType.find and CourseType.find.
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_PAYMENT_TYPE, info.paymentType.jsonValue)
            // Stored as the result of Boolean.toString. The getter's toBoolean accepts "true" in
            // any case and treats anything else as false.
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_IS_MEMBER, info.isMember.toString())
            // 会員期限
            val time: String = info.period?.time?.toString() ?: "0"
            // The period is stored as epoch milliseconds in text, or "0" when it is null. For
            // example, a Date at 1500 ms becomes "1500", and null becomes "0", which the getter
            // turns back into null.
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_PERIOD, time)
            // The trial status is saved by its jsonValue. The getter's default for a missing key
            // is the fixed string passed to TrialStatus.find there.
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_FREE_TRIAL_STATE, info.trial.jsonValue)
            // アカウント有無
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_HAS_LOGIN_ACCOUNT, info.hasLogInAccount.toString())
            // ユーザーアカウント
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_LOGIN_ACCOUNT, info.loginMailAddress)
            // loginMailAddress, accountInfoUrl, sysId and displayStatus are written without null
            // fallbacks, unlike the account-information fields.
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_ACCOUNT_INFO_URL, info.accountInfoUrl)
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_SYS_ID, info.sysId)
            // The course type is saved under its jsonKey, while the getter's fallback when unset
            // is "CAR_STANDARD".
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_COURSE_TYPE, info.courseType.jsonKey)
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_IS_INTERPRET_PAID, info.isInterpretPaid.toString())
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_DISPLAY_STATUS, info.displayStatus)
        }
    }

    /**
     * 保存済みの会員情報を取得
     */
    val memberInfo: MemberInfo
        get() {
            userSettingPref.run {
                // toLong parses the text saved by saveMemberInfo, which writes either a Long's
                // digits or "0". An absent key also yields "0", which maps to a null period below.
                val ms = getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_PERIOD, "0").toLong()
                // Each field falls back to a default when its key is missing. A freshly cleared
                // store gives isMember=false, period=null, empty strings and the enum values that
                // find returns for "" or the given default text.
                return MemberInfo(
                        paymentType = PaymentType.find(getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_PAYMENT_TYPE, "")),
                        isMember = getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_IS_MEMBER, "false").toBoolean(),
                        period = if (ms != 0L) Date(ms) else null,
                        trial = TrialStatus.find(getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_FREE_TRIAL_STATE, "2")),
                        hasLogInAccount = java.lang.Boolean.parseBoolean(getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_HAS_LOGIN_ACCOUNT, "false")),
                        loginMailAddress = getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_LOGIN_ACCOUNT, ""),
                        accountInfoUrl = getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_ACCOUNT_INFO_URL, ""),
                        sysId = getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_SYS_ID, ""),
                        courseType = CourseType.find(getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_COURSE_TYPE, "CAR_STANDARD")),
                        isInterpretPaid = java.lang.Boolean.parseBoolean(getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_IS_INTERPRET_PAID, "false")),
                        displayStatus = getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_DISPLAY_STATUS, "")
                )
            }
        }

    /**
     * Bene会員かどうかを返す
     *
     * @return true:会員, false:非会員
     */
    val isBeneMember: Boolean
        get() = getBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_BENE_MEMBER, false)

    /**
     * Bene会員フラグを保存する
     *
     * @param isBene Bene会員フラグ
     */
    fun saveIsBeneMember(isBene: Boolean) {
        // Stored in the PREF_NAME_APP_INFO file. isBeneMember reads it back, with false when
        // unset.
        putBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_BENE_MEMBER, isBene)
    }

    /**
     * Bene会員フラグをクリアする
     */
    fun clearIsBeneMember() {
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_BENE_MEMBER)
    }

    /**
     * ライセンスアプリ会員かどうかを返す
     *
     * @return true:ライセンスアプリ会員, false:ライセンスアプリ会員ではない
     */
    val isLicenseAppMember: Boolean
        get() = getBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_LICENSE_APP_MEMBER, false)

    /**
     * ライセンスアプリ会員フラグを保存する
     *
     * @param isLicenseApp ライセンスアプリ会員フラグ
     */
    fun saveIsLicenseAppMember(isLicenseApp: Boolean) {
        // Stored in the PREF_NAME_APP_INFO file. isLicenseAppMember reads it back, with false when
        // unset.
        putBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_LICENSE_APP_MEMBER, isLicenseApp)
    }

    /**
     * ライセンスアプリ会員フラグをクリアする
     */
    fun clearIsLicenseAppMember() {
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_LICENSE_APP_MEMBER)
    }

    /**
     * キャンペーン情報を保存
     *
     * @param campaign キャンペーン情報
     */
    fun saveCampaign(campaign: Campaign) {
        userSettingPref.run {
            // campaignStatus is a Boolean, while the URL is stored as a String with "" when it is
            // null. getCampaign reads both back with the same types.
            putBoolean(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAMPAIGN_STATUS, campaign.campaignStatus)
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAMPAIGN_URL, campaign.campaignUrl ?: "")
        }
    }

    /**
     * キャンペーン情報をクリア
     */
    fun clearCampaign() {
        userSettingPref.run {
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAMPAIGN_STATUS)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAMPAIGN_URL)
        }
    }

    /**
     * キャンペーン情報を取得
     *
     * @return キャンペーン情報
     */
    fun getCampaign(): Campaign {
        userSettingPref.run {
            // A missing status reads as false and a missing URL as "". A campaign saved with a
            // null URL therefore reads back with "" rather than null.
            val status = getBoolean(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAMPAIGN_STATUS, false)
            val url = getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAMPAIGN_URL, "")
            return Campaign(status, url)
        }
    }

    /**
     * SP変更の課金処理が完了しているかどうかを返す（未保存時はtrue）
     *
     * @return true:完了, false:未完了
     */
    val isCompletedSpChangeBilling: Boolean
        get() = getBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_SP_CHANGE_COMPLETED_BILLING, true)

    /**
     * SP変更の課金処理が完了したかどうかを保存する
     *
     * @param flag true:完了, false:未完了
     */
    fun saveCompletedSpChangedBilling(flag: Boolean) {
        // isCompletedSpChangeBilling defaults to true when this key was never saved. Only an
        // explicit save of false makes it report incomplete.
        putBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_SP_CHANGE_COMPLETED_BILLING, flag)
    }

    /**
     * システムIDを取得
     *
     * @return システムID
     */
    val systemSysazoId: String
        get() = authenticationPref.getAuthValue(HEADER_KEY_SYS_ID)

    /**
     * ビギナーユーザーステータス状態取得
     *
     * @return ビギナーユーザー情報
     */
    fun checkBeginnerAccountStatus(): Single<BeginnerUserStatusCheckInfo> {
        // Forwards the call directly with no parameters. The result is not saved here.
        return api.checkBeginnerAccountStatus()
    }

    /**
     * ビギナーアカウントを登録
     *
     * @param licenseId 免許ID
     * @param firstLicensedDate 免許の取得日
     */
    fun registerBeginnerAccount(licenseId: String, firstLicensedDate: String): Single<BeginnerAccountRegisterResponse> {
        // Both values are passed through as strings. Nothing is stored on success, so callers
        // persist the returned term with saveBeginnerDriverInfo.
        return api.registerBeginnerAccount(licenseId, firstLicensedDate)
    }

    /**
     * ビギナードライバーの情報（有効期間）を取得
     */
    val beginnerDriverInfo: BeginnerDriverInfo
        get() {
            // Reads only the current PREF_NAME_APP_INFO file. A missing key gives a
            // BeginnerDriverInfo built from "".
            return BeginnerDriverInfo(getString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_BEGINNER_DRIVER_CURRENT_TERM, ""))
        }

    /**
     * ビギナードライバーの情報（有効期間)を保存
     */
    fun saveBeginnerDriverInfo(beginnerDriverInfo: BeginnerDriverInfo?) {
        // A null info or a null currentTerm writes "" instead of removing the key.
        // isBeginnerMember then treats that "" as no term.
        putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_BEGINNER_DRIVER_CURRENT_TERM,
                beginnerDriverInfo?.currentTerm ?: "")
    }

    /**
     * 旧プリファレンスのビギナードライバー情報を取得
     */
    @Deprecated("アプリが浸透したら削除予定")
    fun getOldBeginnerDriverInfo(): BeginnerDriverInfo {
        // Reads the same key from the older PREF_NAME_OLD_APP_INFO file. isBeginnerMember falls
        // back to that file as well.
        return BeginnerDriverInfo(getString(appInfoPref.context, PREF_NAME_OLD_APP_INFO, PREF_KEY_BEGINNER_DRIVER_CURRENT_TERM, ""))
    }

    /**
     * 旧プリファレンスにビギナードライバー情報を保存
     */
    @Deprecated("アプリが浸透したら削除予定")
    fun saveOldBeginnerDriverInfo(beginnerDriverInfo: BeginnerDriverInfo?) {
        // Writes the older PREF_NAME_OLD_APP_INFO file, using the same null-to-"" rule as the
        // current-file save.
        putString(appInfoPref.context, PREF_NAME_OLD_APP_INFO, PREF_KEY_BEGINNER_DRIVER_CURRENT_TERM,
                beginnerDriverInfo?.currentTerm ?: "")
    }

    /**
     * ビギナードライバーを削除
     */
    fun clearBeginnerDriverInfo() {
        // Removes the key only from the current file. A term still in the old file keeps
        // isBeginnerMember true.
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_BEGINNER_DRIVER_CURRENT_TERM)
    }

    /**
     * ビギナドライバーの会員情報更新されたかどうかを取得
     */
    fun isBeginnerMemberUpdate(): Boolean {
        // Defaults to false when never saved. saveIsBeginnerMemberUpdate is the only writer.
        return getBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_BEGINNER_MEMBER_UPDATE, false)
    }

    /**
     * ビギナドライバーの会員情報が更新されたかどうか
     * @param isUpdate 更新ステータス true :更新されている
     */
    fun saveIsBeginnerMemberUpdate(isUpdate: Boolean) {
        // The flag lives in PREF_NAME_APP_INFO. No clear method in this class removes it.
        putBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_BEGINNER_MEMBER_UPDATE, isUpdate)
    }

    /**
     * マイル情報を保存
     *
     * @param info マイル情報
     */
    fun saveMileageInformation(info: MileageInformation) {
        // Top-level mileage fields are always overwritten, with null mapped to false, 0 or "".
        putBoolean(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_IS_MEMBER, info.mileageMember ?: false)
        putInt(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT, info.mileagePoint ?: 0)
        putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_MESSAGE, info.mileageDistance ?: "")
        // The point-info keys are written only when pointInfo is non-null. When it is null, values
        // from an earlier save stay in place instead of being reset.
        val pointInfo = info.pointInfo
        if (pointInfo != null) {
            putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT_INFO_COLOR, pointInfo.color ?: "")
            putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT_INFO_ICON, pointInfo.icon ?: "")
            putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT_INFO_TEXT, pointInfo.text ?: "")
            putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT_INFO_TYPE, pointInfo.type ?: "")
            putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT_INFO_VERSION, pointInfo.version ?: "")
        }
        // The same rule applies here. A null latestGrantPlusPointInfo leaves the previously saved
        // point and date untouched.
        val latestGrantPlusPointInfo = info.latestGrantPlusPointInfo
        if (latestGrantPlusPointInfo != null) {
            putInt(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_LATEST_GRANT_PLUS_POINT,
                    latestGrantPlusPointInfo.latestGrantPlusPoint ?: 0)
            putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_LATEST_GRANT_PLUS_DATE,
                    latestGrantPlusPointInfo.registerTime ?: "")
        }
        // Written last, with a null accumulatedPoint stored as 0.
        putInt(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_ACCUMULATED_POINT, info.accumulatedPoint ?: 0)
    }

    /**
     * マイル情報を取得
     *
     * @return マイル情報
     */
    fun getMileageInformation(): MileageInformation {
        // Delegates to AccountPrefs rather than reading the keys written above. Key changes in
        // saveMileageInformation must also be checked against that property.
        return appInfoPref.mileageInformation
    }

    /**
     * マイル情報をクリア
     */
    fun clearMileageInformation() {
        // Removes all eleven mileage keys, including the nested ones that saveMileageInformation
        // skips when their objects are null.
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_IS_MEMBER)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_MESSAGE)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT_INFO_COLOR)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT_INFO_ICON)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT_INFO_TEXT)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT_INFO_TYPE)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_POINT_INFO_VERSION)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_LATEST_GRANT_PLUS_POINT)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_LATEST_GRANT_PLUS_DATE)
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_MILEAGE_ACCUMULATED_POINT)
    }

    /**
     * マイル情報更新バッジの表示状態を保存（保存は行わない）
     */
    fun saveMileageUpdateBadgeVisibility(isVisibility: Boolean) {
    }

    /**
     * マイル情報更新バッジの表示状態を取得（常にfalse）
     */
    val isMileageUpdateBadgeVisible: Boolean
        get() = false

    /**
     * 解約日を取得
     *
     * @return 解約日
     */
    fun getCancelDate(): String {
        // Cancel, register and update dates are stored as opaque strings with no parsing. Each
        // getter returns "" when the value is unset.
        return getString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_CANCEL_DATE, "")
    }

    /**
     * 解約日を保存
     *
     * @param date 解約日
     */
    fun saveCancelDate(date: String) {
        // The date text is stored exactly as given. Its format is set by the caller.
        putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_CANCEL_DATE, date)
    }

    /**
     * 解約日をクリア
     */
    fun clearCancelDate() {
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_CANCEL_DATE)
    }

    /**
     * 登録日を取得
     * 戻り値 : 登録日
     */
    fun getRegisterDate(): String {
        // Returns "" when no register date has been saved or it was cleared.
        return getString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_REGISTER_DATE, "")
    }

    /**
     * 登録日を保存
     * @param date : 登録日
     */
    fun saveRegisterDate(date: String) {
        putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_REGISTER_DATE, date)
    }

    /**
     * 登録日をクリア
     */
    fun clearRegisterDate() {
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_REGISTER_DATE)
    }

    /**
     * 更新日を取得
     * 戻り値 : 更新日
     */
    fun getUpdateDate(): String {
        // Returns "" when no update date has been saved or it was cleared.
        return getString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_UPDATE_DATE, "")
    }

    /**
     * 更新日を保存
     * @param date : 更新日
     */
    fun saveUpdateDate(date: String) {
        putString(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_UPDATE_DATE, date)
    }

    /**
     * 更新日をクリア
     */
    fun clearUpdateDate() {
        removePreference(appInfoPref.context, PREF_NAME_APP_INFO, PREF_KEY_UPDATE_DATE)
    }

    /**
     * ユーザー車情報を保存
     */
    fun saveUserCarInformation(info: UserCarInformation) {
        userSettingPref.run {
            // chargeDivision is stored as text, with "0" for null. The getter parses it back with
            // toInt and keeps 0 as 0, without mapping it to null.
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CHARGE_DIV, info.chargeDivision?.toString() ?: "0")
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_REGULATION_DIVISION,
                    if (info.regulationDivision != null) info.regulationDivision.toString() else "0")
            // A null fuel is stored as 0.0f, and the getter returns that 0.0f as-is.
            putFloat(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_FUEL, info.carFuel ?: 0.0f)
            // A null dimension or size is stored as -1. The getter turns -1 back into null for
            // height, width and length, but returns carSize as -1.
            putInt(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_HEIGHT, info.carHeight ?: -1)
            putInt(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_WIDTH, info.carWidth ?: -1)
            putInt(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_LENGTH, info.carLength ?: -1)
            putInt(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_SIZE, info.carSize ?: -1)
        }
    }

    /**
     * ユーザー車情報をクリア
     */
    fun clearUserCarInformation() {
        userSettingPref.run {
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CHARGE_DIV)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_REGULATION_DIVISION)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_FUEL)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_HEIGHT)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_WIDTH)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_LENGTH)
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_SIZE)
        }
    }

    /**
     * アプリの通知TokenIdが変更されたフラグを取得
     *
     * @return true:変更された, false:変更していない
     */
    val isTokenNotificationChanged: Boolean
        get() = getBoolean(applicationSettingPref.context, PREF_NAME_CONFIG, PREF_KEY_NOTIFICATION_TOKEN_CHANGED, false)

    /**
     * アプリの通知TokenIdが変更されたフラグを保存
     *
     * @param isChange true:変更された, false:変更していない
     */
    fun saveNotificationTokenChanged(isChange: Boolean) {
        putBoolean(applicationSettingPref.context, PREF_NAME_CONFIG, PREF_KEY_NOTIFICATION_TOKEN_CHANGED, isChange)
    }

    /**
     * ユーザー車情報を取得
     */
    val userCarInformation: UserCarInformation
        get() {
            userSettingPref.run {
                // The -1 sentinel from saveUserCarInformation becomes null here, and a missing key
                // also reads as -1 and becomes null.
                var carHeight: Int? = getInt(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_HEIGHT, -1)
                if (carHeight == -1) carHeight = null
                var carWidth: Int? = getInt(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_WIDTH, -1)
                if (carWidth == -1) carWidth = null
                var carLength: Int? = getInt(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_LENGTH, -1)
                if (carLength == -1) carLength = null
                // toInt parses the text written by saveUserCarInformation. A missing key reads as
                // "0".
                var regulationDivision: Int? = getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_REGULATION_DIVISION, "0").toInt()
                // "0".toInt() is just 0, so only a stored "0" (null on save or an absent key)
                // becomes null.
                if (regulationDivision == "0".toInt()) regulationDivision = null
                // Arguments are positional, with width before height. Their order must match the
                // UserCarInformation constructor's parameter order, or dimensions will be swapped.
                return UserCarInformation(
                        getFloat(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_FUEL, 0.0f),
                        carWidth,
                        carHeight,
                        carLength,
                        getInt(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CAR_SIZE, -1),
                        regulationDivision,
                        getString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_CHARGE_DIV, "0").toInt()
                )
            }
        }

    /**
     * ビギナドライバーの会員判定を取得
     */
    val isBeginnerMember: Boolean
        get() {
            // 新旧どちらのプリファレンスにも保存されている可能性がある
            var beginnerDriverCurrentTerm = BeginnerDriverInfo(getString(appInfoPref.context, PREF_NAME_APP_INFO,
                    PREF_KEY_BEGINNER_DRIVER_CURRENT_TERM, "")).currentTerm
            // The current PREF_NAME_APP_INFO file is checked first. Only when its term is null or
            // empty does the getter look at the older file.
            if (beginnerDriverCurrentTerm.isNullOrEmpty()) {
                // Falls back to the term saved under PREF_NAME_OLD_APP_INFO by
                // saveOldBeginnerDriverInfo.
                beginnerDriverCurrentTerm = BeginnerDriverInfo(getString(appInfoPref.context, PREF_NAME_OLD_APP_INFO,
                        PREF_KEY_BEGINNER_DRIVER_CURRENT_TERM, "")).currentTerm
                // Returns false only when both files lack a non-empty term. For example, new ""
                // and old "" gives false, while new "" and a non-empty old term gives true.
                if (beginnerDriverCurrentTerm.isNullOrEmpty()) return false
            }
            // Reached either when the current file holds a non-empty term or when the old file
            // does.
            return true
        }

    /**
     * 会員判定
     *
     * @return TRUE:会員, FALSE:非会員
     */
    val isMember: Boolean
        get() = authenticationPref.isProCourse

    /**
     * プラス会員判定
     *
     * @return TRUE:プラス会員, FALSE:プラス会員じゃない
     */
    val isPlusMember: Boolean
        get() = authenticationPref.isDriveProPlusCourse

    /**
     * データマネジメントコース判定
     *
     * @return TRUE データマネジメントコース
     */
    val isDataManageMember: Boolean
        get() = CourseType.find(authenticationPref.getAuthValue(HEADER_KEY_COURSE_TYPE)) == CourseType.DATA_MANAGE

    /**
     * 非会員判定
     *
     * @return TRUE:非会員, FALSE:会員
     */
    val isNoMember: Boolean
        get() = CourseType.find(authenticationPref.getAuthValue(HEADER_KEY_COURSE_TYPE)) == CourseType.NO_MEMBER

    /**
     * 会員コース取得
     *
     * @return 会員コース
     */
    val courseType: CourseType
        get() = authenticationPref.courseType

    /**
     * 支払い種別を取得
     *
     * @return 支払い種別
     */
    fun getPaymentType(): PaymentType {
        // Read from the AuthPrefs auth value under HEADER_KEY_PAYMENT_TYPE, not from
        // PREF_KEY_PAYMENT_TYPE written by saveMemberInfo. The two can differ.
        return PaymentType.find(authenticationPref.getAuthValue(HEADER_KEY_PAYMENT_TYPE))
    }

    /**
     * GPSシーケンスNoを取得
     *
     * @return GPSシーケンスNo
     */
    fun getGpsSeq(): String {
        // Returns "" when no sequence number is stored. The value is kept as text and never parsed
        // here.
        return getString(userSettingPref.context, PREF_NAME_USER_SETTINGS, PREF_KEY_GPS_SEQ, "")
    }

    /**
     * GPSシーケンスNoを保存
     *
     * @param gpsSeq GPSシーケンスNo
     */
    fun saveGpsSeq(gpsSeq: String) {
        // Overwrites any earlier value. clearGpsSeq removes it.
        userSettingPref.run {
            putString(context, PREF_NAME_USER_SETTINGS, PREF_KEY_GPS_SEQ, gpsSeq)
        }
    }

    /**
     * GPSシーケンスNoを削除
     */
    fun clearGpsSeq() {
        userSettingPref.run {
            removePreference(context, PREF_NAME_USER_SETTINGS, PREF_KEY_GPS_SEQ)
        }
    }

    /**
     * Holds every preference-file name, auth-header key and preference key used above. Save, get
     * and clear methods for the same data must use the same file name and key.
     */
    companion object {

        /*-----------------------------------*/
        /* プリファレンス名                   */
        /*-----------------------------------*/
        private const val PREF_NAME_APP_INFO: String = "app_info_v7"
        /**
         * The earlier file name, read by isBeginnerMember and by the get/save methods marked
         * deprecated. Only the beginner term key is used with it.
         */
        private const val PREF_NAME_OLD_APP_INFO: String = "app_info"
        /**
         * Member info, campaign, car information and the GPS sequence are stored in this file,
         * separate from PREF_NAME_APP_INFO.
         */
        private const val PREF_NAME_USER_SETTINGS: String = "CONFIG_USER_SETTINGS_V7"
        /**
         * Holds the registration ID read by checkAccountStatus and the notification-token-changed
         * flag.
         */
        private const val PREF_NAME_CONFIG: String = "config_v7"

        /*-----------------------------------*/
        /* 認証ヘッダーキー                   */
        /*-----------------------------------*/
        private const val HEADER_KEY_SYS_ID: String = "x-ntj-user-sid"
        /**
         * Used with AuthPrefs.getAuthValue. Its result is passed to CourseType.find in
         * isDataManageMember and isNoMember.
         */
        private const val HEADER_KEY_COURSE_TYPE: String = "x-ntj-user-course-type"
        private const val HEADER_KEY_PAYMENT_TYPE: String = "x-ntj-user-payment-type"

        /*-----------------------------------*/
        /* 通知設定                          */
        /*-----------------------------------*/
        private const val PREF_KEY_REGISTRATION_ID: String = "registration_id"
        /**
         * Written by saveNotificationTokenChanged and read by isTokenNotificationChanged, with
         * false as the default.
         */
        private const val PREF_KEY_NOTIFICATION_TOKEN_CHANGED: String = "pref_key_notification_token_changed"

        /*-----------------------------------*/
        /* ログイン情報                      */
        /*-----------------------------------*/
        /**
         * 支払い種別
         */
        private const val PREF_KEY_PAYMENT_TYPE: String = "PREF_KEY_PAYMENT_TYPE"
        /**
         * 会員状態
         */
        private const val PREF_KEY_IS_MEMBER: String = "PREF_KEY_IS_MEMBER" // true:会員, false:非会員
        /**
         * 会員有効期限
         */
        private const val PREF_KEY_PERIOD: String = "PREF_KEY_PERIOD"
        /**
         * 無料体験状態
         */
        private const val PREF_KEY_FREE_TRIAL_STATE: String = "PREF_KEY_FREE_TRIAL_STATE"
        /**
         * アカウント有無
         */
        private const val PREF_KEY_HAS_LOGIN_ACCOUNT: String = "PREF_KEY_HAS_LOGIN_ACCOUNT"
        /**
         * ログインアカウント
         */
        private const val PREF_KEY_LOGIN_ACCOUNT: String = "PREF_KEY_LOGIN_ACCOUNT"
        /**
         * お客様情報URL
         */
        private const val PREF_KEY_ACCOUNT_INFO_URL: String = "PREF_KEY_ACCOUNT_INFO_URL"
        /**
         * システムID
         */
        private const val PREF_KEY_SYS_ID: String = "PREF_KEY_SYS_ID"
        /**
         * コース種別
         */
        private const val PREF_KEY_COURSE_TYPE: String = "PREF_KEY_COURSE_TYPE"
        /**
         * 同時通訳の有料・無料
         */
        private const val PREF_KEY_IS_INTERPRET_PAID: String = "PREF_KEY_IS_INTERPRET_PAID"
        /**
         * 表示ステータス
         */
        private const val PREF_KEY_DISPLAY_STATUS: String = "PREF_KEY_DISPLAY_STATUS"

        /*-----------------------------------*/
        /* 会員情報                          */
        /*-----------------------------------*/
        /**
         * 最初の会員登録日
         */
        private const val PREF_KEY_FIRST_MEMBER_DATE: String = "PREF_KEY_FIRST_MEMBER_DATE"
        /**
         * キャンペーン状態
         */
        private const val PREF_KEY_CAMPAIGN_STATUS: String = "PREF_KEY_CAMPAIGN_STATUS"
        /**
         * キャンペーンURL
         */
        private const val PREF_KEY_CAMPAIGN_URL: String = "PREF_KEY_CAMPAIGN_URL"

        /**
         * SP変更の課金処理が完了しているかどうか
         */
        private const val PREF_KEY_SP_CHANGE_COMPLETED_BILLING: String = "PREF_KEY_SP_CHANGE_COMPLETED_BILLING"
        /**
         * GPSシーケンスNo
         */
        private const val PREF_KEY_GPS_SEQ: String = "PREF_KEY_GPS_SEQ"

        /*-----------------------------------*/
        /* 解約日・登録日・更新日              */
        /*-----------------------------------*/
        /**
         * 解約日
         */
        private const val PREF_KEY_CANCEL_DATE: String = "PREF_KEY_CANCEL_DATE"
        /**
         * 登録日
         */
        private const val PREF_KEY_REGISTER_DATE: String = "PREF_KEY_REGISTER_DATE"
        /**
         * 更新日
         */
        private const val PREF_KEY_UPDATE_DATE: String = "PREF_KEY_UPDATE_DATE"

        /*-----------------------------------*/
        /* アカウント情報                    */
        /*-----------------------------------*/
        /**
         * アカウント情報コース名
         */
        private const val PREF_KEY_ACCOUNT_COURSE_NAME: String = "PREF_KEY_ACCOUNT_COURSE_NAME"
        /**
         * アカウント情報タイトル
         */
        private const val PREF_KEY_ACCOUNT_TITLE: String = "PREF_KEY_ACCOUNT_TITLE"
        /**
         * アカウント情報サブタイトル
         */
        private const val PREF_KEY_ACCOUNT_SUB_TITLE: String = "PREF_KEY_ACCOUNT_SUB_TITLE"
        /**
         * アカウント情報new表示フラグ
         */
        private const val PREF_KEY_HAS_DRWER_NEW_ICON: String = "PREF_KEY_HAS_DRWER_NEW_ICON"
        /**
         * アカウント情報支払い種別
         */
        private const val PREF_KEY_ACCOUNT_PAYMENT_TYPE: String = "PREF_KEY_ACCOUNT_PAYMENT_TYPE"
        /**
         * アカウント情報無料期間
         */
        private const val PREF_KEY_ACCOUNT_FREE_PERIOD: String = "PREF_KEY_ACCOUNT_FREE_PERIOD"
        /**
         * アカウント情報ログインメールアドレス有無
         */
        private const val PREF_KEY_ACCOUNT_LOGIN_MAIL_ADDRESS: String = "PREF_KEY_ACCOUNT_LOGIN_MAIL_ADDRESS"

        /*-----------------------------------*/
        /* Bene会員                          */
        /*-----------------------------------*/
        /**
         * Bene会員
         */
        private const val PREF_KEY_BENE_MEMBER: String = "PREF_KEY_BENE_MEMBER"

        /*-----------------------------------*/
        /* ライセンスアプリ会員               */
        /*-----------------------------------*/
        private const val PREF_KEY_LICENSE_APP_MEMBER: String = "PREF_KEY_LICENSE_APP_MEMBER"

        /*-----------------------------------*/
        /* マイル情報                        */
        /*-----------------------------------*/
        /**
         * マイル会員フラグ
         */
        private const val PREF_KEY_MILEAGE_IS_MEMBER: String = "PREF_KEY_MILEAGE_IS_MEMBER"
        /**
         * マイル残高
         */
        private const val PREF_KEY_MILEAGE_POINT: String = "PREF_KEY_MILEAGE_POINT"
        /**
         * マイル説明テキスト
         */
        private const val PREF_KEY_MILEAGE_MESSAGE: String = "PREF_KEY_MILEAGE_MESSAGE"
        /**
         * マイル情報カラー
         */
        private const val PREF_KEY_MILEAGE_POINT_INFO_COLOR: String = "PREF_KEY_MILEAGE_POINT_INFO_COLOR"
        /**
         * マイル情報アイコン
         */
        private const val PREF_KEY_MILEAGE_POINT_INFO_ICON: String = "PREF_KEY_MILEAGE_POINT_INFO_ICON"
        /**
         * マイルテキスト
         */
        private const val PREF_KEY_MILEAGE_POINT_INFO_TEXT: String = "PREF_KEY_MILEAGE_POINT_INFO_TEXT"
        /**
         * マイル情報種別
         */
        private const val PREF_KEY_MILEAGE_POINT_INFO_TYPE: String = "PREF_KEY_MILEAGE_POINT_INFO_TYPE"
        /**
         * マイル情報バージョン
         */
        private const val PREF_KEY_MILEAGE_POINT_INFO_VERSION: String = "PREF_KEY_MILEAGE_POINT_INFO_VERSION"
        /**
         * 最新マイルプラスポイント
         */
        private const val PREF_KEY_MILEAGE_LATEST_GRANT_PLUS_POINT: String = "PREF_KEY_MILEAGE_LATEST_GRANT_PLUS_POINT"
        /**
         * 最新マイルプラスポイント日付
         */
        private const val PREF_KEY_MILEAGE_LATEST_GRANT_PLUS_DATE: String = "PREF_KEY_MILEAGE_LATEST_GRANT_PLUS_DATE"
        /**
         * 獲得マイルポイント
         */
        private const val PREF_KEY_MILEAGE_ACCUMULATED_POINT: String = "PREF_KEY_MILEAGE_ACCUMULATED_POINT"

        /*-----------------------------------*/
        /* ビギナー情報                       */
        /*-----------------------------------*/
        // 現在の期間
        private const val PREF_KEY_BEGINNER_DRIVER_CURRENT_TERM: String = "PREF_KEY_BEGINNER_DRIVER_CURRENT_TERM"

        /**
         * Flag read by isBeginnerMemberUpdate with a default of false. No method here removes it.
         */
        private const val PREF_KEY_BEGINNER_MEMBER_UPDATE: String = "PREF_KEY_BEGINNER_MEMBER_UPDATE"

        /*-----------------------------------*/
        /* ユーザー車両情報                   */
        /*-----------------------------------*/
        // 料金区分
        private const val PREF_KEY_CHARGE_DIV: String = "PREF_KEY_CHARGE_DIV"
        // 車の通行区分
        private const val PREF_KEY_REGULATION_DIVISION: String = "PREF_KEY_REGULATION_DIVISION"
        // 車の燃料
        private const val PREF_KEY_CAR_FUEL: String = "PREF_KEY_CAR_FUEL"
        // 車の高さ
        private const val PREF_KEY_CAR_HEIGHT: String = "PREF_KEY_CAR_HEIGHT"
        // 車の幅
        private const val PREF_KEY_CAR_WIDTH: String = "PREF_KEY_CAR_WIDTH"
        // 車の長さ
        private const val PREF_KEY_CAR_LENGTH: String = "PREF_KEY_CAR_LENGTH"
        // 車のサイズ
        private const val PREF_KEY_CAR_SIZE: String = "PREF_KEY_CAR_SIZE"
    }
}
