/*
 * Reads, saves and clears the Okazaki notification URL, title and message, plus a sent flag, each
 * through a direct call to ExperimentalRepository, with no checks or caching at this level.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.ExperimentalRepository

/**
 * 検証用UseCase
 */
class ExperimentalUseCase(
    private val experimentalRepository: ExperimentalRepository
) {

    /**
     * Each text field has a get, save and clear trio that maps one to one onto repository methods;
     * what a getter returns after a clear is decided by the repository.
     */
    fun getOkazakiNotificationUrl(): String = experimentalRepository.getOkazakiNotificationUrl()

    fun saveOkazakiNotificationUrl(url: String) {
        experimentalRepository.saveOkazakiNotificationUrl(url)
    }

    fun clearOkazakiNotificationUrl() {
        experimentalRepository.clearOkazakiNotificationUrl()
    }

    fun getOkazakiNotificationTitle(): String = experimentalRepository.getOkazakiNotificationTitle()

    fun saveOkazakiNotificationTitle(title: String) {
        experimentalRepository.saveOkazakiNotificationTitle(title)
    }

    fun clearOkazakiNotificationTitle() {
        experimentalRepository.clearOkazakiNotificationTitle()
    }

    fun getOkazakiNotificationMessage(): String =
        experimentalRepository.getOkazakiNotificationMessage()

    fun saveOkazakiNotificationMessage(message: String) {
        experimentalRepository.saveOkazakiNotificationMessage(message)
    }

    fun clearOkazakiNotificationMessage() {
        experimentalRepository.clearOkazakiNotificationMessage()
    }

    /**
     * The sent flag has no clear method, so resetting it means calling
     * saveSentOkazakiNotification(false).
     */
    fun isSentOkazakiNotification(): Boolean = experimentalRepository.isSentOkazakiNotification()

    fun saveSentOkazakiNotification(sent: Boolean) {
        experimentalRepository.saveSentOkazakiNotification(sent)
    }
}
