/*
 * Kodein TypeReference subclass that keeps AppUrls in its generic superclass signature.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

class AppUrlsInjection : TypeReference<AppUrls>()
