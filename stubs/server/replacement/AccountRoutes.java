/* Part of the replacement server (ReplacementServer): accounts: session salt, login, registration with mobile OTP, forgot password (issue: accounts). */
package replacement;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
