package com.mob.tools.dataprovider;

/**
 * Sends checkKey as the "checkKey" command. Its Boolean result is cast from whatever the command
 * returns.
 */
class CheckKeyCall extends ProxyDataProvider.ProxyCall<Boolean> {
    final ProxyDataProvider provider;

    CheckKeyCall(ProxyDataProvider provider, Object... args) {
        // ProxyCall is inner to ProxyDataProvider, so provider is needed as the enclosing
        // instance.
        provider.super(args);
        this.provider = provider;
    }

    @Override
    Boolean call(Object[] args) {
        return invoke(args);
    }

    Boolean invoke(Object[] args) {
        final String cmd = "checkKey";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // args[0] is k from checkKey. A missing key gives null and a non-Boolean result fails the
        // cast; either way checkKey returns false.
        return cast(result);
    }
}
