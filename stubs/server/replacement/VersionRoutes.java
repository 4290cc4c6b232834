/* Part of the replacement server (ReplacementServer): the version hosts' app_version.php (issue: start). */
package replacement;

final class VersionRoutes {
    private VersionRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
