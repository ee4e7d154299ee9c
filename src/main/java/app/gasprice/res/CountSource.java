/*
 * Exposes three integer counts; implementations decide what each one holds.
 */
package app.gasprice.res;

public interface CountSource {
    int getFirstCount();

    int getSecondCount();

    int getThirdCount();
}
