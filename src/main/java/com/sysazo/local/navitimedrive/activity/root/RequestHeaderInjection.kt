package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.infra.net.RequestHeader

/**
 * The empty body is enough, because the type argument RequestHeader is recorded in the superclass
 * signature.
 */
class RequestHeaderInjection : TypeToken<RequestHeader>()
