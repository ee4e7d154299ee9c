package app.di3;

import org.kodein.di.TypeReference;

import common.ContextComponent;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextComponent.
 */
public final class ContextBoundFactoryType extends TypeReference<ContextComponent> {
}
