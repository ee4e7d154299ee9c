/*
 * Binds the shared EvvoToListViewModel to EvvoToType.LOOP and passes the navigator and use case
 * through unchanged.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list

import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase

class LoopEvvoToListViewModel(
    navigator: EvvoToPagerNavigator?,
    evvoToUseCase: EvvoToUseCase
) : EvvoToListViewModel(
    navigator = navigator,
    evvoToUseCase = evvoToUseCase,
    type = EvvoToType.LOOP
)
