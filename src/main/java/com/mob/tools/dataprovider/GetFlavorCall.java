package com.mob.tools.dataprovider;

class GetFlavorCall extends ProxyDataProvider.ProxyCall<String> {
    final ProxyDataProvider provider;

    GetFlavorCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so this qualified super call makes
        // provider its enclosing instance and passes args on.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    String call(Object[] args) {
        return invoke(args);
    }

    String invoke(Object[] args) {
        final String cmd = "gflv";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // Invoked with no arguments, since getFlavor passes none; a wrong result type ends as
        // null.
        return cast(result);
    }
}
