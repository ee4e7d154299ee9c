package viewtags;

/**
 * View tag keys of the bindings. dataBinding is the key under which a binding's root view keeps
 * its binding: the same resource id as androidx.databinding.library.R.id.dataBinding, since
 * View.setTag(int, Object) takes only resource ids.
 */
public final class BindingTags {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private BindingTags() {
    }
}
