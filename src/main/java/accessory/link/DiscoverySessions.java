package accessory.link;

/**
 * Ends a discovery run before its timeout.
 */
public final class DiscoverySessions {
    private DiscoverySessions() {
    }

    public static void stop(DiscoverySession session) {
        DiscoveryState.teardown(session);
    }
}
