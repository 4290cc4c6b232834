/* Part of the replacement server (ReplacementServer): the portal's case-status pages (mutation, plot/khatian mutation, conversion, warish) and the mouza sheet map (sheet list, map generation, layer and centroid data), for third/ mutationFragment, mutation2Fragment, conversionFragment, warishFragment and Main3Activity. */
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Case pages answer JSON whose "msgShow" holds an HTML table of the cases found, or "Record Not
 * Found". The location code the fragments send is district + block + mouza codes run together.
 * The sheet map works as the portal's does: the sheet list call names the mouza, the generate
 * call picks a sheet of it, and the layer/centroid calls return that sheet's plots; the choice is
 * kept per session.
 */
final class CaseRoutes {
    private static final String NOT_FOUND = "<div class=\"alert alert-danger\">Record Not Found</div>";

    /** Per session id: the mouza of the last sheet list ("district/block/mouza"), and the sheet generated. */
    private static final Map<String, String> mouzaOf = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> sheetOf = new ConcurrentHashMap<>();

    private CaseRoutes() {
    }

    static void register(ReplacementServer server) {
        JsonObject data = ReplacementServer.load("cases.json");
        server.route("/BanglarBhumi/mutationCaseWiseStatusAction_LandInfo.action", r -> mutation(data, r));
        server.route("/BanglarBhumi/plotKhatianWiseStatusAction_LandInfo.action", r -> plotKhatian(data, r));
        server.route("/BanglarBhumi/convCaseWiseStatusAction_LandInfo.action", r -> conversion(data, r));
        server.route("/BanglarBhumi/warishCaseWiseStatusAction_LandInfo.action", r -> warish(data, r));
        server.route("/BanglarBhumi/populateSheetNoList_mapInfo.action", r -> sheetList(data, r));
        server.route("/BanglarBhumi/sheetMap_GenAction.action", r -> generate(data, r));
        server.route("/BanglarBhumi/sheetMap_populateLayerData", r -> layer(r, false));
        server.route("/BanglarBhumi/sheetMap_populateCentroidData", r -> layer(r, true));
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String locationCode(JsonObject o) {
        return s(o, "district") + s(o, "block") + s(o, "mouza");
    }

    /** "1": case number and location code; "2": plot number and deed number (no location). */
    private static ReplacementServer.Reply mutation(JsonObject data, ReplacementServer.Request r) {
        if (r.session == null) {
            return ReplacementServer.Reply.status(401, "session expired");
        }
        String number = r.field("number").trim();
        String code = r.field("code").trim();
        boolean byDeed = r.field("searchMode").equals("2");
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : data.getAsJsonArray("mutation")) {
            JsonObject c = e.getAsJsonObject();
            boolean hit = byDeed
                    ? s(c, "plotNo").equals(number) && s(c, "deedNo").equalsIgnoreCase(code)
                    : s(c, "caseNo").equalsIgnoreCase(number) && locationCode(c).equals(code);
            if (hit) {
                rows.append(row(s(c, "caseNo"), s(c, "plotNo"), s(c, "deedNo"), s(c, "applicant"), s(c, "filed"), s(c, "status")));
            }
        }
        return msgShow("Mutation Case Status", rows, "Case No", "Plot No", "Deed No", "Applicant", "Filed on", "Status");
    }

