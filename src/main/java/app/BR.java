package app;

/**
 * Ids used by the bindings of this package. _all asks for every expression to be evaluated again;
 * dataBinding is the view tag key under which a root view keeps its binding, the same id as
 * androidx.databinding.library.R.id.dataBinding (View.setTag(int, Object) takes only resource ids).
 */
public class BR {
    public static final int _all = 0;
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
