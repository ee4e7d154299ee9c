/*
 * Kodein TypeReference subclass whose superclass signature keeps WalkRouteSectionUseCase available
 * for type resolution at runtime.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.WalkRouteSectionUseCase

class WalkRouteSectionInjection : TypeReference<WalkRouteSectionUseCase>()
