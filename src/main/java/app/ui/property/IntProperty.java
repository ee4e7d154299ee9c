/*
 * Property for int values: setValue and set both unbox an Integer and pass it to setIntValue, so a
 * null value throws.
 */
package app.ui.property;

public abstract class IntProperty<T> extends Property {

    public IntProperty(String name) {
        super(name);
    }

    @Override
    public final void setValue(Object object, Object value) {
        this.setIntValue((T) object, ((Integer) value).intValue());
    }

    public final void set(T object, Integer value) {
        this.setIntValue(object, value.intValue());
    }

    public abstract void setIntValue(T object, int value);
}
