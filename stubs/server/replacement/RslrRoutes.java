/* Part of the replacement server (ReplacementServer): the portal's RS-LR plot lookup, rslrInfoDetailsAction_LandInfo.action (RSLR/RSLRActivity and third/rslr3Fragment). */
package replacement;

final class RslrRoutes {
    private RslrRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
