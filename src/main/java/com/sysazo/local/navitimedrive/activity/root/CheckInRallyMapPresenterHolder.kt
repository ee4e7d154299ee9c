/*
 * Kodein type token whose captured generic argument is CheckInRallyMapPresenter.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import checkin.rally.CheckInRallyMapPresenter

class CheckInRallyMapPresenterHolder : TypeReference<CheckInRallyMapPresenter>()
