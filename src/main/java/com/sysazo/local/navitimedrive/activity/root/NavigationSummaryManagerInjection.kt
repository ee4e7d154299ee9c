package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.presentation.navigationsummary.NavigationSummaryManager

/**
 * Subclassing keeps NavigationSummaryManager in the generic superclass signature at runtime.
 */
class NavigationSummaryManagerInjection : TypeToken<NavigationSummaryManager>()
