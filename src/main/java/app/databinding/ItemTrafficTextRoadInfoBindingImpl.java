/*
 * Binds four values to one traffic road-info row: two labels, an icon and a distance text. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits under the lock. It then updates only the views whose own bit is on, or all
 * of them when bit 16 from invalidateAll is set. Setter names and field names cross over:
 * setFirstText fills secondText, which is shown on firstLabel, and setSecondNumber fills
 * firstNumber, which picks the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.R;

public final class ItemTrafficTextRoadInfoBindingImpl extends ItemTrafficTextRoadInfoBinding {

    /**
     * Maps the id of a view without binding expressions to its slot, 5, in the array that
     * mapBindings fills, so that view is found by id rather than by tag.
     */
    public static final SparseIntArray idIndexMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.road_info_icon, 5);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with bit 16; bits 1, 2, 4 and
     * 8 belong to the four setters.
     */
    public long dirtyFlags = -1;
    public final ImageView roadInfoIcon;
    public final TextView distanceText;

    public ItemTrafficTextRoadInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout once and returns six views by slot, which the private
        // constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexMap));
    }

    private ItemTrafficTextRoadInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                ((TextView) objects[4]),
                ((TextView) objects[3])
        );
        LinearLayout roadInfoLayout = (LinearLayout) objects[5];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        firstLabel.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.roadInfoIcon = (ImageView) objects[1];
        this.roadInfoIcon.setTag(null);
        this.distanceText = (TextView) objects[2];
        this.distanceText.setTag(null);
        secondLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(BindingTags.dataBinding, this);
        // Forces the first executeBindings pass to write every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFirstText(String text) {
        this.secondText = text;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        // Listeners are notified before the rebind is queued; requestRebind only schedules
        // executeBindings, so several setter calls in a row share one pass.
        this.notifyPropertyChanged(42);
        this.requestRebind();
    }

    @Override
    public final void setFirstNumber(Integer number) {
        this.secondNumber = number;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public final void setSecondNumber(Integer number) {
        this.firstNumber = number;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(104);
        this.requestRebind();
    }

    @Override
    public final void setSecondText(String str) {
        this.firstText = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(298);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean distanceVisible = true;
        long flags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running during the pass
            // re-sets its bit and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer iconNumber = this.firstNumber;
        Integer distanceNumber = this.secondNumber;
        String firstTextValue = this.firstText;
        String secondTextValue = this.secondText;
        // The distance is hidden when its bit and bit 16 are both clear, or when the number is
        // null or zero, since safeUnbox turns null into 0: 1500 shows the text, 0 hides it.
        if ((flags & 18L) == 0L || ViewDataBinding.safeUnbox(distanceNumber) == 0) {
            distanceVisible = false;
        }
        if ((flags & 24L) != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, secondTextValue);
        }

        if ((flags & 17L) != 0L) {
            ImageViewBindings.setImageRes(this.roadInfoIcon, iconNumber);
        }

        // Visibility is applied before the distance text is written, and both run only after
        // setFirstNumber or invalidateAll.
        if ((flags & 18L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.distanceText, distanceVisible);
            TextViewExtKt.setDistance(this.distanceText, distanceNumber);
        }

        if ((flags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.secondLabel, firstTextValue);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean pending = this.dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.firstText == variableId) {
            setFirstText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.firstNumber == variableId) {
            setFirstNumber((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondNumber == variableId) {
            setSecondNumber((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondText == variableId) {
            setSecondText((String) variable);
        }
        else {
            // Unknown ids return false; a value of the wrong type for a known id fails the cast.
            variableSet = false;
        }
        return variableSet;
    }
}
