/*
 * Declares the base binding for a single-line text item. It holds the layout's one TextView and
 * the text variable, leaves setText to its subclass, and inflates item_simple_one_line.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public abstract class ItemSimpleOneLineBinding extends ViewDataBinding {

    public java.lang.String mText;
    public final android.widget.TextView textView;

    public ItemSimpleOneLineBinding(Object _bindingComponent, View _root
        , android.widget.TextView textView) {
        // Zero local fields means no observable objects are tracked, so field change callbacks
        // never arise.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
    public abstract void setText(java.lang.String Text);

    public static ItemSimpleOneLineBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBinderMapperImpl mapper = androidx.databinding.DefaultMapperHolder.mapper;
        // The item is inflated unattached and with a null binding component; the cast holds only
        // if the layout maps to a binding of this type.
        return ((ItemSimpleOneLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_one_line, root, false, null));
    }

    public java.lang.String getText() {
        return mText;
    }
}
