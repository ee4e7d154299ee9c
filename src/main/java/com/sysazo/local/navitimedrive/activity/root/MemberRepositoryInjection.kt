package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.infra.MemberRepository

/**
 * The empty body is enough, because the type argument MemberRepository is recorded in the
 * superclass signature.
 */
class MemberRepositoryInjection : TypeToken<MemberRepository>()
