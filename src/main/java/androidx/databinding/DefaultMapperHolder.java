// Holder of DataBindingUtil's default mapper: the generated bindings read its one field before
// inflating, so that the mapper is set up first.
package androidx.databinding;

public final class DefaultMapperHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DefaultMapperHolder() {
    }
}
