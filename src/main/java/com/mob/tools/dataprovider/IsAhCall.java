/*
 * Supplies isAh by running the "cknavbl" command. The value must be a Boolean; a missing command,
 * an empty result or any other type makes isAh return false.
 */
package com.mob.tools.dataprovider;

class IsAhCall extends ProxyDataProvider.ProxyCall<Boolean> {
    final ProxyDataProvider provider;

    IsAhCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Boolean call(Object[] args) {
        return invoke(args);
    }

    Boolean invoke(Object[] args) {
        final String cmd = "cknavbl";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        return cast(result);
    }
}
