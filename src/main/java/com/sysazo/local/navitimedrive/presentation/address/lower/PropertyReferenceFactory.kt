/*
 * Builds a KProperty0 for the owner class's property from its name and signature, passing the
 * flags unchanged to PropertyReference0Impl.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower

import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty0

object PropertyReferenceFactory {

    fun createProperty0(
        owner: Class<*>, name: String, signature: String, flags: Int
    ): KProperty0<*> =
        Reflection.property0(PropertyReference0Impl(owner, name, signature, flags))
}
