/*
 * Header provider for public-transport sections; it adds nothing to the base RouteHeaderProvider
 * beyond passing TransportType.PUBLIC_TRANSPORT.
 */
package com.sysazo.components.routesearch.search;

public final class PublicTransportSearchParams extends RouteHeaderProvider {

    public PublicTransportSearchParams() {
        super(TransportType.PUBLIC_TRANSPORT);
    }

}
