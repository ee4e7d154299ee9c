// Stand-in for the holder class that the code shrinker made of DataBindingUtil's default mapper:
// the generated bindings read its one field before inflating, so that the mapper is set up first.
package androidx.databinding;

public final class g_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private g_2() {
    }
}
