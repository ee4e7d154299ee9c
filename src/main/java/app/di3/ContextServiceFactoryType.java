package app.di3;

import org.kodein.di.TypeReference;

import common.ContextService;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextService.
 */
public final class ContextServiceFactoryType extends TypeReference<ContextService> {
}
