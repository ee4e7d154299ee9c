package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.freeword.Intersection;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

/**
 * Holds a title text view, a sub text view and an included quick-go button binding for one
 * intersection search row.
 */
public abstract class IntersectionSearchBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final QuickGoButtonBinding buttonView;
    public SpotSearchButtonType buttonType;
    public View.OnClickListener clickListener;
    public Intersection intersection;
    public final TextView subTextView;
    public final TextView textView;

    public IntersectionSearchBinding(Object obj, View view, TextView textView2, QuickGoButtonBinding quickGoButtonBinding, TextView textView3) {
        // One observable slot is reserved for change tracking.
        super(obj, view, 1);
        this.textView = textView2;
        this.buttonView = quickGoButtonBinding;
        this.subTextView = textView3;
    }

    public abstract void setButtonType(SpotSearchButtonType spotSearchButtonType);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setIntersection(Intersection intersection);
}
