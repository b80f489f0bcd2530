/*
 * Supplies isConnected by running the "ubenbl" command. A non-Boolean value fails the cast in
 * invoke, and that, like an absent result, makes isConnected return false.
 */
package com.mob.tools.dataprovider;

class IsConnectedCall extends ProxyDataProvider.ProxyCall<Boolean> {
    final ProxyDataProvider provider;

    IsConnectedCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Boolean call(Object[] args) {
        return invoke(args);
    }

    Boolean invoke(Object[] args) {
        final String cmd = "ubenbl";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
