package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete

import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase

/**
 * A list ViewModel fixed to LOOP recordings. All behaviour comes from
 * EvvoToExportDeleteViewModel.
 */
class LoopEvvoToExportDeleteViewModel(
    navigator: EvvoToExportDeletePagerNavigator?,
    evvoToUseCase: EvvoToUseCase
) : EvvoToExportDeleteViewModel(navigator, evvoToUseCase, EvvoToType.LOOP)
