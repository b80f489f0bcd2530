/*
 * Supplies isRunning by running the "dvenbl" command with the saved arguments. Anything other than
 * a Boolean, including no result at all, leaves isRunning returning false.
 */
package com.mob.tools.dataprovider;

class IsRunningCall extends ProxyDataProvider.ProxyCall<Boolean> {
    final ProxyDataProvider provider;

    IsRunningCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Boolean call(Object[] args) {
        return invoke(args);
    }

    Boolean invoke(Object[] args) {
        final String cmd = "dvenbl";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
