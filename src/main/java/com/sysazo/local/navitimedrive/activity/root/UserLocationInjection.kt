/*
 * Kodein TypeReference subclass that keeps UserLocationUseCase in its generic superclass
 * signature.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.UserLocationUseCase

class UserLocationInjection : TypeReference<UserLocationUseCase>()
