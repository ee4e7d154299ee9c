/*
 * Reads and writes SpotCandidate JSON with Moshi, mapping "address_code" and "address_name" to
 * addressCode and addressName. fromJson collects each field into a local and records in mask0
 * whether coord was seen. It then calls the primary constructor, or, when coord is absent,
 * Kotlin's default-argument constructor so that Coord() is filled in; that constructor is found by
 * reflection and cached in constructorRef. categories must be present and non-null, coord may be
 * missing but not null, and the four strings accept null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.autocomplete

import com.sysazo.local.navitimedrive.data.CategoryItem
import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpotCandidateJsonAdapter(
    moshi: Moshi
): JsonAdapter<SpotCandidate>() {
    /**
     * selectName returns indices 0 to 5 in this order, which is also SpotCandidate's parameter
     * order that the mask bits follow.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "name", "coord", "categories", "address_code", "address_name")

    /**
     * One nullable-string adapter serves code, name, addressCode and addressName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val coordAdapter: JsonAdapter<Coord> =
        moshi.adapter(Coord::class.java, emptySet(), "coord")

    private val listOfCategoryItemAdapter: JsonAdapter<List<CategoryItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryItem::class.java), emptySet(), "categories")

    @Volatile
    private var constructorRef: Constructor<SpotCandidate>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SpotCandidate").append(')')
    }

    @Throws(JsonDataException::class)
    override fun fromJson(reader: JsonReader): SpotCandidate {
        var code: String? = null
        var name: String? = null
        var coord: Coord? = null
        var categories: List<CategoryItem>? = null
        var addressCode: String? = null
        var addressName: String? = null

        // All bits start set, meaning "use the default" for each parameter; only bit 2 (coord, the
        // one parameter with a default) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    coord = this.coordAdapter.fromJson(reader)


                    // A present but null coord is an error; the Coord() default applies only when
                    // the key is absent.
                    if (coord == null) {
                        throw Util.unexpectedNull("coord", "coord", reader)
                    } else {
                        // -1 and ~4 gives 0xFFFFFFFB, marking coord as supplied.
                        mask0 = mask0 and (1 shl 2).inv()
                    }
                }
                3 -> {
                    categories = this.listOfCategoryItemAdapter.fromJson(reader)

                    // categories has no default, so JSON null fails here and an absent key fails
                    // later with missingProperty.
                    if (categories == null) {
                        throw Util.unexpectedNull("categories", "categories", reader)
                    }
                }
                4 -> {
                    addressCode = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    addressName = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask holds this value only when coord was read, so coord is non-null, the cast holds
        // and no reflection is needed.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return SpotCandidate(
                code = code,
                name = name,
                coord = coord as Coord,
                categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
                addressCode = addressCode,
                addressName = addressName
            )
        }

        var constructor = this.constructorRef
        if (constructor == null) {
            // The parameters mirror SpotCandidate's six, followed by the Int mask and the marker
            // that Kotlin adds for default arguments.
            constructor = SpotCandidate::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Coord::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER // marker
            ).also { this.constructorRef = it }
        }
        // Example: {"name":"A","categories":[]} leaves mask0 at -1, so bit 2 makes the constructor
        // use Coord(), while code, addressCode and addressName stay null.
        val result = constructor.newInstance(
            code, // code:String?
            name, // name:String?
            coord, // coord:Coord
            categories ?: throw Util.missingProperty("categories", "categories", reader), // categories:List<CategoryItem>
            addressCode, // addressCode:String?
            addressName, // addressName:String?
            mask0,
            /* DefaultConstructorMarker */ null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, candidate: SpotCandidate?) {
        if (candidate == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in a fixed order, with the same names as in options, so fromJson can
        // read the output back.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, candidate.code)

        writer.name("name")
        nullableStringAdapter.toJson(writer, candidate.name)

        writer.name("coord")
        coordAdapter.toJson(writer, candidate.coord)

        writer.name("categories")
        listOfCategoryItemAdapter.toJson(writer, candidate.categories)

        writer.name("address_code")
        nullableStringAdapter.toJson(writer, candidate.addressCode)

        writer.name("address_name")
        nullableStringAdapter.toJson(writer, candidate.addressName)

        writer.endObject()

    }
}
