/*
 * Converts between JSON objects and CategoryItems with Moshi. fromJson reads "name", "categories"
 * and "children" through delegate adapters and skips unknown keys. The first two keys are
 * required: a JSON null for either throws at once, and a missing one throws after the object ends.
 * Only children has a default, so only its bit in the mask decides between the primary constructor
 * and a cached reflective defaults constructor. toJson passes all three keys to the writer in
 * order.
 */
package com.sysazo.local.navitimedrive.infra.net.response.autocomplete

import com.sysazo.local.navitimedrive.data.CategoryItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryItemsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CategoryItems>() {
	private val options: JsonReader.Options = JsonReader.Options.of("name", "categories", "children")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
			"name")

	private val listOfCategoryItemAdapter: JsonAdapter<List<CategoryItem>> =
			moshi.adapter<List<CategoryItem>>(Types.newParameterizedType(List::class.java,
			CategoryItem::class.java), emptySet(), "categories")

	private val nullableListOfCategoryItemAdapter: JsonAdapter<List<CategoryItem>?> =
			moshi.adapter<List<CategoryItem>?>(Types.newParameterizedType(List::class.java,
			CategoryItem::class.java), emptySet(), "children")

	/**
	 * Defaults constructor, looked up on first need and then cached. It is volatile so other
	 * threads see it once it is set.
	 */
	@Volatile
	private var constructorRef: Constructor<CategoryItems>? = null

	override fun fromJson(reader: JsonReader): CategoryItems {
		var name: String? = null
		var categories: List<CategoryItem>? = null
		var children: List<CategoryItem>? = null
		// Bits 0 and 1 are never cleared because name and categories have no default. Bit 2 (value
		// 4) is cleared when "children" is read, whether or not its value is null.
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
					name = this.stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("name", "name", reader)

				}
				1 -> {
					categories = this.listOfCategoryItemAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("categories", "categories", reader)

				}
				// A repeated key overwrites the earlier value, and its mask bit stays cleared.
				2 -> {
					children = this.nullableListOfCategoryItemAdapter.fromJson(reader)
					mask0 = mask0 and 4.inv()
				}
			}
		}
		reader.endObject()
		// For example, {"name":"A","categories":[]} leaves mask0 at -1, not ~4. The defaults
		// constructor is then used, with children left to its default.
		if (mask0 == 4.inv()) {
			return CategoryItems(
				name = name ?: throw Util.missingProperty("name", "name", reader),
				categories = categories ?: throw Util.missingProperty("categories", "categories",
				reader),
				children = children
			)
		} else {
			var localConstructorRef = this.constructorRef
			if (localConstructorRef == null) {
				// Parameter types must match CategoryItems' defaults constructor, with both List
				// parameters as MutableList, then the mask and marker.
				localConstructorRef = CategoryItems::class.java.getDeclaredConstructor(String::class.java, MutableList::class.java,
						MutableList::class.java,
						Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					.also { this.constructorRef = it }
			}
			return localConstructorRef.newInstance(
				name ?: throw Util.missingProperty("name", "name", reader),
				categories ?: throw Util.missingProperty("categories", "categories", reader),
				children,
				mask0,
				null
			)
		}
	}

	/**
	 * A null value throws. Callers that need null support wrap this adapter with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value: CategoryItems?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("name")
		this.stringAdapter.toJson(writer, value.name)

		writer.name("categories")
		this.listOfCategoryItemAdapter.toJson(writer, value.categories)

		writer.name("children")
		this.nullableListOfCategoryItemAdapter.toJson(writer, value.children)
		writer.endObject()
	}

	override fun toString(): String = buildString(42) {
			append("GeneratedJsonAdapter(").append("CategoryItems").append(')') }
}
