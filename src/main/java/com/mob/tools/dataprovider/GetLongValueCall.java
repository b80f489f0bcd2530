package com.mob.tools.dataprovider;

class GetLongValueCall extends ProxyDataProvider.ProxyCall<Long> {
    final ProxyDataProvider provider;

    GetLongValueCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    /**
     * The ProxyCall hook only forwards to invoke, so both entry points send the same
     * "getLongValue" command with the same args.
     */
    @Override
    Long call(Object[] args) {
        return invoke(args);
    }

    Long invoke(Object[] args) {
        final String cmd = "getLongValue";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // Only a Long passes. An Integer or other number fails the cast, so getLongValue returns 0.
        return cast(result);
    }
}
