package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import checkin.rally.CheckInRallyMapPresenter

/**
 * Subclass that binds CheckInRallyMapPresenter as the TypeToken type argument.
 */
class CheckInRallyMapPresenterHolder : TypeToken<CheckInRallyMapPresenter>()
