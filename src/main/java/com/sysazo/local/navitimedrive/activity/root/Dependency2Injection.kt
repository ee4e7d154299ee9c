/*
 * Kodein TypeReference subclass retaining RxPermissionsHelper as its type argument at runtime.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import app.permission.RxPermissionsHelper

class Dependency2Injection : TypeReference<RxPermissionsHelper>()
