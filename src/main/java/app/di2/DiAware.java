/*
 * Adds nothing to DiInstanceProvider; implementers supply resolved instances and the Kodein.
 */
package app.di2;

public interface DiAware extends DiInstanceProvider {
}
