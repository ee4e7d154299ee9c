/*
 * Setup helpers for a loader request queue, a four-entry map fill, and building then showing a
 * MaterialDialog.
 */
@file:JvmName("LoaderDialogHelpers")

package app.syvinex

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderCheckDatabaseHelper
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper
import app.util3.DialogShower
import kotlin.jvm.internal.Intrinsics

fun createDatabaseHelper(
    requestHelper: NTLoaderRequestHelper<*, *>,
    queueSize: Int
): NTLoaderCheckDatabaseHelper<Any> {
    // The queue limit is set on the helper passed in; the returned database helper is a new,
    // separate instance.
    requestHelper.setMaxQueueSize(queueSize)
    return NTLoaderCheckDatabaseHelper()
}

fun putEntries(
    value1: Int,
    map: HashMap<String, Int>,
    key1: String, value2: Int,
    key2: String, value3: Int,
    key3: String, value4: Int,
    key4: String
) {
    // Entries are written in order, so a repeated key keeps the last value given for it.
    map[key1] = value1
    map[key2] = value2
    map[key3] = value3
    map[key4] = value4
}

fun MaterialDialog.Builder.showDialog(tag: String?) {
    val dialog = build()
    Intrinsics.checkNotNullExpressionValue(dialog, tag)
    DialogShower.show(dialog)
}
