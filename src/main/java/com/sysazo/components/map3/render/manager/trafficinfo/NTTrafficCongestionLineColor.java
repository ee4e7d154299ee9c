/*
 * Holds four colour parameter sets for congestion lines, one for each pairing of day or night
 * scheme with ordinary or express road, and picks one by ColorScheme. The one- and two-argument
 * constructors delegate to the four-argument one and reuse the same set for the slots they lack.
 * The scheme-based getters return the day set only for ColorScheme.DAY, and the night set for any
 * other value, including null.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import app.map.types.ColorScheme;

public class NTTrafficCongestionLineColor {

	private NTTrafficCongestionLineColorParam mDayOrdinaryLineColorParam;
	private NTTrafficCongestionLineColorParam mDayExpressLineColorParam;
	private NTTrafficCongestionLineColorParam mNightOrdinaryLineColorParam;
	private NTTrafficCongestionLineColorParam mNightExpressLineColorParam;

	public NTTrafficCongestionLineColor(NTTrafficCongestionLineColorParam ordinaryColorParam) {
		// One set serves day and night, ordinary and express alike, so all four slots share a
		// single instance.
		this(ordinaryColorParam, ordinaryColorParam, ordinaryColorParam, ordinaryColorParam);
	}

	/**
	 * Builds the built-in palette in the four-argument constructor's order: d0 and d1 fill the day
	 * ordinary and day express slots, d2 and d3 the night ordinary and night express slots.
	 */
	public static NTTrafficCongestionLineColor createDefaultLineColor() {
		final NTTrafficCongestionLineColorParam d0 = new NTTrafficCongestionLineColorParam(0x961400, 0xd22d2d, 0xd77d41, 0x419141, 0xe3e3e3);

		final NTTrafficCongestionLineColorParam d1 = new NTTrafficCongestionLineColorParam(0xa5230f, 0xe13c3c, 0xe68c50, 0x4b9b4b, 0xe3e3e3);

		final NTTrafficCongestionLineColorParam d2 = new NTTrafficCongestionLineColorParam(0x960000, 0xff4646, 0xfa9619, 0x28733c, 0x0);

		final NTTrafficCongestionLineColorParam d3 = new NTTrafficCongestionLineColorParam(0x960000, 0xff4646, 0xff9b1e, 0x37824b, 0x0);
		return new NTTrafficCongestionLineColor(d0, d1, d2, d3);
	}

	public NTTrafficCongestionLineColorParam getExpressLineColorParam(final ColorScheme colorScheme) {
		if (colorScheme == ColorScheme.DAY) {
			return mDayExpressLineColorParam;
		} else {
			return mNightExpressLineColorParam;
		}
	}

	public NTTrafficCongestionLineColorParam getOrdinaryLineColorParam(final ColorScheme colorScheme) {
		if (colorScheme == ColorScheme.DAY) {
			return mDayOrdinaryLineColorParam;
		} else {
			return mNightOrdinaryLineColorParam;
		}
	}

	public NTTrafficCongestionLineColor(NTTrafficCongestionLineColorParam ordinaryColorParam, NTTrafficCongestionLineColorParam expressColorParam) {
		// Ordinary and express get different sets, while day and night share them.
		this(ordinaryColorParam, expressColorParam, ordinaryColorParam, expressColorParam);
	}

	/**
	 * Stores the references as given, with no null check, so a null slot comes back as null from
	 * its getter.
	 */
	public NTTrafficCongestionLineColor(NTTrafficCongestionLineColorParam dayOrdinaryLineColorParam, NTTrafficCongestionLineColorParam dayExpressLineColorParam, NTTrafficCongestionLineColorParam nightOrdinaryLineColorParam, NTTrafficCongestionLineColorParam nightExpressLineColorParam) {
		mDayOrdinaryLineColorParam = dayOrdinaryLineColorParam;
		mDayExpressLineColorParam = dayExpressLineColorParam;
		mNightOrdinaryLineColorParam = nightOrdinaryLineColorParam;
		mNightExpressLineColorParam = nightExpressLineColorParam;
	}

	public NTTrafficCongestionLineColorParam getDayExpressLineColorParam() {
		return mDayExpressLineColorParam;
	}

	public NTTrafficCongestionLineColorParam getDayOrdinaryLineColorParam() {
		return mDayOrdinaryLineColorParam;
	}

	public NTTrafficCongestionLineColorParam getNightExpressLineColorParam() {
		return mNightExpressLineColorParam;
	}

	public NTTrafficCongestionLineColorParam getNightOrdinaryLineColorParam() {
		return mNightOrdinaryLineColorParam;
	}

}
