/* Part of the replacement server (ReplacementServer): the portal's land-record pages: khatian, plot, owners, tenants, maps, mutation, conversion, warish. */
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Khatian and plot records of land.json, answered as the portal does: JSON whose "msgShow" holds
 * HTML with the loadPoseser(d,b,m,sheet,plot), loadTenant(d,b,m,plot) and loadMap(plot,idn) calls
 * that third/Main3Activity rewrites into its JavaScript bridges. A plot number with a sub-number is
 * written "no/sub"; a mouza's idn is district + block + mouza. The plot map data is the mouza's
 * plots as features (WKT polygons), and the map page (MapWebActivity's index.php) draws the
 * features posted to it.
 */
final class LandRoutes {
    /** Without a live session the portal answers its start page, not the record. */
    private static final String SESSION_OVER = "<html><head><title>Banglarbhumi</title></head><body>"
            + "<div class=\"actionMessage\">Your session has expired. Please start again.</div></body></html>";
    private static final String NOT_FOUND = "<div class=\"alert alert-danger\">Record Not Found</div>";

    private LandRoutes() {
    }

    static void register(ReplacementServer server) {
        JsonObject data = ReplacementServer.load("land.json");
        server.route("/BanglarBhumi/khDetailsAction_LandInfo.action", r -> session(r, () -> khatian(data, r)));
        server.route("/BanglarBhumi/plotDetailsAction_LandInfo.action", r -> session(r, () -> plot(data, r)));
        server.route("/BanglarBhumi/poseserDetailsAction_LandInfo.action", r -> session(r, () -> possessors(data, r)));
        server.route("/BanglarBhumi/trusteeDetailsAction_LandInfo.action", r -> session(r, () -> tenants(data, r)));
        server.route("/BanglarBhumi/plotMapShowAction.action", r -> session(r, () -> mapShell(data, r)));
        server.route("/BanglarBhumi/populatePlotMapInWebSide", r -> session(r, () -> mapData(data, r)));
        server.route("/app/banglarbhumi/index.php", LandRoutes::mapPage);
    }

    private static ReplacementServer.Reply session(ReplacementServer.Request r, java.util.function.Supplier<ReplacementServer.Reply> answer) {
        return r.session == null ? ReplacementServer.Reply.html(SESSION_OVER) : answer.get();
    }

    private static JsonObject mouza(JsonObject data, String district, String block, String mouza) {
        if (block.endsWith("_NEW")) {
            block = block.substring(0, block.length() - "_NEW".length());
        }
        for (JsonElement e : data.getAsJsonArray("mouzas")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "district").equals(district) && s(m, "block").equals(block) && s(m, "mouza").equals(mouza)) {
                return m;
            }
        }
        return null;
    }

    private static JsonObject byIdn(JsonObject data, String idn) {
        for (JsonElement e : data.getAsJsonArray("mouzas")) {
            JsonObject m = e.getAsJsonObject();
            if ((s(m, "district") + s(m, "block") + s(m, "mouza")).equals(idn)) {
                return m;
            }
        }
        return null;
    }

    /** The record of list whose "no" (and "/sub" when it has one) is number, or null. */
    private static JsonObject find(JsonObject mouza, String list, String number) {
        if (mouza == null) {
            return null;
        }
        for (JsonElement e : mouza.getAsJsonArray(list)) {
            if (number(e.getAsJsonObject()).equals(number)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String number(JsonObject record) {
        return s(record, "sub").isEmpty() ? s(record, "no") : s(record, "no") + "/" + s(record, "sub");
    }

    private static String number(ReplacementServer.Request r, String field) {
        String no = r.field(field).trim();
        String sub = r.field("subNo").trim();
        return sub.isEmpty() ? no : no + "/" + sub;
    }

    private static ReplacementServer.Reply khatian(JsonObject data, ReplacementServer.Request r) {
        JsonObject m = mouza(data, r.field("district"), r.field("block"), r.field("mouza"));
        JsonObject k = find(m, "khatians", number(r, "khatianNo"));
        if (k == null) {
            return msgShow(NOT_FOUND);
        }
        StringBuilder plots = new StringBuilder();
        double total = 0;
        for (JsonElement e : m.getAsJsonArray("plots")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "khatian").equals(number(k))) {
                total += p.get("area").getAsDouble();
                plots.append("<tr><td>").append(number(p)).append("</td><td>").append(s(p, "class"))
                        .append("</td><td>").append(p.get("area").getAsString()).append("</td><td>")
                        .append("<a href=\"#\" onclick=\"loadPoseser('").append(codes(m)).append("','")
                        .append(s(p, "sheet")).append("','").append(number(p)).append("')\">দখলদার</a></td><td>")
                        .append("<a href=\"#\" onclick=\"loadTenant('").append(codes(m)).append("','")
                        .append(number(p)).append("')\">বর্গাদার</a></td></tr>");
            }
        }
        return msgShow("<table width=\"100%\" border=\"1\">"
                + field("খতিয়ান নং", number(k)) + field("মোট জমি (একর)", String.format("%.2f", total)) + "</table>"
                + owners(k)
                + "<table width=\"100%\" border=\"1\" class=\"plots\"><tr><th>দাগ নং</th><th>শ্রেণী</th><th>জমি (একর)</th><th></th><th></th></tr>"
                + plots + "</table>");
    }

    private static ReplacementServer.Reply plot(JsonObject data, ReplacementServer.Request r) {
        JsonObject m = mouza(data, r.field("district"), r.field("block"), r.field("mouza"));
        JsonObject p = find(m, "plots", number(r, "plotNo"));
        if (p == null) {
            return msgShow(NOT_FOUND);
        }
        JsonObject k = find(m, "khatians", s(p, "khatian"));
        return msgShow("<table width=\"100%\" border=\"1\">"
                + field("দাগ নং", number(p)) + field("খতিয়ান নং", s(p, "khatian"))
                + field("শ্রেণী", s(p, "class")) + field("জমি (একর)", p.get("area").getAsString()) + "</table>"
                + (k == null ? "" : owners(k))
                + "<a href=\"#\" onclick=\"loadPoseser('" + codes(m) + "','" + s(p, "sheet") + "','" + number(p) + "')\">দখলদার</a> "
                + "<a href=\"#\" onclick=\"loadMap('" + number(p) + "','" + idn(m) + "')\">দাগের নকশা</a>");
    }

    private static ReplacementServer.Reply possessors(JsonObject data, ReplacementServer.Request r) {
        JsonObject p = find(mouza(data, r.field("district"), r.field("block"), r.field("mouza")), "plots", r.field("plotNo"));
        if (p == null || !s(p, "sheet").equals(r.field("sheetNo"))) {
            return msgShow(NOT_FOUND);
        }
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : p.getAsJsonArray("possessors")) {
            JsonObject o = e.getAsJsonObject();
            rows.append("<tr><td>").append(s(o, "name")).append("</td><td>").append(s(o, "father"))
                    .append("</td><td>").append(s(o, "area")).append("</td></tr>");
        }
        return msgShow("<b style=\"font-size: 18px\">দাগ নং " + number(p) + " (Possessor Details)</b>"
                + "<table border=\"1\" width=\"100%\"><tr><th>দখলদারের নাম</th><th>পিতা/স্বামীর নাম</th><th>জমি (একর)</th></tr>"
                + rows + "</table>");
    }

    private static ReplacementServer.Reply tenants(JsonObject data, ReplacementServer.Request r) {
        JsonObject p = find(mouza(data, r.field("district"), r.field("block"), r.field("mouza")), "plots", r.field("plotNo"));
        if (p == null || p.getAsJsonArray("tenants").size() == 0) {
            return msgShow(NOT_FOUND);
        }
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : p.getAsJsonArray("tenants")) {
            JsonObject o = e.getAsJsonObject();
            rows.append("<tr><td>").append(s(o, "name")).append("</td><td>").append(s(o, "father"))
                    .append("</td><td>").append(s(o, "share")).append("</td></tr>");
        }
        return msgShow("<b style=\"font-size: 18px\">দাগ নং " + number(p) + " (Tenant Details)</b>"
                + "<table border=\"1\" width=\"100%\"><tr><th>বর্গাদারের নাম</th><th>পিতা/স্বামীর নাম</th><th>অংশ</th></tr>"
                + rows + "</table>");
    }

    private static ReplacementServer.Reply mapShell(JsonObject data, ReplacementServer.Request r) {
        if (find(byIdn(data, r.field("idn")), "plots", r.field("ptsr")) == null) {
            return ReplacementServer.Reply.status(404, "no such plot");
        }
        return ReplacementServer.Reply.html("<html><head><title>Plot Map</title></head><body><div id=\"map\" data-idn=\""
                + r.field("idn") + "\" data-ptsr=\"" + r.field("ptsr") + "\"></div></body></html>");
    }

    /** All plots of the mouza (the plot and its neighbours), as the map page draws them. */
    private static ReplacementServer.Reply mapData(JsonObject data, ReplacementServer.Request r) {
        JsonObject m = byIdn(data, r.field("idn"));
        JsonArray features = new JsonArray();
        if (find(m, "plots", r.field("ptsr")) != null) {
            for (JsonElement e : m.getAsJsonArray("plots")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject f = new JsonObject();
                f.addProperty("type", "Feature");
                f.addProperty("plotno", number(p));
                f.addProperty("polygon", s(p, "polygon"));
                f.addProperty("plotArea", p.get("area").getAsDouble());
                f.addProperty("rend_plotno", number(p));
                features.add(f);
            }
        }
        JsonObject o = new JsonObject();
        o.add("features", features);
        return ReplacementServer.Reply.json(o);
    }

    /** The map page: draws the posted features (the selected one filled) and lists them in a table. */
    private static ReplacementServer.Reply mapPage(ReplacementServer.Request r) {
        JsonArray features;
        try {
            features = JsonParser.parseString(r.body).getAsJsonObject().getAsJsonArray("features");
        } catch (RuntimeException e) {
            return ReplacementServer.Reply.status(400, "no map data");
        }
        StringBuilder svg = new StringBuilder();
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : features) {
            JsonObject f = e.getAsJsonObject();
            boolean selected = f.get("isSelected").getAsInt() == 1;
            String wkt = s(f, "polygon").replace("MULTIPOLYGON (((", "").replace(")))", "");
            for (String ring : wkt.split("\\), \\(")) {
                svg.append("<polygon points=\"").append(ring.replace(", ", ";").replace(' ', ',').replace(';', ' '))
                        .append("\" fill=\"").append(selected ? "#ffeb3b" : "none").append("\" stroke=\"#000\"/>");
            }
            rows.append("<tr><td>").append(s(f, "plotno")).append("</td><td>").append(f.get("plotArea").getAsString())
                    .append("</td><td>").append(selected ? "✔" : "").append("</td></tr>");
        }
        return ReplacementServer.Reply.html("<html><head><title>Plot Map</title></head><body>"
                + "<div class=\"loading\" style=\"display:none\"></div>"
                + "<svg viewBox=\"0 0 100 100\" width=\"600\" height=\"600\">" + svg + "</svg>"
                + "<table border=\"1\" class=\"plots\"><tr><th>Plot No</th><th>Area (acre)</th><th>Selected</th></tr>"
                + rows + "</table></body></html>");
    }

    private static String codes(JsonObject m) {
        return s(m, "district") + "','" + s(m, "block") + "','" + s(m, "mouza");
    }

    private static String idn(JsonObject m) {
        return s(m, "district") + s(m, "block") + s(m, "mouza");
    }

    private static String owners(JsonObject k) {
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : k.getAsJsonArray("owners")) {
            JsonObject o = e.getAsJsonObject();
            rows.append("<tr><td>").append(s(o, "name")).append("</td><td>").append(s(o, "father")).append("</td><td>")
                    .append(s(o, "address")).append("</td><td>").append(s(o, "share")).append("</td></tr>");
        }
        return "<table width=\"100%\" border=\"1\" class=\"owners\"><tr><th>রায়তের নাম</th><th>পিতা/স্বামীর নাম</th>"
                + "<th>ঠিকানা</th><th>অংশ</th></tr>" + rows + "</table>";
    }

    private static String field(String name, String value) {
        return "<tr><td width=\"55%\"><b>" + name + "</b></td><td width=\"45%\">" + value + "</td></tr>";
    }

    private static ReplacementServer.Reply msgShow(String html) {
        JsonObject o = new JsonObject();
        o.addProperty("msgShow", html);
        return ReplacementServer.Reply.json(o);
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }
}
