/*
 * Maps route categories to level indices, and level indices 1 to 6 to three colour integers each:
 * background, border and primary. categoryToIndex yields only 1 to 4, and any index outside 1 to 6
 * reaches throw null, which fails with NullPointerException. It also implements a Firebase
 * ComponentFactory whose create delegates to the factory of FirebaseSessionsRegistrar's first
 * component. A static INSTANCE holds one shared object.
 */
package com.sysazo.local.navitimedrive.presentation.debugmenu;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;

import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.route.color.UnsignedBoxing;

public final class RouteLevelColors
        implements ComponentFactory<Object> {

    /**
     * Boxes the element at index through UnsignedBoxing.boxUShort, passes it to the block and
     * returns the block's result. An index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object invokeWithUShort(short[] data, int index, Function1 block) {
        return block.invoke(UnsignedBoxing.boxUShort(data[index]));
    }

    public RouteLevelColors() {
    }

    /**
     * TOLL gives 2, UNWARRANTED 3, RESTRICTED 4 and every other category 1, so levels 5 and 6 are
     * never produced here. A null category throws NullPointerException at the switch.
     */
    public static int categoryToIndex(NTNvRs6RoutePaintSelector.NTRs6RouteCategory category) {
        switch (category) {
            case TOLL:
                return 2;
            case UNWARRANTED:
                return 3;
            case RESTRICTED:
                return 4;
            default:
                return 1;
        }
    }

    public static int getBackgroundColor(int levelIndex) {
        switch (levelIndex) {
            case 1:
                return -16096256;
            case 2:
                return -16755321;
            case 3:
                return -9230311;
            case 4:
                return -15132391;
            case 5:
                return -986896;
            case 6:
                return -3715072;
            default: {
            }

        }
        // Reached only for an index outside 1 to 6; throwing null raises NullPointerException.
        throw null;
    }

    public static int getBorderColor(int levelIndex) {
        switch (levelIndex) {
            case 1:
                return -16057786;
            case 2:
                return -16711686;
            case 3:
                return -25701;
            case 4:
                return -6579301;
            case 5:
                return -13487566;
            case 6:
                return -678078;
            default: {
            }

        }
        // Same rule as the other getters: any index outside 1 to 6 ends in NullPointerException.
        throw null;
    }

    public static int getPrimaryColor(int levelIndex) {
        switch (levelIndex) {
            case 1:
                return -4588891;
            case 2:
                return -4915216;
            case 3:
                return -16716;
            case 4:
                return -3618616;
            case 5:
                return -10855846;
            case 6:
                return -678078;
            default: {
            }

        }
        throw null;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Builds a new registrar on every call and uses the factory of its first listed component.
        return new FirebaseSessionsRegistrar().getComponents().get(0).getFactory().create(container);
    }

    public static final RouteLevelColors INSTANCE;

    static {
        RouteLevelColors instance = new RouteLevelColors();
        INSTANCE = instance;
    }
}
