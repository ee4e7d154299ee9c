package androidx.databinding.library.baseAdapters;

/**
 * Ids of the bindable properties, as the bindings of the base adapters library see them. Only
 * _all is used: every expression is evaluated again.
 */
public class BR {
    public static final int _all = 0;
}
