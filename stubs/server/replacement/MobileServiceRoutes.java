/* Part of the replacement server (ReplacementServer): the mobile service (/mobileService/service/...). */
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The three searches second/Main2Activity posts (ApiClientProvider.LandRecordService): fields
 * password (an opaque constant, taken as sent), reqFrom, idn (district + block + mouza code) and the
 * number with its sub-number (kt1/kt2 for the owner search, pt1/pt2 for the two plot searches).
 * Replies are {"message": "success", "result": "<JSON array as text>"}; the first row's ERROR is "1"
 * when records were found, otherwise the text the app shows in its dialog.
 */
final class MobileServiceRoutes {
    static final String BASE = "/mobileService/service/";
    static final String NOT_FOUND = "Record Not Found";

    private MobileServiceRoutes() {
    }

    static void register(ReplacementServer server) {
        JsonObject mouzas = ReplacementServer.load("mobile.json").getAsJsonObject("mouzas");
        server.route(BASE + "OwnerDetailsMobileService", r -> ownerDetails(mouzas, r));
        server.route(BASE + "PlotInformationMobileService/", r -> plotInformation(mouzas, r));
        // The app's URL ends in "/ "; OkHttp trims the space, so the path arrives with the slash.
        server.route(BASE + "KhatianWisePlotInformationMobileService/", r -> khatianPlots(mouzas, r));
    }

