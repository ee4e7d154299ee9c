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
import app.databinding.TextBinding;
import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.R;

/**
 * Binds an icon, a distance and two labels. Dirty bits: 1 is the icon number, 2 the distance
 * number, 4 the secondLabel text, 8 the firstLabel text, 16 a full rebind from w().
 */
public final class RoadInfoBindingImpl extends SummaryBinding {

    public static final SparseIntArray idIndexMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.road_info_icon, 5);
    }

    public long dirtyFlags = -1;
    public final ImageView roadInfoIcon;
    public final TextView distanceText;

    public RoadInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 6, null, idIndexMap));
    }

    private RoadInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root,
                ((TextView) objects[4]),
                ((TextView) objects[3])
        );
        LinearLayout roadInfoLayout = (LinearLayout) objects[5];
        firstLabel.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.roadInfoIcon = (ImageView) objects[1];
        this.roadInfoIcon.setTag(null);
        this.distanceText = (TextView) objects[2];
        this.distanceText.setTag(null);
        secondLabel.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        w();
    }

    @Override
    public final boolean B(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter stores into the opposite-named field. Follow the dirty bits: setFirstText
     * reaches firstLabel, setSecondText secondLabel, setFirstNumber distanceText, setSecondNumber
     * roadInfoIcon.
     */
    @Override
    public final void setFirstText(String text) {
        this.secondText = text;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.k(42);
        this.E();
    }

    @Override
    public final void setFirstNumber(Integer number) {
        this.secondNumber = number;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.k(50);
        this.E();
    }

    @Override
    public final void setSecondNumber(Integer number) {
        this.firstNumber = number;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.k(104);
        this.E();
    }

    @Override
    public final void setSecondText(String str) {
        this.firstText = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        k(298);
        E();
    }

    @Override
    public final void l() {
        boolean distanceVisible = true;
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer iconNumber = this.firstNumber;
        Integer distanceNumber = this.secondNumber;
        String firstTextValue = this.firstText;
        String secondTextValue = this.secondText;
        // distanceVisible is read only inside the bit-18 branch. There it is false when
        // ViewDataBinding.H(distanceNumber) returns 0.
        if ((flags & 18L) == 0L || ViewDataBinding.H(distanceNumber) == 0) {
            distanceVisible = false;
        }
        // 24 is bit 8 or full bit 16. 17, 18 and 20 pair bits 1, 2 and 4 with the full bit the
        // same way.
        if ((flags & 24L) != 0L) {
            TextBinding.setText(this.firstLabel, secondTextValue);
        }

        if ((flags & 17L) != 0L) {
            ImageViewBindings.setImageRes(this.roadInfoIcon, iconNumber);
        }

        if ((flags & 18L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.distanceText, distanceVisible);
            TextViewExtKt.setDistance(this.distanceText, distanceNumber);
        }

        if ((flags & 20L) != 0L) {
            TextBinding.setText(this.secondLabel, firstTextValue);
        }

    }

    @Override
    public final boolean u() {
        synchronized(this) {
            boolean pending = this.dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public final void w() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        this.E();
    }

}