    /** Mutation cases on a plot of the mouza, narrowed to the khatian when one is sent. */
    private static ReplacementServer.Reply plotKhatian(JsonObject data, ReplacementServer.Request r) {
        if (r.session == null) {
            return ReplacementServer.Reply.status(401, "session expired");
        }
        String plot = r.field("plotNo").trim();
        String khatian = r.field("khatianNo").trim();
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : data.getAsJsonArray("mutation")) {
            JsonObject c = e.getAsJsonObject();
            if (locationCode(c).equals(r.field("locationCode")) && s(c, "plotNo").equals(plot)
                    && (khatian.isEmpty() || s(c, "khatianNo").equals(khatian))) {
                rows.append(row(s(c, "plotNo"), s(c, "khatianNo"), s(c, "caseNo"), s(c, "applicant"), s(c, "status")));
            }
        }
        return msgShow("Plot / Khatian wise Mutation Status", rows, "Plot No", "Khatian No", "Case No", "Applicant", "Status");
    }

    private static ReplacementServer.Reply conversion(JsonObject data, ReplacementServer.Request r) {
        if (r.session == null) {
            return ReplacementServer.Reply.status(401, "session expired");
        }
        String plot = r.field("plotNo").trim();
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : data.getAsJsonArray("conversion")) {
            JsonObject c = e.getAsJsonObject();
            if (locationCode(c).equals(r.field("locationCode")) && s(c, "plotNo").equals(plot)) {
                rows.append(row(s(c, "caseNo"), s(c, "plotNo"), s(c, "from") + " to " + s(c, "to"), s(c, "applicant"), s(c, "status")));
            }
        }
        return msgShow("Conversion Case Status", rows, "Case No", "Plot No", "Conversion", "Applicant", "Status");
    }

    private static ReplacementServer.Reply warish(JsonObject data, ReplacementServer.Request r) {
        if (r.session == null) {
            return ReplacementServer.Reply.status(401, "session expired");
        }
        String caseNo = r.field("caseNo").trim();
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : data.getAsJsonArray("warish")) {
            JsonObject c = e.getAsJsonObject();
            if (locationCode(c).equals(r.field("locationCode")) && s(c, "caseNo").equalsIgnoreCase(caseNo)) {
                rows.append(row(s(c, "caseNo"), s(c, "deceased"), s(c, "heirs"), s(c, "status")));
            }
        }
        return msgShow("Warish Case Status", rows, "Case No", "Deceased", "Legal heirs", "Status");
    }

    /** The LR sheets of a mouza, {"sheetNoList": [...]}; an unknown mouza has none. */
    private static ReplacementServer.Reply sheetList(JsonObject data, ReplacementServer.Request r) {
        if (r.session == null) {
            return ReplacementServer.Reply.status(401, "session expired");
        }
        String mouza = r.field("lstDistrictCode1") + "/" + r.field("lstBlockCode1") + "/" + r.field("lstMouzaCode");
        JsonArray list = new JsonArray();
        if (r.field("lstMapType").equals("LR")) {
            for (JsonElement e : data.getAsJsonArray("sheets")) {
                JsonObject sheet = e.getAsJsonObject();
                if (mouzaKey(sheet).equals(mouza)) {
                    list.add(s(sheet, "sheetNo"));
                }
            }
        }
        mouzaOf.put(r.session.id, mouza);
        sheetOf.remove(r.session.id);
        JsonObject o = new JsonObject();
        o.add("sheetNoList", list);
        return ReplacementServer.Reply.json(o);
    }

    private static String mouzaKey(JsonObject o) {
        return s(o, "district") + "/" + s(o, "block") + "/" + s(o, "mouza");
    }

    /** Generates the map of a sheet of the session's mouza; later layer/centroid calls return it. */
    private static ReplacementServer.Reply generate(JsonObject data, ReplacementServer.Request r) {
        if (r.session == null) {
            return ReplacementServer.Reply.status(401, "session expired");
        }
        sheetOf.remove(r.session.id);
        String mouza = mouzaOf.getOrDefault(r.session.id, "");
        for (JsonElement e : data.getAsJsonArray("sheets")) {
            JsonObject sheet = e.getAsJsonObject();
            if (mouzaKey(sheet).equals(mouza) && s(sheet, "sheetNo").equals(r.field("sheetNo").trim())) {
                sheetOf.put(r.session.id, sheet);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", sheetOf.containsKey(r.session.id) ? "success" : "failed");
        return ReplacementServer.Reply.json(o);
    }

    /** The generated sheet's plots as {"features": [...]}: polygons (layer) or label points (centroid). */
    private static ReplacementServer.Reply layer(ReplacementServer.Request r, boolean centroids) {
        if (r.session == null) {
            return ReplacementServer.Reply.status(401, "session expired");
        }
        JsonArray features = new JsonArray();
        JsonObject sheet = sheetOf.get(r.session.id);
        if (sheet != null) {
            for (JsonElement e : sheet.getAsJsonArray("plots")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject f = new JsonObject();
                f.addProperty("type", "Feature");
                f.addProperty("plotno", s(p, "plotno"));
                if (centroids) {
                    f.addProperty("centroid", centroid(s(p, "polygon")));
                } else {
                    f.addProperty("polygon", s(p, "polygon"));
                    f.addProperty("plotArea", p.get("plotArea").getAsDouble());
                    f.addProperty("rend_plotno", s(p, "plotno"));
                }
                features.add(f);
            }
        }
        JsonObject o = new JsonObject();
        o.add("features", features);
        return ReplacementServer.Reply.json(o);
    }

    /** "POINT (x y)" at the vertex average of the polygon's ring (closing vertex left out). */
    private static String centroid(String wkt) {
        String[] points = wkt.replace("MULTIPOLYGON (((", "").replace(")))", "").split(", ");
        double x = 0, y = 0;
        int n = points.length - 1;
        for (int i = 0; i < n; i++) {
            String[] xy = points[i].split(" ");
            x += Double.parseDouble(xy[0]);
            y += Double.parseDouble(xy[1]);
        }
        return "POINT (" + x / n + " " + y / n + ")";
    }

    private static String row(String... cells) {
        StringBuilder sb = new StringBuilder("<tr>");
        for (String c : cells) {
            sb.append("<td>").append(c).append("</td>");
        }
        return sb.append("</tr>").toString();
    }

    private static ReplacementServer.Reply msgShow(String title, CharSequence rows, String... headings) {
        String html;
        if (rows.length() == 0) {
            html = NOT_FOUND;
        } else {
            StringBuilder head = new StringBuilder("<tr>");
            for (String h : headings) {
                head.append("<th>").append(h).append("</th>");
            }
            html = "<table class=\"table table-bordered\"><caption>" + title + "</caption>"
                    + head.append("</tr>") + rows + "</table>";
        }
        JsonObject o = new JsonObject();
        o.addProperty("msgShow", html);
        return ReplacementServer.Reply.json(o);
    }
}
