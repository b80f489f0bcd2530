/*
 * Supplies getMapAl by running the "gspt" command with the saved arguments. The cast in invoke
 * accepts any HashMap or subclass, and anything else ends as null in getMapAl.
 */
package com.mob.tools.dataprovider;

import java.util.HashMap;

class GetMapAlCall extends ProxyDataProvider.ProxyCall<HashMap> {
    final ProxyDataProvider provider;

    GetMapAlCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    HashMap call(Object[] args) {
        return invoke(args);
    }

    HashMap invoke(Object[] args) {
        final String cmd = "gspt";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
