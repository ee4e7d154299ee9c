/*
 * Checks an int code, and in each subclass a second sub-code, against tables of known values:
 * every constructor walks an array, converts each element with a matching toCode-style call and
 * stops at the first equal result. The base constructor always runs first through super(code), so
 * the code table is scanned before the sub-code table. No field is set and no outcome is returned,
 * so a miss and a hit look the same to the caller; only an exception from a lookup call can stop
 * construction.
 */
package com.sysazo.components.routesearch.guidance;

import androidx.fragment.app.w_2;

import app.callbacks5.IntEnumOrdinals;

/**
 * Looks each given code up in its set of known values; the result of the lookup is not kept.
 */
public class ModeMatcher {

	public ModeMatcher(final int code) {
		int[] codes = HeaderBinding2.values();
		int length = codes.length;
		int index;
		// Returns at the first element whose converted code equals the argument; if none matches,
		// the loop just ends and the constructor finishes exactly as after a match.
		for(index = 0; index < length; ++index) {
			if(code == HeaderBinding2.toCode(codes[index])) {
				return;
			}
		}
	}

	public static final class ModeMatcherTypeA extends ModeMatcher {
		public ModeMatcherTypeA(int code, int subCode) {
			// Java requires this call first, so an exception from the code lookup stops
			// construction before the sub-code is looked at.
			super(code);
			int[] codes = IntEnumOrdinals.values(6);
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == IntEnumOrdinals.toCode(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class ModeMatcherTypeB extends ModeMatcher {
		public ModeMatcherTypeB(int code, int subCode) {
			super(code);
			int[] codes = StrategyContext.values();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == StrategyContext.toCode(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class ModeMatcherTypeC extends ModeMatcher {
		public ModeMatcherTypeC(int code, int subCode) {
			super(code);
			int[] codes = IntEnumOrdinals.values(5);
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == ContentInfo.toCode(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class ModeMatcherTypeD extends ModeMatcher {
		public ModeMatcherTypeD(int code, int subCode) {
			super(code);
			int[] codes = IntEnumOrdinals.values(4);
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == ModeTypeCodes.toCode(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class ModeMatcherTypeE extends ModeMatcher {
		public ModeMatcherTypeE(int code, int subCode) {
			super(code);
			int[] codes = IntEnumOrdinals.values(4);
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == w_2.a(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class ModeMatcherTypeF extends ModeMatcher {
		public ModeMatcherTypeF(int code, int subCode) {
			super(code);
			int[] codes = IntEnumOrdinals.values(5);
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				// CameraUtil.toCode throws for any element outside 1..5, so such an element
				// reached before a match ends this constructor with a NullPointerException.
				if(subCode == CameraUtil.toCode(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class ModeMatcherTypeG extends ModeMatcher {
		public ModeMatcherTypeG(int code, int subCode) {
			super(code);
			int[] codes = androidx.activity.result.c_2.a();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == androidx.activity.result.c_2.b(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class ModeMatcherTypeH extends ModeMatcher {
		public ModeMatcherTypeH(int code, int subCode) {
			super(code);
			int[] codes = com.android.alog.a_2.a();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == com.android.alog.a_2.b(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class ModeMatcherTypeI extends ModeMatcher {
		public ModeMatcherTypeI(int code, int subCode) {
			super(code);
			int[] codes = com.peldato.speech.a_2.a();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == com.peldato.speech.a_2.c(codes[index])) {
					return;
				}
			}
		}
	}
}