    /** kt1 = khatian number, kt2 = its sub-number: the owner, the total area and the number of plots. */
    private static ReplacementServer.Reply ownerDetails(JsonObject mouzas, ReplacementServer.Request r) {
        JsonObject mouza = mouza(mouzas, r);
        if (mouza == null) {
            return failure();
        }
        JsonObject khatian = khatian(mouza, r.field("kt1"), r.field("kt2"));
        if (khatian == null) {
            return error(NOT_FOUND);
        }
        double area = 0;
        int plots = 0;
        for (JsonElement p : mouza.getAsJsonArray("plots")) {
            JsonObject share = share(p.getAsJsonObject(), khatian.get("no").getAsString());
            if (share != null) {
                area += Double.parseDouble(share.get("area").getAsString());
                plots++;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("ERROR", "1");
        row.addProperty("OwnerName", text(khatian, "name"));
        row.addProperty("OwnerType", text(khatian, "type"));
        row.addProperty("GurdianName", text(khatian, "guardian"));
        row.addProperty("Address", text(khatian, "address"));
        row.addProperty("TotalArea", String.format("%.4f", area));
        row.addProperty("NoOfPlots", String.valueOf(plots));
        JsonArray result = new JsonArray();
        result.add(row);
        return success(result);
    }

    /** pt1 = khatian number, pt2 = its sub-number: each plot the khatian holds a share of. */
    private static ReplacementServer.Reply khatianPlots(JsonObject mouzas, ReplacementServer.Request r) {
        JsonObject mouza = mouza(mouzas, r);
        if (mouza == null) {
            return failure();
        }
        JsonObject khatian = khatian(mouza, r.field("pt1"), r.field("pt2"));
        JsonArray result = new JsonArray();
        if (khatian != null) {
            for (JsonElement p : mouza.getAsJsonArray("plots")) {
                JsonObject plot = p.getAsJsonObject();
                JsonObject share = share(plot, khatian.get("no").getAsString());
                if (share != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("ERROR", "1");
                    row.addProperty("PLOT_NO", text(plot, "no"));
                    row.addProperty("PLOT_CLASSIFICATION", text(plot, "classification"));
                    row.addProperty("PLOT_SHARE", text(share, "share"));
                    row.addProperty("PLOT_SHARE_AREA", text(share, "area"));
                    row.addProperty("POSESSOR_NAME", text(share, "possessor"));
                    row.add("POSESSOR_DETAIL", possessors(share));
                    result.add(row);
                }
            }
        }
        return result.size() == 0 ? error(NOT_FOUND) : success(result);
    }

    /** pt1 = plot number, pt2 = its sub-number: the plot and each owner with a share in it. */
    private static ReplacementServer.Reply plotInformation(JsonObject mouzas, ReplacementServer.Request r) {
        JsonObject mouza = mouza(mouzas, r);
        if (mouza == null) {
            return failure();
        }
        for (JsonElement p : mouza.getAsJsonArray("plots")) {
            JsonObject plot = p.getAsJsonObject();
            if (text(plot, "no").equals(r.field("pt1")) && text(plot, "sub").equals(r.field("pt2"))) {
                JsonArray owners = new JsonArray();
                for (JsonElement s : plot.getAsJsonArray("shares")) {
                    JsonObject share = s.getAsJsonObject();
                    JsonObject khatian = khatian(mouza, text(share, "khatian"), null);
                    JsonObject owner = new JsonObject();
                    owner.addProperty("KHATIAN_NO", text(share, "khatian"));
                    owner.addProperty("OWNER_NAME", text(khatian, "name"));
                    owner.addProperty("GUARDIAN_NAME", text(khatian, "guardian"));
                    owner.addProperty("POSESSOR_NAME", text(share, "possessor"));
                    owner.addProperty("KHATIAN_SHARE", text(share, "share"));
                    owner.addProperty("KHATIAN_SHARE_AREA", text(share, "area"));
                    owner.add("POSESSOR_DETAIL", possessors(share));
                    owners.add(owner);
                }
                JsonObject row = new JsonObject();
                row.addProperty("ERROR", "1");
                row.addProperty("PLOT_NO", text(plot, "no"));
                row.addProperty("PLOT_CLASSIFICATION", text(plot, "classification"));
                row.addProperty("PLOT_SHARE_AREA", text(plot, "area"));
                row.add("OWNER_DETAIL", owners);
                JsonArray result = new JsonArray();
                result.add(row);
                return success(result);
            }
        }
        return error(NOT_FOUND);
    }

    /** The mouza the location code names, or null when a field the service needs is missing. */
    private static JsonObject mouza(JsonObject mouzas, ReplacementServer.Request r) {
        if (r.field("password").isEmpty() || r.field("reqFrom").isEmpty() || r.field("idn").isEmpty()) {
            return null;
        }
        JsonObject mouza = mouzas.getAsJsonObject(r.field("idn"));
        if (mouza == null) {
            mouza = new JsonObject();
            mouza.add("khatians", new JsonArray());
            mouza.add("plots", new JsonArray());
        }
        return mouza;
    }

    /** The khatian with this number (and sub-number, unless null), or null. */
    private static JsonObject khatian(JsonObject mouza, String no, String sub) {
        for (JsonElement k : mouza.getAsJsonArray("khatians")) {
            JsonObject khatian = k.getAsJsonObject();
            if (text(khatian, "no").equals(no) && (sub == null || text(khatian, "sub").equals(sub))) {
                return khatian;
            }
        }
        return null;
    }

    /** The khatian's share in the plot, or null. */
    private static JsonObject share(JsonObject plot, String khatianNo) {
        for (JsonElement s : plot.getAsJsonArray("shares")) {
            if (text(s.getAsJsonObject(), "khatian").equals(khatianNo)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray possessors(JsonObject share) {
        JsonArray list = new JsonArray();
        for (JsonElement e : share.getAsJsonArray("possessors")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject poc = new JsonObject();
            poc.addProperty("POC_NAME", text(p, "name"));
            poc.addProperty("POC_GURDIAN", text(p, "guardian"));
            poc.addProperty("POC_ADDRESS", text(p, "address"));
            poc.addProperty("POC_REMARKS", text(p, "remarks"));
            list.add(poc);
        }
        return list;
    }

    private static String text(JsonObject o, String key) {
        return o == null || !o.has(key) ? "" : o.get(key).getAsString();
    }

    private static ReplacementServer.Reply success(JsonArray result) {
        JsonObject o = new JsonObject();
        o.addProperty("message", "success");
        o.addProperty("result", result.toString());
        return ReplacementServer.Reply.json(o);
    }

    /** The service's own error: the app shows the ERROR text in a dialog. */
    private static ReplacementServer.Reply error(String text) {
        JsonArray result = new JsonArray();
        JsonObject row = new JsonObject();
        row.addProperty("ERROR", text);
        result.add(row);
        return success(result);
    }

    /** A request without the fields the service needs. */
    private static ReplacementServer.Reply failure() {
        JsonObject o = new JsonObject();
        o.addProperty("message", "failure");
        o.addProperty("result", "[]");
        return ReplacementServer.Reply.json(o);
    }
}
