package app.ui.property;

/**
 * Named accessor for a value of type V on objects of type T.
 *
 * @param <T> The class on which this Property can be applied.
 * @param <V> The type of this Property.
 */
public abstract class Property<T, V> {
    public final String name;

    public Property(String name) {
        this.name = name;
    }

    /**
     * Returns the current value of the property on the specified object.
     *
     * @param object The object from which the property will be fetched.
     * @return The current value of the object's property.
     */
    public abstract V getValue(T object);

    /**
     * The default setter rejects every write. Subclasses override it to make the property
     * writable.
     */
    public void setValue(T object, V value) {
        throw new UnsupportedOperationException("Property " + name + " is read-only");
    }
}
