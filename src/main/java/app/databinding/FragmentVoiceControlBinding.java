/*
 * Exposes the layout's VoiceControlView, with bindVoiceControl left to the subclass; the zero
 * passed to ViewDataBinding means no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.voicecontrol.ui.voicecontrol.VoiceControlView;

public abstract class FragmentVoiceControlBinding extends ViewDataBinding {

    public final VoiceControlView voiceControlView;

    public FragmentVoiceControlBinding(Object obj, View root, VoiceControlView voiceControl) {
        super(obj, root, 0);
        this.voiceControlView = voiceControl;
    }

    public abstract void bindVoiceControl();

}
