/*
 * Kodein TypeReference subclass that keeps NavigationSummaryManager in its generic superclass
 * signature for runtime resolution.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.presentation.navigationsummary.NavigationSummaryManager

class NavigationSummaryManagerInjection : TypeReference<NavigationSummaryManager>()
