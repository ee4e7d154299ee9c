/*
 * Serializable class with no fields or methods, so no instance carries any state.
 */
package com.sysazo.components.routesearch.search;

import java.io.Serializable;

public final class EmptyMarker implements Serializable {

}
