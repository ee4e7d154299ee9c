package androidx.savedstate;

/**
 * Fixed resource id; its value must match the id the resources define.
 */
public final class a_2 {
    public static final int view_tree_saved_state_registry_owner = 2131364358;
}
