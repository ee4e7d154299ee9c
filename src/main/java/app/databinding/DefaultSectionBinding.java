package app.databinding;

import android.view.View;

/**
 * Base of the plain default_section binding under the name its concrete binding (DefaultSectionBindingImpl)
 * extends. The layout has no variables and no observed fields; it is a PlaceholderBinding, the type
 * its users inflate it as.
 */
public abstract class DefaultSectionBinding extends PlaceholderBinding {

    public DefaultSectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
