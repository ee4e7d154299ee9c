/*
 * Converts between JSON objects and CategoryResponse with Moshi, handing the "items" list to a
 * List<CategoryItems> adapter. fromJson skips unknown keys and records in bit 0 of a mask whether
 * "items" appeared. toJson always passes the "items" key to the writer, and it throws when the
 * value is null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CategoryResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("items")

	private val nullableListOfCategoryItemsAdapter: JsonAdapter<List<CategoryItems>?> =
			moshi.adapter<List<CategoryItems>?>(Types.newParameterizedType(List::class.java,
			CategoryItems::class.java), emptySet(), "items")

	@Volatile
	private var constructorRef: Constructor<CategoryResponse>? = null

	override fun fromJson(reader: JsonReader): CategoryResponse {
		var items: List<CategoryItems>? = null
		// -1 marks the only parameter as defaulted. Reading "items" clears bit 0, even when its
		// value is a JSON null.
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
					items = this.nullableListOfCategoryItemsAdapter.fromJson(reader)
					mask0 = mask0 and 1.inv()
				}
			}
		}
		reader.endObject()
		// ~1 (-2) means "items" was present, so the primary constructor is used. An object such as
		// {} keeps -1 and goes through the reflective defaults constructor, which is cached in
		// constructorRef.
		if (mask0 == 1.inv()) {
			return CategoryResponse(
				items = items
			)
		} else {
			var localConstructorRef = this.constructorRef
			if (localConstructorRef == null) {
				// Parameter types must match CategoryResponse's defaults constructor: the list as
				// MutableList, the mask and the marker.
				localConstructorRef = CategoryResponse::class.java.getDeclaredConstructor(MutableList::class.java,
						Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					.also { this.constructorRef = it }
			}
			return localConstructorRef.newInstance(
				items,
				mask0,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: CategoryResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("items")
		this.nullableListOfCategoryItemsAdapter.toJson(writer, value.items)
		writer.endObject()
	}

	override fun toString(): String = buildString(45) {
			append("GeneratedJsonAdapter(").append("CategoryResponse").append(')') }
}
