/*
 * Maps each move type to the string that stands for it in route data. It also gives a lookup from
 * that string back to the entry, a test for train types and a fixed list of types.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

enum class RouteMoveType(val value: String) {
  CAR("car"),
  RAILWAY("railway"),
  LOCAL_TRAIN("local_train"),
  ULTRAEXPRESS_TRAIN("ultraexpress_train"),
  EXPRESS_TRAIN("express_train"),
  RAPID_TRAIN("rapid_train"),
  SEMIEXPRESS_TRAIN("semiexpress_train"),
  SLEEPER_ULTRAEXPRESS("sleeper_ultraexpress"),
  SLEEPER_EXPRESS("sleeper_express"),
  /** 新幹線 */
  SHINKANSEN("superexpress_train"),
  /** 路面電車 */
  TRAM_TRAIN("tram_train"),
  WALK("walk"),
  DOMESTIC_FLIGHT("domestic_flight"),
  /** 一般路線バス */
  LOCAL_BUS("local_bus"),
  /** 高速バス */
  HIGHWAY_BUS("highway_bus"),
  SHUTTLE_BUS("shuttle_bus"),
  SPECIAL_BUS("special_bus"),
  CONTACT_BUS("contact_bus"),
  SLOW_MOBILITY("slow_mobility"),
  /** 水上バス */
  WATER_BUS("water_bus"),
  /** フェリー */
  FERRY("ferry"),
  ;

  /**
   * True for nine entries only; TRAM_TRAIN and all bus types are not counted.
   */
  val isTrain: Boolean
    get() = this == RAILWAY
            || this == SHINKANSEN
            || this == ULTRAEXPRESS_TRAIN
            || this == EXPRESS_TRAIN
            || this == RAPID_TRAIN
            || this == LOCAL_TRAIN
            || this == SEMIEXPRESS_TRAIN
            || this == SLEEPER_ULTRAEXPRESS
            || this == SLEEPER_EXPRESS

  companion object {
    /**
     * Builds a new list of fifteen entries on each call; the six entries left out are CAR,
     * RAILWAY, LOCAL_TRAIN, SLEEPER_EXPRESS, TRAM_TRAIN and WALK.
     */
    fun getUnUseParkAndRideRouteParam(): List<RouteMoveType> {
      return listOf(
          DOMESTIC_FLIGHT, SHINKANSEN, SLEEPER_ULTRAEXPRESS, ULTRAEXPRESS_TRAIN, EXPRESS_TRAIN,
          RAPID_TRAIN, SEMIEXPRESS_TRAIN, FERRY, LOCAL_BUS, HIGHWAY_BUS, SHUTTLE_BUS, SPECIAL_BUS,
          CONTACT_BUS, SLOW_MOBILITY, WATER_BUS
      )
    }

    /**
     * A linear scan that matches the wire value, not the enum name:
     * RouteMoveType["superexpress_train"] gives SHINKANSEN, while null or an unknown string gives
     * null.
     */
    operator fun get(s: String?): RouteMoveType? {
      for (t in values()) {
        if (s == t.value) {
          return t
        }
      }
      return null
    }
  }
}
