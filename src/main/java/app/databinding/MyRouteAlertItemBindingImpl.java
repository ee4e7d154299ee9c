/*
 * Binds the route alert balloon. setEnabled stores the flag, sets bit 0x1 and asks for a rebind,
 * and executeBindings then passes the flag to animateVisibility on the container, along with the
 * show and hide scale animations. invalidateAll sets 0x2, which also runs that call. The inner
 * views have ids but no expressions, so they are only mapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import app.adapters.ViewExtensionsKt;


public final class MyRouteAlertItemBindingImpl extends MyRouteAlertItemBinding {

    /**
     * Maps view ids to binding indices, so mapBindings fills slots 1 to 4 for views found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.my_route_register_count__balloon_pull, 1);
        VIEWS_WITH_IDS.put(R.id.my_route_register_count_balloon_info_icon, 2);
        VIEWS_WITH_IDS.put(R.id.my_route_register_count_balloon_message, 3);
        VIEWS_WITH_IDS.put(R.id.my_route_register_count_balloon_close, 4);
    }
    public long pendingFlags = -1L;
    public final ConstraintLayout container;

    public MyRouteAlertItemBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the root container at 0 and the four id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEWS_WITH_IDS));
    }

    private MyRouteAlertItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        final ImageView closeIcon = (ImageView) bindings[4];
        final ImageView infoIcon = (ImageView) bindings[2];
        final TextView message = (TextView) bindings[3];
        final ImageView pull = (ImageView) bindings[1];
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Links the root view to this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, inside the 0x3 mask used by executeBindings.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int id) {
        // Nothing is observed, since the base was built with zero slots.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        final Boolean enabled = this.enabled;
        final long bits1 = flags & 3L;
        // safeUnbox turns null into false. Example: with enabled null after invalidateAll, flags
        // and bits1 are 0x2, and animateVisibility receives false.
        final boolean enabled_bits = bits1 != 0L ? ViewDataBinding.safeUnbox(enabled) : false;

        if (bits1 != 0L) {
            ViewExtensionsKt.animateVisibility(this.container, R.anim.show_scale, R.anim.hide_scale, enabled_bits, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
