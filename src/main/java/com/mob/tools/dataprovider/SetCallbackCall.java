package com.mob.tools.dataprovider;

class SetCallbackCall extends ProxyDataProvider.ProxyCall<Void> {
    final ProxyDataProvider provider;

    SetCallbackCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so provider is passed as the enclosing
        // instance of the super constructor.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Void call(Object[] args) {
        return invoke(args);
    }

    Void invoke(Object[] args) {
        final String cmd = "setCallback";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is onMessageReceived from setCallback. Run for its side effect only. A non-null
        // result fails this Void cast; resolveValue logs that and setCallback returns as usual.
        return cast(result);
    }
}
