/*
 * Kodein TypeReference subclass that keeps LicenseAppUseCase in its superclass signature.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.LicenseAppUseCase

class LicenseAppInjection : TypeReference<LicenseAppUseCase>()
