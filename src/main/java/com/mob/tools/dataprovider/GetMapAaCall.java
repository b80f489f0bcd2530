package com.mob.tools.dataprovider;

import java.util.HashMap;

class GetMapAaCall extends ProxyDataProvider.ProxyCall<HashMap> {
    /**
     * This is the same object as the enclosing instance, kept as a field so invoke can hand it to
     * the static callCommand.
     */
    final ProxyDataProvider provider;

    GetMapAaCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    HashMap call(Object[] args) {
        return invoke(args);
    }

    HashMap invoke(Object[] args) {
        final String cmd = "getMapAa";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // Only the raw HashMap type is checked here; element types are not verified by this cast.
        return cast(result);
    }
}
