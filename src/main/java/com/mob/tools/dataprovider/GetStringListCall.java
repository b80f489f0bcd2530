package com.mob.tools.dataprovider;

import java.util.List;

/**
 * Unlike the other calls here, this one is typed with the raw List, so callers receive elements as
 * Object.
 */
class GetStringListCall extends ProxyDataProvider.ProxyCall<List> {
    final ProxyDataProvider provider;

    GetStringListCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    List call(Object[] args) {
        return invoke(args);
    }

    List invoke(Object[] args) {
        final String cmd = "getStringList";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is k from getStringList. Only the raw List type is checked here; element types
        // are not verified by this cast.
        return cast(result);
    }
}
