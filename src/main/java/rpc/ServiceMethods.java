/*
 * Holds a shared volatile method descriptor and a client stub whose constructor passes the channel
 * and call options to its base stub.
 */
package rpc;

import messaging.Event;

import animation.EaseOutInterpolator;

public final class ServiceMethods {
    public static volatile Event<RenderItem, CampaignEvent> methodDescriptor;

    public static final class ServiceStub extends stubs.BaseStub<ServiceStub> {
        public ServiceStub(messaging.RpcChannel channel, io.grpc.b_2 callOptions, EaseOutInterpolator that) {
            super(channel, callOptions);
        }

    }
}
