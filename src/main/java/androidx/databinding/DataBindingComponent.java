package androidx.databinding;

/**
 * The component that the bindings are given when they are made. Every binding adapter that the
 * bindings call is static, so the component has no adapter instances to hand out.
 */
public interface DataBindingComponent {
}
