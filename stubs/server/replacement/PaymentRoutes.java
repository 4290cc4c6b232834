/* Part of the replacement server (ReplacementServer): GRN check, GRIPS save, signed PDF and receipt reprint. */
package replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import replacement.ReplacementServer.Reply;
import replacement.ReplacementServer.Request;

final class PaymentRoutes {
    private final JsonObject data = ReplacementServer.load("payments.json");
    /** Per session: the GRN last found by RORGrnCheck, and the signed PDF GripsOfflineSave prepared. */
    private final Map<String, String> checked = new ConcurrentHashMap<>();
    private final Map<String, byte[]> prepared = new ConcurrentHashMap<>();

    private PaymentRoutes() {
    }

    static void register(ReplacementServer server) {
        PaymentRoutes p = new PaymentRoutes();
        server.route("/BanglarBhumi/RORGrnCheck.action", p::grnCheck);
        server.route("/BanglarBhumi/GripsOfflineSave.action", p::gripsOfflineSave);
        server.route("/BanglarBhumi/DownloadSignedPDF", p::downloadSignedPdf);
        server.route("/BanglarBhumi/reportReprintAction.action", p::reprint);
    }

    /** Looks the GRN up within the chosen search type (and the application number, when given). */
    private Reply grnCheck(Request r) {
        JsonObject o = new JsonObject();
        if (r.session == null) {
            o.addProperty("messageShow", "Session expired. Please try again.");
            return Reply.json(o);
        }
        JsonObject g = grn(r.field("grnNo"));
        String appln = r.field("applicationNo").trim();
        if (g == null || !str(g, "searchAction").equals(r.field("searchAction"))
                || (!appln.isEmpty() && !appln.equalsIgnoreCase(str(g, "applicationNo")))) {
            o.addProperty("messageShow", "No Record Found");
            return Reply.json(o);
        }
        if (!g.get("paid").getAsBoolean()) {
            o.addProperty("messageShow", str(g, "message"));
            return Reply.json(o);
        }
        checked.put(r.session.id, str(g, "grnNo"));
        o.addProperty("messageShow", "successful");
        o.addProperty("txtAPPLN_NO", str(g, "applicationNo"));
        o.addProperty("txt_appln_no", str(g, "applicationNo"));
        o.addProperty("txt_grn_dt", str(g, "grnDate"));
        o.addProperty("txt_bank_name", str(g, "bankName"));
        o.addProperty("txtGRN_NO", str(g, "grnNo"));
        o.addProperty("txt_grn_no", str(g, "grnNo"));
        o.addProperty("txt_hoa_amt", str(g, "amount"));
        o.addProperty("txt_hoa", str(g, "hoa"));
        return Reply.json(o);
    }

    /** Checks the sent values against the GRN this session looked up, then prepares its signed PDF. */
    private Reply gripsOfflineSave(Request r) {
        if (r.session == null) {
            return Reply.status(401, "Session expired");
        }
        prepared.remove(r.session.id);
        JsonObject g = grn(r.field("txtGRN_NO"));
        JsonObject o = new JsonObject();
        if (g == null || !str(g, "grnNo").equals(checked.get(r.session.id))
                || !r.field("txt_grn_no").equals(str(g, "grnNo"))
                || !r.field("txtAPPLN_NO").equals(str(g, "applicationNo"))
                || !r.field("txt_appln_no").equals(str(g, "applicationNo"))
                || !r.field("txt_grn_dt").equals(str(g, "grnDate"))
                || !r.field("txt_bank_name").equals(str(g, "bankName"))
                || !r.field("txt_hoa").equals(str(g, "hoa"))
                || !r.field("txt_hoa_amt").equals(str(g, "amount"))
                || !r.field("searchAction").equals(str(g, "searchAction"))) {
            o.addProperty("messageShow", "GRN details do not match");
            return Reply.json(o);
        }
        List<String> lines = new ArrayList<>();
        lines.add("GRN No: " + str(g, "grnNo"));
        lines.add("GRN Date: " + str(g, "grnDate"));
        lines.add("Application No: " + str(g, "applicationNo"));
        lines.add("Bank: " + str(g, "bankName"));
        lines.add("Head of Account: " + str(g, "hoa"));
        lines.add("Amount: Rs. " + str(g, "amount"));
        lines.add("Office: " + str(g, "place"));
        lines.add("Digitally signed - " + str(g, "searchAction"));
        prepared.put(r.session.id, pdf("GRIPS Payment Confirmation", lines));
        o.addProperty("messageShow", "successful");
        return Reply.json(o);
    }

    private Reply downloadSignedPdf(Request r) {
        byte[] pdf = r.session == null ? null : prepared.get(r.session.id);
        return pdf == null ? Reply.status(404, "No document") : Reply.pdf(pdf);
    }

    /** The form or receipt of that type and number, as a PDF. */
    private Reply reprint(Request r) {
        if (r.session == null) {
            return Reply.status(401, "Session expired");
        }
        for (JsonElement e : data.getAsJsonArray("forms")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "formType").equals(r.field("formType"))
                    && str(f, "number").equalsIgnoreCase(r.field("formNo").trim())) {
                List<String> lines = new ArrayList<>();
                lines.add("No: " + str(f, "number"));
                for (JsonElement l : f.getAsJsonArray("lines")) {
                    lines.add(l.getAsString());
                }
                return Reply.pdf(pdf(str(f, "title"), lines));
            }
        }
        return Reply.status(404, "Record Not Found");
    }

    private JsonObject grn(String grnNo) {
        for (JsonElement e : data.getAsJsonArray("grns")) {
            if (str(e.getAsJsonObject(), "grnNo").equals(grnNo.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** A one-page PDF (Helvetica text: a title and one line per entry), with its cross-reference table. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 790 Td (" + esc(title) + ") Tj ET\n");
        int y = 760;
        for (String line : lines) {
            text.append("BT /F1 11 Tf 50 ").append(y).append(" Td (").append(esc(line)).append(") Tj ET\n");
            y -= 18;
        }
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
