package com.sysazo.local.navitimedrive.infra.net.response

import rs.k_2
import rs.n_2
import rs.s_2
import rs.v_2
import ss.c_2
import java.lang.reflect.Type

class ItemJsonAdapter<T : Any>(
  moshi: v_2,
  types: Array<Type>
) : k_2<Item<T>>() {
  init {
    // T is the only type variable, so exactly one type argument is accepted.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: n_2.a_2 = n_2.a_2.a("item")

  private val tNullableAnyAdapter: k_2<T?> = types.elementAt(0).let { t ->
    moshi.c(t, emptySet(), "item")
  }

  override fun toString(): String = "GeneratedJsonAdapter(Item)"

  override fun fromJson(reader: n_2): Item<T> {
    reader.f()
    var item0: T? = null
    while (reader.y()) {
      when (reader.Z(options)) {
        0 -> {
          // An explicit null for item is rejected rather than stored.
          item0 = tNullableAnyAdapter.fromJson(reader) ?: throw c_2.m("item",
              "item", reader)
        }
        -1 -> {
          // Keys other than item are skipped.
          reader.e0()
          reader.m0()
        }
      }
    }
    reader.p()
    // A missing item key also fails here, so Item.item is never null.
    return Item<T>(
      item = item0 ?: throw c_2.g("item", "item", reader)
    )
  }

  override fun toJson(writer: s_2, item: Item<T>?) {
    if (item == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.A("item")
    tNullableAnyAdapter.toJson(writer, item.item)
    writer.y()
  }
}
