package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TextBinding;
import viewtags.BindingTags;

/**
 * Binds one string into a TextView inside a FrameLayout. Dirty bits: 1 is the text set, 2 is a
 * full rebind from w().
 */
public final class FrameTextBindingImpl extends TextBinding2 {
    
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;
    public final TextView textView;
    
    public FrameTextBindingImpl(DataBindingComponent component, View view) {
        super(component, view);
        Object[] objects = ViewDataBinding.z(component, view, 2, null, null);
        this.frameLayout = (FrameLayout) objects[0];
        this.frameLayout.setTag(null);
        this.textView = (TextView) objects[1];
        this.textView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        w();
    }
    
    @Override
    public final boolean B(int i, Object obj, int i2) {
        return false;
    }
    
    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        k(288);
        E();
    }
    
    @Override
    public final void l() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // 3 is text bit 1 or full bit 2, so the first pass writes the text even if setText was
        // never called.
        if ((j & 3) != 0) {
            TextBinding.setText(this.textView, str);
        }
    }
    
    @Override
    public final boolean u() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        E();
    }
    
}
