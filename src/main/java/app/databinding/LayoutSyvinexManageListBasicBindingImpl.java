/*
 * Binds a SyviNexDownloadState to the layout's checkbox. setDownloadState marks bit 0x1 dirty,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears these flags under the lock
 * before writing to the view. A USING state shows the checkbox checked, disabled and in
 * text_white. Any other state, including null, shows it unchecked, enabled and in
 * guideline_main_color. The image, name and time-limit views are found by id but never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState;

public final class LayoutSyvinexManageListBasicBindingImpl extends LayoutSyvinexManageListBasicBinding {

    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1, the root and the
     * checkbox, come from layout tags instead.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.syvinex_manage_list_basic_image, 2);
        VIEWS_WITH_IDS.put(R.id.syvinex_manage_list_basic_name, 3);
        VIEWS_WITH_IDS.put(R.id.syvinex_manage_list_basic_time_limit, 4);
    }
    /**
     * All bits set, so the binding is pending before invalidateAll narrows it to 0x2.
     */
    public long pendingFlags = -1L;

    public LayoutSyvinexManageListBasicBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the root, the checkbox and the three views found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEWS_WITH_IDS));
    }

    private LayoutSyvinexManageListBasicBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CheckedTextView) bindings[1]);
        final ImageView image = (ImageView) bindings[2];
        final TextView name = (TextView) bindings[3];
        final TextView timeLimit = (TextView) bindings[4];
        this.checkbox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 3 mask in executeBindings, so an invalidate rebinds the
            // checkbox even when no state was set.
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
    public void setDownloadState(SyviNexDownloadState downloadState) {
        this.downloadState = downloadState;
        synchronized(this) {
            // OR keeps an invalidate bit that has not been bound yet.
            pendingFlags |= 1L;
        }
        // Notifies observers of this binding under property id 53, the id the item binding also
        // uses for its download state.
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int id) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the bind marks a
            // fresh pass instead of being lost.
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        final SyviNexDownloadState downloadState = this.downloadState;
        int stateNameRes = 0;
        boolean statusUsing = false;
        // Since mask is flags & 3, (flags & mask) equals mask, so the block runs when bit 0x1 or
        // 0x2 is set.
        final long mask = flags & 3L;
        int usingTextColor = 0;
        boolean usingEnabled = false;
        long bits = 0L;
        if ((flags & mask) != 0L) {
            if (downloadState != null) {
                // The label resource comes from the state; a null state leaves it 0.
                stateNameRes = downloadState.getNameRes();
            } else {
                stateNameRes = 0;
            }

            // instanceof is false for null, so a missing state is shown as not in use.
            statusUsing = downloadState instanceof SyviNexDownloadState.USING;
            if (mask != 0L) {
                if (statusUsing) {
                    bits = 8L;
                } else {
                    bits = 4L;
                }
            }
            usingEnabled = !statusUsing;
            flags |= bits;
            // Colors are resolved against the checkbox's context. For example, a USING state gives
            // text_white.
            usingTextColor = statusUsing ? getColorFromResource(this.checkbox, R.color.text_white) : getColorFromResource(this.checkbox, R.color.guideline_main_color);
        }

        if ((flags & 3L) != 0L) {
            this.checkbox.setChecked(statusUsing);
            this.checkbox.setEnabled(usingEnabled);
            // getText keeps any styling from the string resource. A resource of 0, as with a null
            // state, clears the label.
            this.checkbox.setText(stateNameRes != 0 ? this.checkbox.getContext().getText(stateNameRes) : null);
            this.checkbox.setTextColor(usingTextColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.downloadState == variableId) {
            // The cast throws ClassCastException if the value is not a SyviNexDownloadState.
            setDownloadState((SyviNexDownloadState) variable);
        }
        else {
            // Any other id is rejected and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}
