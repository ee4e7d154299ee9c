/*
 * Kodein TypeReference subclass that keeps MemberRepository in its generic superclass signature.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.infra.MemberRepository

class MemberRepositoryInjection : TypeReference<MemberRepository>()
