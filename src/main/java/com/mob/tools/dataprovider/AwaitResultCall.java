package com.mob.tools.dataprovider;

/**
 * Sends awaitResult as the "awaitResult" command with the call's arguments.
 */
class AwaitResultCall extends ProxyDataProvider.ProxyCall<Void> {
    final ProxyDataProvider provider;

    AwaitResultCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is inner to ProxyDataProvider, so provider is needed as the enclosing
        // instance.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Void call(Object[] args) {
        return invoke(args);
    }

    Void invoke(Object[] args) {
        final String cmd = "awaitResult";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is queue from awaitResult. Run for its side effect only. A non-null result fails
        // this Void cast; resolveValue logs that and awaitResult returns as usual.
        return cast(result);
    }
}
