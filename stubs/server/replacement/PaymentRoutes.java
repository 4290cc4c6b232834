/* Part of the replacement server (ReplacementServer): GRN check, GRIPS save, signed PDF and receipt reprint (issue: GRN). */
package replacement;

final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
