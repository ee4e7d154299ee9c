/*
 * Thin facade over ApplicationInformationRepository for stored app-wide values: the notification
 * version and unread flag, the user nickname, the last route search date and URL, and visibility
 * flags for several dialogs and notices. Every method except updateNotificationInfo passes
 * straight through to the repository. updateNotificationInfo reads the stored version and, when it
 * has changed, writes both the unread flag and the new version.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.ApplicationInformationRepository
import java.util.Date

class ApplicationInformationUseCase(private val repository: ApplicationInformationRepository) {

    fun updateNotificationInfo(newVersion: String?) {
        val currentVersion = repository.getNotificationVersion()
        // A null or unchanged version leaves everything as is. A new one, e.g. stored "3" and new
        // "4", marks notices unread and stores "4", so a repeat call with "4" changes nothing.
        if (newVersion != null && newVersion != currentVersion) {
            saveUnreadNotice(true)
            repository.saveNotificationVersion(newVersion)
        }
    }

    fun getUserNickName(): String = repository.getUserNickName()

    fun saveUserNickName(nickName: String) = repository.saveUserNickName(nickName)

    fun saveUnreadNotice(unread: Boolean) = repository.saveIsUnreadNotice(unread)

    fun isUnreadNotice() = repository.isUnreadNotice()

    fun saveLastRouteSearchDate(date: Date) {
        repository.saveLastRouteSearchDate(date)
    }

    fun getLastRouteSearchDate(): Date? {
        return repository.getLastRouteSearchDate()
    }

    fun saveLastRouteSearchUrl(url: String) {
        repository.saveLastRouteSearchUrl(url)
    }

    fun getLastRouteSearchUrl(): String {
        return repository.getLastRouteSearchUrl()
    }

    fun saveLargeCarAttentionVisible(visible: Boolean) {
        repository.saveLargeCarAttentionVisible(visible)
    }

    fun isLargeCarAttentionVisible(): Boolean {
        return repository.isLargeCarAttentionVisible()
    }

    fun saveSatelliteAttentionVisible(visible: Boolean) {
        repository.saveSatelliteAttentionVisible(visible)
    }

    fun isSatelliteAttentionVisible(): Boolean {
        return repository.isSatelliteAttentionVisible()
    }

    fun saveUnavailableEtcDialogVisible(visible: Boolean) {
        repository.saveUnavailableEtcDialogVisible(visible)
    }

    fun isUnavailableEtcDialogVisible(): Boolean {
        return repository.isUnavailableEtcDialogVisible()
    }

    fun saveNavigationTermsVisible(visible: Boolean) {
        repository.saveNavigationTermsVisible(visible)
    }

    fun isNavigationTermsVisible(): Boolean {
        return repository.isNavigationTermsVisible()
    }

    fun saveCarSpecInputPromoteDialogVisible(visible: Boolean) {
        repository.saveCarSpecInputPromoteDialogVisible(visible)
    }

    fun isCarSpecInputPromoteDialogVisible(): Boolean {
        return repository.isCarSpecInputPromoteDialogVisible()
    }
}
