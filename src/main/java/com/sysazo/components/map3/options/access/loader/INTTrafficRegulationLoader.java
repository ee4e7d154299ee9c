package com.sysazo.components.map3.options.access.loader;

/**
 * 交通規制データのローダー.
 */
public interface INTTrafficRegulationLoader {
}
