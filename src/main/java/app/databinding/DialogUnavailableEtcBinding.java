/*
 * Declares the binding for the unavailable dialog: its divider view, the do-not-show check box,
 * and the title and message text variables that a subclass applies. There are two inflate entry
 * points. The single-argument one builds an unattached view with no binding component through
 * inflateInternal. The other goes through DataBindingUtil with the caller's parent and attach
 * choice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public abstract class DialogUnavailableEtcBinding extends ViewDataBinding {
    public CharSequence messageText;
    public CharSequence titleText;
    public final View contentView;
    public final CheckBox dontShowCheckBox;

    /**
     * contentView receives whatever view the subclass maps from the divider id.
     */
    public DialogUnavailableEtcBinding(Object obj, View root, View contentView, CheckBox dontShowCheckBox) {
        super(obj, root, 0);
        this.contentView = contentView;
        this.dontShowCheckBox = dontShowCheckBox;
    }

    public static DialogUnavailableEtcBinding inflate(LayoutInflater inflater) {
        // Reading the shared mapper makes sure its holder class is initialised before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.DefaultMapperHolder.mapper;
        return (DialogUnavailableEtcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unavailable_etc, null, false, null);
    }

    public abstract void setMessageText(CharSequence messageText);

    public abstract void setTitleText(CharSequence titleText);

    /**
     * Inflates dialog_unavailable_etc and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogUnavailableEtcBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_unavailable_etc, root, attachToRoot);
    }
}
