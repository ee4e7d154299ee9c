package app.di3;

import org.kodein.di.TypeReference;

import common.ContextHelper;

/**
 * Empty body; all behaviour is inherited from TypeReference with ContextHelper.
 */
public final class ContextHelperFactoryType extends TypeReference<ContextHelper> {
}
