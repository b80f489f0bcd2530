/*
 * Supplies getTraffic by running the "gtrc" command. The cast in invoke accepts any HashMap or
 * subclass without checking its entries, and a missing or differently typed result becomes null.
 */
package com.mob.tools.dataprovider;

import java.util.HashMap;

class GetTrafficCall extends ProxyDataProvider.ProxyCall<HashMap> {
    final ProxyDataProvider provider;

    GetTrafficCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    HashMap call(Object[] args) {
        return invoke(args);
    }

    HashMap invoke(Object[] args) {
        final String cmd = "gtrc";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
