package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager

/** SyviNexManagerクラス */
class SyviNexManagerAltHolder : TypeToken<SyviNexManager>()
