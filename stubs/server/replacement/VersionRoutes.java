/* Part of the replacement server (ReplacementServer): the version hosts' app_version.php. */
package replacement;

import com.google.gson.JsonObject;

/**
 * Both version hosts' app_version.php (splashActivity's PRIMARY_URL and SECONDARY_URL) answer the
 * version record of stubs/server/data/version.json: "message" "success" and the Banglarbhumi* keys.
 */
public final class VersionRoutes {
    /** The package the record names instead of the data file's; null: the data file's. */
    private static volatile String packageName;

    private VersionRoutes() {
    }

    static void register(ReplacementServer server) {
        JsonObject record = ReplacementServer.load("version.json");
        server.route("/app/Android/app_version.php", r -> answer(record));
        server.route("/Android/app_version.php", r -> answer(record));
    }

    /**
     * Makes both hosts name another package as the app to use (null: back to the data file's), as
     * when the app has moved to a new package.
     */
    public static void answerPackage(String name) {
        packageName = name;
    }

    private static ReplacementServer.Reply answer(JsonObject record) {
        JsonObject o = record.deepCopy();
        o.addProperty("message", "success");
        if (packageName != null) {
            o.addProperty("Banglarbhumi", packageName);
        }
        return ReplacementServer.Reply.json(o);
    }
}
