package com.sysazo.soldavio

import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import org.kodein.di.TypeReference

/**
 * Fixes RequestHeader, which is not in app.pref, as TypeReference's type argument.
 */
class RequestHeaderTypeRef : TypeReference<RequestHeader>()
