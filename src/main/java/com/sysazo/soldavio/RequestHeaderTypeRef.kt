package com.sysazo.soldavio

import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import app.di2.g0_2

/**
 * Fixes RequestHeader, which is not in app.pref, as g0_2's type argument.
 */
class RequestHeaderTypeRef : g0_2<RequestHeader>()
