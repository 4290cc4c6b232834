/* Part of the replacement server (ReplacementServer): the mobile service /mobileService/service/... (issue: second). */
package replacement;

final class MobileServiceRoutes {
    private MobileServiceRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
