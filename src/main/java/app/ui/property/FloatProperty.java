/*
 * Property whose generic setValue casts the value to Float and passes it to setFloatValue; a null
 * or non-Float value throws.
 */
package app.ui.property;

public abstract class FloatProperty<T> extends Property {

    public FloatProperty(String name) {
        super(name);
    }

    @Override
    public final void setValue(Object object, Object value) {
        this.setFloatValue((T) object, (Float) value);
    }

    public abstract void setFloatValue(T object, float value);
}
