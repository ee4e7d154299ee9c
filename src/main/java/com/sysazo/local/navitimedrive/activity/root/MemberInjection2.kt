/*
 * Kodein TypeReference subclass retaining MemberUseCase as its type argument at runtime.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

class MemberInjection2 : TypeReference<MemberUseCase>()
