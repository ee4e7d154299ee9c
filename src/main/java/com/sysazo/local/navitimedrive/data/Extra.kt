/*
 * Makes the extra record Parcelable by hand, writing its code, its name and a nullable two-level
 * list of subcategory items. writeToParcel and Creator.createFromParcel must follow the same
 * sequence of strings, presence flags and sizes, or reads fall out of step.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Extra(
  public val code: String? = null,
  public val name: String? = null,
  public val subcategories: List<List<SubcategoriesItemItem?>?>? = null,
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.code)
    out.writeString(this.name)
    // Each nullable level is written as a 0 or 1 presence flag, followed for present lists by the
    // size and then the entries, so a null outer list takes only one int.
    if (subcategories == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(subcategories.size)
      subcategories.forEach {
        if (it == null) {
          out.writeInt(0)
        } else {
          out.writeInt(1)
          out.writeInt(it.size)
          it.forEach {
            if (it == null) {
              out.writeInt(0)
            } else {
              out.writeInt(1)
              it.writeToParcel(out, flags)
            }
          }
        }
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  public class Creator : Parcelable.Creator<Extra> {
    public override fun newArray(size: Int): Array<Extra?> {
      return arrayOfNulls(size)
    }

    public override fun createFromParcel(parcel: Parcel): Extra {
      val code = parcel.readString()
      val name = parcel.readString()
      // Reads the flag before the size, in the same order as the write; for example, one inner
      // list holding one null item reads 1, 1, 1, 1, 0.
      return Extra(code=code, name=name, subcategories=if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
        if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
          if (parcel.readInt() == 0) null else SubcategoriesItemItem.CREATOR.createFromParcel(parcel)
        }
      })
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Extra> = Creator()
  }
}
