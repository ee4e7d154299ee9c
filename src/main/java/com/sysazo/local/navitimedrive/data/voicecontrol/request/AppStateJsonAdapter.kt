/*
 * Reads and writes AppState as a JSON object keyed navi_state, can_call, terminal_id and dentsu.
 * fromJson treats the first two keys as required and throws on null or absence, while the last two
 * may be null or missing. A bit mask records which optional keys appeared: if both did, the normal
 * constructor runs, otherwise a reflected defaults constructor, cached in constructorRef, fills in
 * the absent ones. toJson always writes all four names in fixed order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppStateJsonAdapter(moshi: Moshi) : JsonAdapter<AppState>() {

    /**
     * Index order here matches the when branches 0 to 3 in fromJson; unknown keys give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("navi_state", "can_call", "terminal_id", "dentsu")

    private val naviStateAdapter: JsonAdapter<NaviState> = moshi.adapter(
        NaviState::class.java,
        emptySet(), "naviState"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isReadyToCall"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "terminalId"
    )

    private val nullableDentsuAdapter: JsonAdapter<Dentsu?> = moshi.adapter(
        Dentsu::class.java,
        emptySet(), "dentsu"
    )

    override fun fromJson(reader: JsonReader): AppState {
        var naviState: NaviState? = null
        var isReadyToCall: Boolean? = null
        var terminalId: String? = null
        var dentsu: Dentsu? = null

        reader.beginObject()
        // Each cleared bit marks an optional parameter that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> naviState = naviStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "naviState", "navi_state", reader
                )
                1 -> isReadyToCall = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isReadyToCall", "can_call", reader
                )
                2 -> {
                    terminalId = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so {"terminal_id":null} counts
                    // as present with value null.
                    mask = mask and 4.inv()
                }
                3 -> {
                    dentsu = nullableDentsuAdapter.fromJson(reader)
                    // Bit 3 stands for dentsu, the fourth constructor parameter, as bit 2 stands
                    // for terminal_id, the third.
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 4 and 8 cleared, meaning both optional keys appeared, so no defaults
        // are needed and the plain constructor is used.
        if (mask == -13) {
            return AppState(
                naviState = naviState ?: throw Util.missingProperty(
                    "naviState",
                    "navi_state",
                    reader
                ),
                isReadyToCall = isReadyToCall
                    ?: throw Util.missingProperty("isReadyToCall", "can_call", reader),
                terminalId = terminalId,
                dentsu = dentsu
            )
        } else {
            // Use the synthetic defaults constructor so missing optional values get their defaults.
            val localConstructor: Constructor<AppState> = this.constructorRef
                ?: AppState::class.java.getDeclaredConstructor(
                    NaviState::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Dentsu::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to replace with their
            // defaults: with only terminal_id present, mask is -5, so bit 3 stays set and dentsu
            // becomes null; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                naviState ?: throw Util.missingProperty(
                    "naviState",
                    "navi_state",
                    reader
                ),
                isReadyToCall
                    ?: throw Util.missingProperty("isReadyToCall", "can_call", reader),
                terminalId,
                dentsu,
                mask,
                null
            )
        }
    }

    /**
     * Filled on the first fromJson call that lacks an optional key and reused afterwards; volatile
     * makes the stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AppState>? = null

    override fun toJson(writer: JsonWriter, value: AppState?) {
        when (value) {
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
            }
        }

        writer.beginObject()
        writer.name("navi_state")
        naviStateAdapter.toJson(writer, value.naviState)
        writer.name("can_call")
        booleanAdapter.toJson(writer, value.isReadyToCall)
        writer.name("terminal_id")
        // Null optional values are still passed to the writer; whether the name and null appear in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.terminalId)
        writer.name("dentsu")
        nullableDentsuAdapter.toJson(writer, value.dentsu)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppState)"
}
