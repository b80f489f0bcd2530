package com.mob.tools.dataprovider;

/**
 * Sends attachView as the "attachView" command with the call's arguments.
 */
class AttachViewCall extends ProxyDataProvider.ProxyCall<Void> {
    final ProxyDataProvider provider;

    AttachViewCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is an inner class of ProxyDataProvider, so its constructor needs provider as
        // the enclosing instance.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Void call(Object[] args) {
        return invoke(args);
    }

    Void invoke(Object[] args) {
        final String cmd = "attachView";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is rootView from attachView. Run for its side effect only. A non-null result
        // fails this Void cast; resolveValue logs that and attachView returns as usual.
        return cast(result);
    }
}
