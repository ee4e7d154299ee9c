/*
 * Reads and writes Item as a JSON object of eight keys, each handed to a Moshi adapter for that
 * property's type. fromJson collects values in locals, skips unknown keys, and tracks in mask0
 * which of the seven defaulted properties were read. is_replacing_goal has no default and must be
 * present. When every defaulted key was read, the primary constructor is used; otherwise a
 * reflected defaults constructor, cached in constructorRef, fills in the missing ones. toJson
 * writes all eight keys in options order.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {

    /**
     * The position of each name is what selectName returns, so the when branches and mask bits in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "command",
        "tts",
        "tips",
        "dialogue",
        "is_replacing_goal",
        "listen",
        "traffic",
        "transaction_id"
    )

    private val nullableCommandAdapter: JsonAdapter<Command?> = moshi.adapter<Command?>(
        Command::class.java,
        emptySet(),
        "command"
    )

    private val nullableItemTtsAdapter: JsonAdapter<ItemTts?> = moshi.adapter<ItemTts?>(
        ItemTts::class.java,
        emptySet(),
        "itemTts"
    )

    private val nullableTipsAdapter: JsonAdapter<Tips?> = moshi.adapter<Tips?>(
        Tips::class.java,
        emptySet(),
        "tips"
    )

    private val nullableDialogueAdapter: JsonAdapter<Dialogue?> = moshi.adapter<Dialogue?>(
        Dialogue::class.java,
        emptySet(),
        "dialogue"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isReplacingGoal"
    )

    private val nullableListenAdapter: JsonAdapter<Listen?> = moshi.adapter<Listen?>(
        Listen::class.java,
        emptySet(),
        "listen"
    )

    private val nullableTrafficAdapter: JsonAdapter<Traffic?> = moshi.adapter<Traffic?>(
        Traffic::class.java,
        emptySet(),
        "traffic"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "transactionId"
    )

    /**
     * Holds the reflected defaults constructor after first use; volatile for visibility across
     * threads, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Item>? = null
    override fun toString(): String = "GeneratedJsonAdapter(Item)"
    override fun fromJson(reader: JsonReader): Item {
        var command: Command? = null
        var itemTts: ItemTts? = null
        var tips: Tips? = null
        var dialogue: Dialogue? = null
        var isReplacingGoal: Boolean? = null
        var listen: Listen? = null
        var traffic: Traffic? = null
        var transactionId: String? = null
        // Starts with all bits set; reading the key at index i clears bit 1 shl i. Bit 4 is never
        // cleared because isReplacingGoal has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed on rather than the default.
                    command = nullableCommandAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    itemTts = nullableItemTtsAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    tips = nullableTipsAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    dialogue = nullableDialogueAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    // An explicit JSON null throws here, while a missing key is only detected
                    // after the loop; no mask bit is touched because this value is always passed
                    // directly.
                    isReplacingGoal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isReplacingGoal",
                        "is_replacing_goal",
                        reader
                    )
                }
                5 -> {
                    listen = nullableListenAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    traffic = nullableTrafficAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                -1 -> {
                    // selectName does not consume an unknown name, so the name and then its value
                    // must both be skipped to stay aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read: use the primary constructor.
        if (mask0 == 0xffffff10.toInt()) {
            return Item(
                command = command,
                itemTts = itemTts,
                tips = tips,
                dialogue = dialogue,
                isReplacingGoal = isReplacingGoal ?: throw Util.missingProperty(
                    "isReplacingGoal",
                    "is_replacing_goal",
                    reader
                ),
                listen = listen,
                traffic = traffic,
                transactionId = transactionId
            )
        }
        // Example: an object lacking only "tips" leaves mask0 at 0xffffff14. Bit 2 stays set, so
        // this constructor applies the default for tips and takes the read values for the rest.
        val localConstructor: Constructor<Item> = this.constructorRef ?:
            Item::class.java.getDeclaredConstructor(Command::class.java, ItemTts::class.java,
                Tips::class.java, Dialogue::class.java, Boolean::class.javaPrimitiveType,
                Listen::class.java, Traffic::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask and a null fill the defaults constructor's int and marker parameters;
        // isReplacingGoal is required on this path too.
        return localConstructor.newInstance(
            command,
            itemTts,
            tips,
            dialogue,
            isReplacingGoal ?: throw Util.missingProperty("isReplacingGoal",
                "is_replacing_goal", reader),
            listen,
            traffic,
            transactionId,
            mask0,
            null
        )
    }

    /**
     * Writes a name for every property whatever its value, passing null values on to the delegate
     * adapter; a null Item itself is refused.
     */
    override fun toJson(writer: JsonWriter, value: Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("command")
        nullableCommandAdapter.toJson(writer, value.command)
        writer.name("tts")
        nullableItemTtsAdapter.toJson(writer, value.itemTts)
        writer.name("tips")
        nullableTipsAdapter.toJson(writer, value.tips)
        writer.name("dialogue")
        nullableDialogueAdapter.toJson(writer, value.dialogue)
        writer.name("is_replacing_goal")
        booleanAdapter.toJson(writer, value.isReplacingGoal)
        writer.name("listen")
        nullableListenAdapter.toJson(writer, value.listen)
        writer.name("traffic")
        nullableTrafficAdapter.toJson(writer, value.traffic)
        writer.name("transaction_id")
        nullableStringAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }
}
