package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager

/** SyviNexManagerクラス */
class SyviNexManagerAltHolder : TypeReference<SyviNexManager>()
