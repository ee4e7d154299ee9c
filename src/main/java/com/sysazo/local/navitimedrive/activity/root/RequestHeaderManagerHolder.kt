package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager

/**
 * Subclass that binds RequestHeaderManager as the TypeToken type argument.
 */
class RequestHeaderManagerHolder : TypeToken<RequestHeaderManager>()
