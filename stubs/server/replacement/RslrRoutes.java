/* Part of the replacement server (ReplacementServer): the portal's RS-LR plot lookup, rslrInfoDetailsAction_LandInfo.action (RSLR/RSLRActivity and third/rslr3Fragment). */
package replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One answer serves both readers: JSON whose "msgShow" holds HTML. RSLRActivity pairs the
 * "col-xs-6" cells after the first two (the headings); rslr3Fragment shows the HTML as it is.
 * searchType "1" looks the number up among the mouza's RS plots, "2" among its LR plots; the
 * number is plotNo, with "/partNo" when a part is sent.
 */
final class RslrRoutes {
    private RslrRoutes() {
    }

    static void register(ReplacementServer server) {
        JsonObject data = ReplacementServer.load("rslr.json");
        server.route("/BanglarBhumi/rslrInfoDetailsAction_LandInfo.action", r -> landInfo(data, r));
    }

    private static ReplacementServer.Reply landInfo(JsonObject data, ReplacementServer.Request r) {
        if (r.session == null) {
            return ReplacementServer.Reply.status(401, "session expired");
        }
        String block = r.field("block");
        if (block.endsWith("_NEW")) {
            block = block.substring(0, block.length() - "_NEW".length());
        }
        String plot = r.field("plotNo").trim();
        String part = r.field("partNo").trim();
        String number = part.isEmpty() ? plot : plot + "/" + part;
        boolean lrToRs = r.field("searchType").equals("2");
        String from = lrToRs ? "lr" : "rs";
        String to = lrToRs ? "rs" : "lr";

        StringBuilder rows = new StringBuilder();
        for (JsonElement e : data.getAsJsonArray("plots")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("district").getAsString().equals(r.field("district"))
                    && p.get("block").getAsString().equals(block)
                    && p.get("mouza").getAsString().equals(r.field("mouza"))
                    && p.get(from).getAsString().equals(number)) {
                rows.append(row(p.get(from).getAsString(), p.get(to).getAsString(), false));
            }
        }
        String html;
        if (number.isEmpty() || rows.length() == 0) {
            html = "<div class=\"alert alert-danger\">Record Not Found</div>";
        } else {
            html = "<div class=\"container\">"
                    + row(lrToRs ? "LR Plot No." : "RS Plot No.", lrToRs ? "RS Plot No." : "LR Plot No.", true)
                    + rows + "</div>";
        }
        JsonObject o = new JsonObject();
        o.addProperty("msgShow", html);
        return ReplacementServer.Reply.json(o);
    }

    private static String row(String left, String right, boolean heading) {
        String tag = heading ? "b" : "span";
        return "<div class=\"row\"><div class=\"col-xs-6\"><" + tag + ">" + left + "</" + tag + "></div>"
                + "<div class=\"col-xs-6\"><" + tag + ">" + right + "</" + tag + "></div></div>";
    }
}
