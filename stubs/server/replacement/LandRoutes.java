/* Part of the replacement server (ReplacementServer): the portal's land-record pages: khatian, plot, owners, tenants, maps, mutation, conversion, warish (issues: land records). */
package replacement;

final class LandRoutes {
    private LandRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
