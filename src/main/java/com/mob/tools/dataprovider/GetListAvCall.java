package com.mob.tools.dataprovider;

import java.util.ArrayList;

class GetListAvCall extends ProxyDataProvider.ProxyCall<ArrayList> {
    /**
     * This is the same object as the enclosing instance, kept as a field so invoke can hand it to
     * the static callCommand.
     */
    final ProxyDataProvider provider;

    GetListAvCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    ArrayList call(Object[] args) {
        return invoke(args);
    }

    ArrayList invoke(Object[] args) {
        final String cmd = "getListAv";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // Only the raw ArrayList type is checked here; element types are not verified by this cast.
        return cast(result);
    }
}
