/*
 * Shows a condition row: the title goes on the primary label, and the subtitle or a not-set
 * message on the secondary label. The container gets the click listener and its visibility.
 * Setters set bits 1 (subtitle), 2 (enabled), 4 (listener) and 8 (title) and request a rebind,
 * while invalidateAll sets 16. executeBindings clears the bits under the lock and updates only
 * views whose bit or bit 16 is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import app.adapters.ViewExtensionsKt;


public final class ItemVehicleRegisterConditionBindingImpl extends ItemVehicleRegisterConditionBinding {
    /**
     * Gives the top icon, which has no binding expressions, slot 3 so mapBindings can find it by
     * id among four slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.item_vehicle_register_edit_top_icon, 3);
    }
    public long pendingFlags = -1L;
    public final ConstraintLayout container;

    public ItemVehicleRegisterConditionBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private ItemVehicleRegisterConditionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1], (TextView) bindings[2]);
        final ImageView topIcon = (ImageView) bindings[3];
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Registers this binding on the root view; invalidateAll then replaces the initial -1
        // flags with 16, so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 16L;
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            pendingFlags |= 4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            pendingFlags |= 8L;
        }
        notifyPropertyChanged(298);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(321);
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
            // Read and cleared under the lock, so a setter racing with the pass re-arms its bit
            // and another pass follows.
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        final String title = this.title;
        final Boolean enabled = this.enabled;
        final View.OnClickListener clickListener = this.clickListener;
        final String subtitle = this.subtitle;
        // Null and an empty string both count as empty.
        final boolean empty = TextUtils.isEmpty(subtitle);
        // bits1 covers the subtitle or all bits (17), and bits2 covers the title or all bits (24).
        final long bits1 = flags & 17L;
        final long bits2 = flags & 0x18L;
        String newSubtitleString;
        int secondaryLabelValue = 0;
        long bits3 = 0L;
        long bits4 = 0L;
        if (bits1 != 0L) {
            if (bits1 != 0) {
                // Records the empty or non-empty branch in bits 32 to 256, which lie above every
                // mask tested later in this method.
                if (empty) {
                    bits3 = 64L;
                    bits4 = 256L;
                } else {
                    bits3 = 32L;
                    bits4 = 128L;
                }
            }

            flags |= bits3;
            flags |= bits4;
            // Empty subtitles use the gray text color and filled ones the default color, resolved
            // through the secondary label.
            secondaryLabelValue = empty ? getColorFromResource(this.secondaryLabel, R.color.text_gray) : getColorFromResource(this.secondaryLabel, R.color.text_default);
        }

        if ((bits2 & flags) != 0L) {
            TextViewBindingAdapter.setText(this.primaryLabel, title);
        }

        if (bits1 != 0L) {
            if (empty) {
                // Example: a subtitle of "" shows the not-set string in gray, while "Diesel" shows
                // itself in the default color.
                newSubtitleString = secondaryLabel.getResources().getString(R.string.vehicle_register_condition_not_set);
            } else {
                newSubtitleString = subtitle;
            }
        } else {
            newSubtitleString = null;
        }

        if (bits1 != 0L) {
            TextViewBindingAdapter.setText(this.secondaryLabel, newSubtitleString);
            this.secondaryLabel.setTextColor(secondaryLabelValue);
        }

        final long bits5 = flags & 0x14L;
        if (bits5 != 0L) {
            // Mask 0x14 is the listener bit plus the all bit.
            this.container.setOnClickListener(clickListener);
        }

        if ((flags & 0x12L) != 0L) {
            // Mask 0x12 is the enabled bit plus the all bit; the whole container is shown or
            // hidden from the enabled value.
            ViewExtensionsKt.setVisibleIf(this.container, enabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            // Unknown ids return false; a wrong value type for a known id fails the cast.
            variableSet = false;
        }
        return variableSet;
    }
}
