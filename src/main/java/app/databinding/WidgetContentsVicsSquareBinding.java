/*
 * Declares the state of a square content widget as public fields: a date, a nullable selected
 * flag, a loading flag and a click listener. Abstract setters let the implementation store each
 * value and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Date;

public abstract class WidgetContentsVicsSquareBinding extends ViewDataBinding {
    public Date mDate;
    public Boolean mSelected;
    public boolean mLoading;
    public View.OnClickListener clickListener;

    public WidgetContentsVicsSquareBinding(Object _bindingComponent, View _root) {
        // Zero observable local fields, so none of these values is watched for in-place changes.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setLoading(boolean loading);

    public abstract void setDate(Date date);

    public abstract void setSelected(Boolean selected);
}
