package com.mob.tools.dataprovider;

class GetIntAGCall extends ProxyDataProvider.ProxyCall<Integer> {
    final ProxyDataProvider provider;

    GetIntAGCall(ProxyDataProvider provider, Object... args) {
        provider.super(args);
        this.provider = provider;
    }

    /**
     * The ProxyCall hook only forwards to invoke, so both entry points send the same "getIntAG"
     * command with the same args.
     */
    @Override
    Integer call(Object[] args) {
        return invoke(args);
    }

    Integer invoke(Object[] args) {
        final String cmd = "getIntAG";
        Object result = ProxyDataProvider.callCommand(provider, cmd, args);
        // Only an Integer passes. A Long or other number fails the cast, so getIntAG returns -1.
        return cast(result);
    }
}
