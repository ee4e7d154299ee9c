/*
 * Follows the same pattern as the mode lookups, for state codes: the base constructor scans the
 * StateCodes table for the given code, and each of the ten subclasses then scans its own table for
 * a sub-code. Each scan converts every element before comparing and returns at the first equal
 * value. Nothing is stored or returned, so construction completes whether or not either value is
 * found, unless a lookup call throws.
 */
package com.sysazo.components.routesearch.guidance;

import app.callbacks5.IntEnumOrdinals;

/**
 * Looks each given code up in its set of known values; the result of the lookup is not kept.
 */
public class StateMatcher {

	/**
	 * Each entry of StateCodes.values() is mapped through StateCodes.toCode before the comparison,
	 * so the argument is matched against converted codes, not raw array entries.
	 */
	public StateMatcher(final int code) {
		int[] codes = StateCodes.values();
		int length = codes.length;
		int index;
		// A zero-length table skips the loop entirely and the constructor returns at once.
		for(index = 0; index < length; ++index) {
			if(code == StateCodes.toCode(codes[index])) {
				return;
			}
		}
	}

	public static final class StateMatcherTypeA extends StateMatcher {
		public StateMatcherTypeA(int code, int subCode) {
			// super(code) runs before the sub-code scan, as Java demands, so the StateCodes lookup
			// happens first for every subclass.
			super(code);
			int[] codes = android.support.v4.media.session.a_2.a();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == android.support.v4.media.session.a_2.c(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class StateMatcherTypeB extends StateMatcher {
		public StateMatcherTypeB(int code, int subCode) {
			super(code);
			int[] codes = android.support.v4.media.g_2.a();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == android.support.v4.media.g_2.b(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class StateMatcherTypeC extends StateMatcher {
		public StateMatcherTypeC(int code, int subCode) {
			super(code);
			int[] codes = android.support.v4.media.f_2.b();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == android.support.v4.media.f_2.c(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class StateMatcherTypeD extends StateMatcher {
		public StateMatcherTypeD(int code, int subCode) {
			super(code);
			int[] codes = IntEnumOrdinals.values(6);
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == android.support.v4.media.e_2.a(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class StateMatcherTypeE extends StateMatcher {
		public StateMatcherTypeE(int code, int subCode) {
			super(code);
			int[] codes = android.support.v4.media.d_2.a();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == android.support.v4.media.d_2.c(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class StateMatcherTypeF extends StateMatcher {
		public StateMatcherTypeF(int code, int subCode) {
			super(code);
			int[] codes = android.support.v4.media.c_2.b();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == android.support.v4.media.c_2.d(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class StateMatcherTypeG extends StateMatcher {
		public StateMatcherTypeG(int code, int subCode) {
			super(code);
			int[] codes = android.support.v4.media.b_2.a();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == android.support.v4.media.b_2.d(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class StateMatcherTypeH extends StateMatcher {
		public StateMatcherTypeH(int code, int subCode) {
			super(code);
			// The table here comes from IntEnumOrdinals.values(3); other matchers pass 4, 5 or 6
			// to the same call to get their tables.
			int[] codes = IntEnumOrdinals.values(3);
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == android.support.v4.media.a_2.b(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class StateMatcherTypeI extends StateMatcher {
		public StateMatcherTypeI(int code, int subCode) {
			super(code);
			// GuidanceItem supplies both the table and the conversion here, as RouteSectionInfo
			// does in the next subclass.
			int[] codes = GuidanceItem.values();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				if(subCode == GuidanceItem.toCode(codes[index])) {
					return;
				}
			}
		}
	}

	public static final class StateMatcherTypeJ extends StateMatcher {
		public StateMatcherTypeJ(int code, int subCode) {
			super(code);
			int[] codes = RouteSectionInfo.values();
			int length = codes.length;
			int index;
			for(index = 0; index < length; ++index) {
				// Comparison is plain int equality, so duplicate entries in a table are harmless:
				// the first match ends the scan.
				if(subCode == RouteSectionInfo.toCode(codes[index])) {
					return;
				}
			}
		}
	}
}
