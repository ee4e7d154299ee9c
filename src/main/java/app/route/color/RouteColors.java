/*
 * Maps route categories to small indices and maps indices to outline, fill and stroke colour ints,
 * and also applies a mapper to a boxed long taken from an array. categoryIndex yields 1 to 4,
 * while each colour method accepts 1 to 5 and returns the same value for every index it accepts.
 */
package app.route.color;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;

public final class RouteColors {

  /**
   * Reads array[index], boxes it through UnsignedBoxing.boxULong and returns whatever the mapper
   * gives for that boxed value.
   */
  public static Object boxedULongAt(long[] array, int index, Function1 mapper) {
    return mapper.invoke(UnsignedBoxing.boxULong(array[index]));
  }

  /**
   * Toll gives 2, unwarranted 3 and restricted 4, and every other category falls to 1, so no
   * category yields 5.
   */
  public static int categoryIndex(NTNvRs6RoutePaintSelector.NTRs6RouteCategory category) {
    switch (category) {
      case UNWARRANTED: {
        return 3;
      }
      case TOLL: {
        return 2;
      }
      case RESTRICTED: {
        return 4;
      }
      default: {
        return 1;
      }
    }
  }

  /**
   * Any index outside 1 to 5 reaches throw null, which raises NullPointerException; the same holds
   * for fillColor and strokeColor.
   */
  public static int outlineColor(int index) {
    switch (index) {
      case 1:
        return -3810904;
      case 2:
        return -3810904;
      case 3:
        return -3810904;
      case 4:
        return -3810904;
      case 5:
        return -3810904;
      default:
        throw null;
    }
  }

  public static int fillColor(int index) {
    switch (index) {
      case 1:
        return -5979002;
      case 2:
        return -5979002;
      case 3:
        return -5979002;
      case 4:
        return -5979002;
      case 5:
        return -5979002;
      default:
        throw null;
    }
  }

  public static int strokeColor(int index) {
    switch (index) {
      case 1:
        return -7164538;
      case 2:
        return -7164538;
      case 3:
        return -7164538;
      case 4:
        return -7164538;
      case 5:
        return -7164538;
      default:
        throw null;
    }
  }
}
