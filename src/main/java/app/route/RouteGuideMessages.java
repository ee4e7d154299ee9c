/*
 * Maps numbered message types to fixed data: types 1 to 6 each have a text and a code, types 1 to
 * 5 have a light, medium and dark color, and messageTypeOf turns a text back into its type.
 * Alongside these sit a route-category-to-type mapping and small string, list and toolbar helpers.
 * The singleton INSTANCE also acts as a component factory that forwards to the Firebase sessions
 * registrar.
 */
package app.route;

import android.text.TextUtils;
import android.view.View;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6RoutePaintSelector;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.databinding.ToolbarBinding;

import app.callbacks5.IntEnumOrdinals;

public final class RouteGuideMessages
implements ComponentFactory<Object> {
    public static final RouteGuideMessages INSTANCE = new RouteGuideMessages();

    /**
     * Returns the first ordinal from IntEnumOrdinals.values(6) whose messageTextOf text equals
     * message, or 0 if none does. The six texts differ, so a message equal to messageTextOf(3) can
     * only map to 3, and a null message matches none and gives 0.
     */
    public static int messageTypeOf(String message) {
        for (int msgTypes : IntEnumOrdinals.values(6)) {
            if (!TextUtils.equals(message, RouteGuideMessages.messageTextOf(msgTypes))) continue;
            return msgTypes;
        }
        return 0;
    }

    /**
     * capacity only presizes the builder, and a negative value throws NegativeArraySizeException;
     * for example, concat(4, "route", 12) still returns "route12".
     */
    public static String concat(int capacity, String string, int base) {
        return new StringBuilder(capacity).append(string).append(base).toString();
    }

    /**
     * Each call makes a new list; iterating it still requires synchronizing on the list, since the
     * wrapper locks only single calls.
     */
    public static List newSynchronizedList() {
        return Collections.synchronizedList(new LinkedList());
    }

    public static void setTextFromResource(View view, int n, ToolbarBinding binding) {
        binding.setTitle(view.getResources().getString(n));
    }

    public static int routeTypeOf(NTNvRs6RoutePaintSelector.NTRs6RouteCategory category) {
        // 3 stays only for UNWARRANTED, which breaks without assigning; TOLL gives 2, RESTRICTED
        // gives 4, any other category gives 1, and a null category throws NullPointerException at
        // the switch.
        int routeType = 3;
        switch (category) {
            case TOLL: {
                routeType = 2;
                break;
            }
            case UNWARRANTED: {
                break;
            }
            case RESTRICTED: {
                routeType = 4;
                break;
            }
            default: {
                routeType = 1;
            }
        }
        return routeType;
    }

    /**
     * All five types share one value; any other input, such as 0 or 6, throws
     * NullPointerException.
     */
    public static int lightColorOf(int n) {
        switch (n) {
            case 1: {
                return -2302756;
            }
            case 2: {
                return -2302756;
            }
            case 3: {
                return -2302756;
            }
            case 4: {
                return -2302756;
            }
            case 5: {
                return -2302756;
            }
        }
        throw new NullPointerException();
    }

    /**
     * Same shape as lightColorOf: one value for types 1 to 5, NullPointerException otherwise.
     */
    public static int mediumColorOf(int it) {
        switch (it) {
            case 1: {
                return -4144960;
            }
            case 2: {
                return -4144960;
            }
            case 3: {
                return -4144960;
            }
            case 4: {
                return -4144960;
            }
            case 5: {
                return -4144960;
            }
        }
        throw new NullPointerException();
    }

    /**
     * messageTypeOf compares its input against these exact strings, so changing one changes which
     * text maps back to its type; inputs outside 1 to 6 throw NullPointerException.
     */
    public static String messageTextOf(int n) {
        switch (n) {
            case 1: {
                return "\u76ee\u7684\u5730\u4ed8\u8fd1\u3067\u3059\u3002";
            }
            case 2: {
                return "\u99c5\u5165\u53e3\u4ed8\u8fd1\u3067\u3059\u3002";
            }
            case 3: {
                return "\u30d0\u30b9\u505c\u4ed8\u8fd1\u3067\u3059\u3002";
            }
            case 4: {
                return "\u7a7a\u6e2f\u4ed8\u8fd1\u3067\u3059\u3002";
            }
            case 5: {
                return "\u30d5\u30a7\u30ea\u30fc\u4e57\u308a\u5834\u4ed8\u8fd1\u3067\u3059\u3002";
            }
            case 6: {
                return "\u7d4c\u7531\u5730\u4ed8\u8fd1\u3067\u3059\u3002";
            }
        }
        throw new NullPointerException();
    }

    /**
     * Each of types 1 to 6 gets a different code; other inputs throw NullPointerException.
     */
    public static int messageCodeOf(int n) {
        switch (n) {
            case 1: {
                return -2113928448;
            }
            case 2: {
                return -2113928432;
            }
            case 3: {
                return -2113928416;
            }
            case 4: {
                return -2113928400;
            }
            case 5: {
                return -2113928384;
            }
            case 6: {
                return -2113928704;
            }
        }
        throw new NullPointerException();
    }

    public static int darkColorOf(int it) {
        switch (it) {
            case 1: {
                return -9868951;
            }
            case 2: {
                return -9868951;
            }
            case 3: {
                return -9868951;
            }
            case 4: {
                return -9868951;
            }
            case 5: {
                return -9868951;
            }
        }
        throw new NullPointerException();
    }

    /**
     * Delegates to the FirebaseSessionsRegistrar component factory with the same container.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        // A new registrar is built on every call, and only its first listed component's factory is
        // used.
        return new FirebaseSessionsRegistrar().getComponents().get(0).getFactory().create(componentContainer);
    }
}
