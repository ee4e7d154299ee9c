/*
 * Uses the same category-to-level mapping as RouteLevelColors, but levels 1 to 5 share a single
 * background, border and primary colour, and any other level fails through throw null. It also
 * sets a dialog item binding's title from a string resource. Like RouteLevelColors, it is a
 * Firebase ComponentFactory that delegates to FirebaseSessionsRegistrar's first component, and it
 * keeps one shared INSTANCE.
 */
package com.sysazo.local.navitimedrive.presentation.debugmenu;

import android.view.View;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;

import app.databinding.ItemTrafficIconDialogBinding;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class RouteLevelStyle
        implements ComponentFactory<Object> {

    public RouteLevelStyle() {
    }

    /**
     * Returns 1 to 4, all within the 1 to 5 range the colour getters accept; a null category
     * throws NullPointerException at the switch.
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

    /**
     * Every valid level returns the same value. Level 6, which RouteLevelColors accepts, throws
     * here.
     */
    public static int getBackgroundColor(int levelIndex) {
        switch (levelIndex) {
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
            default: {
            }

        }
        // throw null raises NullPointerException for any index outside 1 to 5.
        throw null;
    }

    public static int getBorderColor(int levelIndex) {
        switch (levelIndex) {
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
            default: {
            }

        }
        throw null;
    }

    public static int getPrimaryColor(int levelIndex) {
        switch (levelIndex) {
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
            default: {
            }

        }
        throw null;
    }

    public static void setTextFromResource(View view, int stringId, ItemTrafficIconDialogBinding target) {
        // The string is resolved through the view's Resources, so an id unknown to that view's
        // context throws Resources.NotFoundException before the binding is touched.
        target.setTitleText(view.getResources().getString(stringId));
    }

    @Override
    public Object create(ComponentContainer container) {
        // Builds a fresh registrar on each call and delegates to the factory of its first
        // component.
        return new FirebaseSessionsRegistrar().getComponents().get(0).getFactory().create(container);
    }

    public static final RouteLevelStyle INSTANCE;

    static {
        RouteLevelStyle instance = new RouteLevelStyle();
        INSTANCE = instance;
    }
}
