/*
 * Reads one int from an array, boxes it with UnsignedBoxing.boxUInt and returns the mapper's
 * result.
 */
package app.route.color;

import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;

public final class UIntArrays {
  public static Object boxedUIntAt(int[] array, int index, Function1 mapper) {
    return mapper.invoke(UnsignedBoxing.boxUInt(array[index]));
  }
}
