/*
 * Converts LatestGrantPlusPointInfo to and from a JSON object, handing each property to a nullable
 * Int or String adapter. While reading, a bit mask records which keys appeared. If both keys
 * appeared, the primary constructor is called directly. Otherwise the data class's
 * default-argument constructor is looked up by reflection once, cached, and given the mask, so
 * missing properties take their declared defaults.
 */
package com.sysazo.local.navitimedrive.data.account

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatestGrantPlusPointInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LatestGrantPlusPointInfo>() {
	/**
	 * The order of keys sets the indexes selectName returns: 0 for latestGrantPlusPoint, 1 for
	 * registerTime, and -1 for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("latestGrantPlusPoint", "registerTime")
	private val nullableIntAdapter: JsonAdapter<Int?> = ValueExtractFunction.adapterOf(moshi, Int::class.javaObjectType, "latestGrantPlusPoint", "moshi.adapter(Int::class\u2026, \"latestGrantPlusPoint\")")
	private val nullableStringAdapter: JsonAdapter<String?> = ValueExtractFunction.adapterOf(moshi, String::class.java, "registerTime", "moshi.adapter(String::cl\u2026ptySet(), \"registerTime\")")
	@Volatile
	private var constructorRef: Constructor<LatestGrantPlusPointInfo>? = null

	override fun toString(): String = "GeneratedJsonAdapter(LatestGrantPlusPointInfo)"

	override fun fromJson(reader: JsonReader): LatestGrantPlusPointInfo {
		var integerVar = null as Int?
		var stringVar = null as String?
		// bits still set mark properties absent from the JSON
		var mask: Int = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					integerVar = nullableIntAdapter.fromJson(reader)
					// Clearing bit 0 marks latestGrantPlusPoint as present, even when its JSON
					// value is null.
					mask = mask and -2
				}
				1 -> {
					stringVar = nullableStringAdapter.fromJson(reader)
					mask = mask and -3
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// -4 has both low bits cleared, so both properties were present. For example, JSON with
		// only registerTime leaves mask at -3, with bit 0 still set, so the reflective path below
		// lets latestGrantPlusPoint default to null.
		if (mask == -4) {
			return LatestGrantPlusPointInfo(integerVar, stringVar)
		}
		var constructor: Constructor<LatestGrantPlusPointInfo>? = this.constructorRef
		if (constructor == null) {
			constructor = LatestGrantPlusPointInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
			this.constructorRef = constructor
		}
		return constructor!!.newInstance(integerVar, stringVar, mask, null) as LatestGrantPlusPointInfo
	}

	override fun toJson(writer: JsonWriter, value: LatestGrantPlusPointInfo?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("latestGrantPlusPoint")
		nullableIntAdapter.toJson(writer, value.latestGrantPlusPoint)
		writer.name("registerTime")
		nullableStringAdapter.toJson(writer, value.registerTime)
		writer.endObject()
	}
}
