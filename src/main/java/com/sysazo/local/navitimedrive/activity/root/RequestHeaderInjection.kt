/*
 * Kodein TypeReference subclass that keeps RequestHeader in its generic superclass signature.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.infra.net.RequestHeader

class RequestHeaderInjection : TypeReference<RequestHeader>()
