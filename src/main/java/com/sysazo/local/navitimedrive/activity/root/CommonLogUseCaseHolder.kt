/*
 * Kodein type token that records CommonLogUseCase as its generic type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase

class CommonLogUseCaseHolder : TypeReference<CommonLogUseCase>()
