/*
 * Converts between JSON objects and AddressResponse with Moshi. fromJson reads the "count" and
 * "items" keys through delegate adapters built once in the constructor, and skips any other key.
 * It records which of the two keys appeared in a bit mask. When both appeared it calls the primary
 * constructor; otherwise it calls a reflectively found defaults constructor that fills in the
 * missing ones. toJson passes both keys to the writer in a fixed order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.autocomplete

import com.sysazo.local.navitimedrive.data.Count
import com.sysazo.local.navitimedrive.data.address.AddressItemForAutocomplete
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AddressResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("count", "items")

	private val nullableCountAdapter: JsonAdapter<Count?> = moshi.adapter<Count?>(Count::class.java, emptySet(), "count")

	private val nullableListOfAddressItemForAutocompleteAdapter:
		JsonAdapter<List<AddressItemForAutocomplete>?> =
			moshi.adapter<List<AddressItemForAutocomplete>?>(Types.newParameterizedType(List::class.java,
			AddressItemForAutocomplete::class.java), emptySet(), "items")

	/**
	 * Defaults constructor, looked up on first need and then cached. It is volatile so a value set
	 * by one thread is seen by others; parallel first calls may each look it up.
	 */
	@Volatile
	private var constructorRef: Constructor<AddressResponse>? = null

	override fun fromJson(reader: JsonReader): AddressResponse {
		var count: Count? = null
		var items: List<AddressItemForAutocomplete>? = null
		// All bits set means every parameter takes its default. Reading "count" clears bit 0 and
		// reading "items" clears bit 1, even when the JSON value is null.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					count = this.nullableCountAdapter.fromJson(reader)
					mask0 = mask0 and 1.inv()
				}
				1 -> {
					items = this.nullableListOfAddressItemForAutocompleteAdapter.fromJson(reader)
					mask0 = mask0 and 2.inv()
				}
			}
		}
		reader.endObject()
		// ~3 means both keys came. For example, with only "count" present mask0 is -2, so bit 1 is
		// still set and items takes its default.
		if (mask0 == 3.inv()) {
			@Suppress("UNCHECKED_CAST")
			return AddressResponse(
				count = count,
				items = items
			)
		} else {
			var localConstructorRef = this.constructorRef
			if (localConstructorRef == null) {
				// Parameter types must match AddressResponse's defaults constructor, with List as
				// MutableList, then the mask and marker. Adding or reordering fields in
				// AddressResponse means this list must change too.
				localConstructorRef = AddressResponse::class.java.getDeclaredConstructor(Count::class.java,
						MutableList::class.java,
						Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					.also { this.constructorRef = it }
			}
			return localConstructorRef.newInstance(
				count,
				items,
				mask0,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: AddressResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("count")
		this.nullableCountAdapter.toJson(writer, value.count)

		writer.name("items")
		this.nullableListOfAddressItemForAutocompleteAdapter.toJson(writer, value.items)

		writer.endObject()
	}

	override fun toString(): String = buildString(39) {
			append("GeneratedJsonAdapter(").append("AddressResponse").append(')')
		}
}
