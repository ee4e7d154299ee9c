package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.permission.RxPermissionsHelper

/**
 * Subclassing keeps RxPermissionsHelper in the generic superclass signature at runtime.
 */
class Dependency2Injection : TypeToken<RxPermissionsHelper>()
