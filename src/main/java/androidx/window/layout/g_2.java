/*
 * Declares a b_2 subtype with a boolean a() and a b() that returns an a_2 descriptor. a_2 offers
 * VERTICAL and HORIZONTAL, and the nested b_2 offers FLAT and HALF_OPENED, each returning its text
 * from toString.
 */
package androidx.window.layout;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public interface g_2
extends androidx.window.layout.b_2 {
    public boolean a();

    @NotNull
    public a_2 b();

    /**
     * Neither class overrides equals, so values compare by identity: a new instance built with the
     * same text does not match the shared constant.
     */
    final class a_2 {
        @JvmField
        @NotNull
        public static final a_2 b = new a_2("VERTICAL");
        @JvmField
        @NotNull
        public static final a_2 c = new a_2("HORIZONTAL");
        @NotNull
        public final String a;

        public a_2(String description) {
            a = description;
        }

        @Override
        @NotNull
        public final String toString() {
            return a;
        }
    }

    final class b_2 {
        @JvmField
        @NotNull
        public static final b_2 b = new b_2("FLAT");
        @JvmField
        @NotNull
        public static final b_2 c = new b_2("HALF_OPENED");
        @NotNull
        public final String a;

        public b_2(String description) {
            a = description;
        }

        @Override
        @NotNull
        public final String toString() {
            return a;
        }
    }
}
