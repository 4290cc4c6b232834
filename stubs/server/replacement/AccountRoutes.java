/* Part of the replacement server (ReplacementServer): accounts: session salt, login, registration with mobile OTP, forgot password. */
package replacement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The portal's user accounts (data: accounts.json, registrations are kept in memory). User ids are
 * sent as the app's prefix followed by Base64 of the id; passwords are stored as the md5 the app
 * sends at registration, and a login proves sha256(md5(stored + salt)) with a salt a session handed out.
 */
final class AccountRoutes {
    /**
     * encodeUserId puts this fixed text in front of the Base64 of an id, and ids are matched on
     * the whole string, so the app must send exactly this prefix.
     */
    static final String USER_PREFIX = "RGxycyMxMjM=";

    private final ReplacementServer server;
    /** Users by user id (the mobile number they registered with). */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Per session id: the number the last OTP went to, the one verified, the user resetting a password. */
    private final Map<String, String> pendingMobile = new ConcurrentHashMap<>();
    /**
     * Filled only by checkMobileOtp after a correct OTP. A successful registration or password
     * reset removes the entry, so one verification serves one of them.
     */
    private final Map<String, String> verifiedMobile = new ConcurrentHashMap<>();
    /**
     * Set by userMobileNo, read by sendForgotPasswordOtp and resetPassword, and removed only by a
     * successful reset.
     */
    private final Map<String, String> resetUser = new ConcurrentHashMap<>();

    private AccountRoutes(ReplacementServer server) {
        this.server = server;
        // Users are keyed by their userId, so if the file repeats an id, the later entry replaces
        // the earlier one.
        for (JsonElement e : ReplacementServer.load("accounts.json").getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("userId").getAsString(), u);
        }
    }

    static void register(ReplacementServer server) {
        // All seven routes share this one instance, so its session maps carry state from one route
        // to the next.
        AccountRoutes a = new AccountRoutes(server);
        server.route("/BanglarBhumi/login.action", a::login);
        server.route("/BanglarBhumi/UserRegSmsSend.action", a::sendMobileOtp);
        server.route("/BanglarBhumi/checkconvOTPSmsSend.action", a::checkMobileOtp);
        server.route("/BanglarBhumi/registration", a::registration);
        server.route("/BanglarBhumi/getUserMobileNo.action", a::userMobileNo);
        server.route("/BanglarBhumi/UserForgetPassSmsSend.action", a::sendForgotPasswordOtp);
        server.route("/BanglarBhumi/fotgetPasswordAction.action", a::resetPassword);
    }

    private ReplacementServer.Reply login(ReplacementServer.Request r) {
        // The session is looked up from the salt that the client sends back, not from r.session.
        // If no session matches, the reply is the same as for an expired session.
        ReplacementServer.Session s = server.sessionWithSalt(r.field("salt"));
        if (s == null) {
            return check("failed", "Session expired. Please try again.");
        }
        String id = userIdOf(r.field("username"));
        JsonObject user = id == null ? null : users.get(id);
        // A wrong id, password or userHash all give the same failure message. userHash ties the
        // proof to the id in the clear through md5(md5(id) + salt).
        if (user == null
                || !r.field("password").equals(sha256(md5(user.get("password").getAsString() + s.salt)))
                || !r.field("userHash").equals(md5(md5(id) + s.salt))) {
            return check("failed", "Invalid User ID or Password");
        }
        return check("success", "Login Successful");
    }

    private ReplacementServer.Reply sendMobileOtp(ReplacementServer.Request r) {
        String mobile = r.field("mobile");
        if (r.session == null) {
            return sent("txtMobileNo", "", "Session expired. Please try again.");
        }
        // Exactly ten digits are required, so "98765 43210" or a number with +91 in front is
        // refused.
        if (!mobile.matches("[0-9]{10}")) {
            return sent("txtMobileNo", "", "Please enter a valid mobile number");
        }
        // Registered numbers are the user ids, so a key lookup refuses a number already in use
        // before any OTP is sent.
        if (users.containsKey(mobile)) {
            return sent("txtMobileNo", "", "Mobile Number already registered");
        }
        server.sendOtp(mobile);
        // A newer OTP request in the same session replaces the pending number, so only the last
        // number asked for can be verified.
        pendingMobile.put(r.session.id, mobile);
        return sent("txtMobileNo", mobile, "OTP sent");
    }

    private ReplacementServer.Reply checkMobileOtp(ReplacementServer.Request r) {
        JsonObject o = new JsonObject();
        // The OTP is checked against the number pending for this same session, so an OTP sent from
        // another session does not count.
        String to = r.session == null ? null : pendingMobile.get(r.session.id);
        if (to != null && server.checkOtp(to, r.field("otp"))) {
            verifiedMobile.put(r.session.id, to);
            o.addProperty("messageShow", "OK");
        } else {
            o.addProperty("messageShow", "Invalid OTP");
        }
        return ReplacementServer.Reply.json(o);
    }

    private ReplacementServer.Reply registration(ReplacementServer.Request r) {
        if (r.session == null) {
            return actionMessage("Session expired. Please try again.");
        }
        String mobile = verifiedMobile.get(r.session.id);
        // The form sends the mobile in encoded form (USER_PREFIX + Base64), and it must match the
        // number verified in this session.
        if (mobile == null || !r.field("mobile").equals(encodeUserId(mobile))) {
            return actionMessage("Please verify your mobile number");
        }
        // Whitespace-only input counts as empty, and the first empty field in this order is named.
        // middleName, municipality and email may stay blank.
        for (String f : new String[]{"firstName", "lastName", "guardianName", "address", "policeStation", "district", "pincode", "password"}) {
            if (r.field(f).trim().isEmpty()) {
                return actionMessage("Please fill in " + f);
            }
        }
        if (!r.field("password").equals(r.field("confirmPassword"))) {
            return actionMessage("Password & Confirm Password Not Match");
        }
        // The key is checked again because another session may have registered the same number
        // after this session's OTP was sent.
        if (users.containsKey(mobile)) {
            return actionMessage("Mobile Number already registered");
        }
        JsonObject u = new JsonObject();
        u.addProperty("userId", mobile);
        u.addProperty("mobile", mobile);
        u.addProperty("password", r.field("password"));
        for (String f : new String[]{"firstName", "middleName", "lastName", "guardianName", "address", "municipality", "policeStation", "district", "pincode", "email"}) {
            u.addProperty(f, r.field(f));
        }
        users.put(mobile, u);
        // Removing the verification means a second registration needs a fresh OTP.
        verifiedMobile.remove(r.session.id);
        return actionMessage("You have Successfully Registered. Your User ID is " + mobile);
    }

    private ReplacementServer.Reply userMobileNo(ReplacementServer.Request r) {
        if (r.session == null) {
            return check("failed", "Session expired. Please try again.");
        }
        String id = userIdOf(r.field("username"));
        if (id == null) {
            return check("failed", "User ID does not exist");
        }
        // The session now remembers which user is resetting a password. The reply sets JSESSIONID
        // to this session's id so that the next forgot-password calls find that entry.
        resetUser.put(r.session.id, id);
        return check("success", "").header("Set-Cookie", "JSESSIONID=" + r.session.id + "; Path=/BanglarBhumi; HttpOnly");
    }

    private ReplacementServer.Reply sendForgotPasswordOtp(ReplacementServer.Request r) {
        String id = r.session == null ? null : resetUser.get(r.session.id);
        // Here the username is compared with the plain id, whereas resetPassword compares it with
        // the encoded form.
        if (id == null || !id.equals(r.field("username"))) {
            return sent("txtMobileNo", "", "User ID does not exist");
        }
        // The lookup cannot be null, because resetUser only holds ids that userIdOf found among
        // the keys of users, and users never loses an entry.
        String mobile = users.get(id).get("mobile").getAsString();
        server.sendOtp(mobile);
        pendingMobile.put(r.session.id, mobile);
        // All but the last four digits are masked, for example 9876543210 becomes XXXXXX3210.
        return sent("txtMobileNo", "XXXXXX" + mobile.substring(mobile.length() - 4), "OTP sent");
    }

    private ReplacementServer.Reply resetPassword(ReplacementServer.Request r) {
        if (r.session == null) {
            return check("failed", "Session expired. Please try again.");
        }
        String id = resetUser.get(r.session.id);
        if (id == null || !r.field("username").equals(encodeUserId(id))) {
            return check("failed", "User ID does not exist");
        }
        JsonObject user = users.get(id);
        // The number verified in this session must be this user's own mobile, so a verification
        // made for another number does not unlock the reset.
        if (!user.get("mobile").getAsString().equals(verifiedMobile.get(r.session.id))) {
            return check("failed", "Please verify the OTP sent to your mobile number");
        }
        if (!r.session.salt.equals(r.field("salt"))) {
            return check("failed", "Session expired. Please try again.");
        }
        // Unlike registration, whitespace counts here: only a truly empty password is refused.
        if (r.field("password").isEmpty() || !r.field("password").equals(r.field("confirmPassword"))) {
            return check("failed", "Password & Confirm Password Not Match");
        }
        // The stored JsonObject is changed in place, so the next login checks against the new
        // password at once.
        user.addProperty("password", r.field("password"));
        resetUser.remove(r.session.id);
        verifiedMobile.remove(r.session.id);
        return check("success", "Password changed successfully. Please login with your new password.");
    }

    /** The registered user id whose encoded form was sent, or null. */
    private String userIdOf(String encoded) {
        // Every id is re-encoded on each call, a linear scan. A null or unknown input matches
        // nothing and returns null.
        for (String id : users.keySet()) {
            if (encodeUserId(id).equals(encoded)) {
                return id;
            }
        }
        return null;
    }

    static String encodeUserId(String id) {
        return USER_PREFIX + Base64.getEncoder().encodeToString(id.getBytes(StandardCharsets.UTF_8));
    }

    private static ReplacementServer.Reply check(String checkmsg, String message) {
        JsonObject o = new JsonObject();
        // Every check reply has the same two keys, checkmsg ("success" or "failed") and message.
        o.addProperty("checkmsg", checkmsg);
        o.addProperty("message", message);
        return ReplacementServer.Reply.json(o);
    }

    private static ReplacementServer.Reply sent(String key, String value, String message) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        o.addProperty("message", message);
        return ReplacementServer.Reply.json(o);
    }

    private static ReplacementServer.Reply actionMessage(String text) {
        // "&" is replaced first, so the "&" inside an inserted "&lt;" is not escaped twice:
        // "A<B&C" becomes "A&lt;B&amp;C".
        return ReplacementServer.Reply.html("<html><body><div class=\"actionMessage\"><ul><li><span>"
                + text.replace("&", "&amp;").replace("<", "&lt;") + "</span></li></ul></div></body></html>");
    }

    static String md5(String s) {
        return hex("MD5", s);
    }

    static String sha256(String s) {
        return hex("SHA-256", s);
    }

    private static String hex(String algorithm, String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8))) {
                // %02x gives two lowercase hex digits per byte, and a negative byte such as -1
                // prints "ff". This makes md5 32 characters long and sha256 64.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and SHA-256, so this is not expected to happen.
            // It is rethrown unchecked so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
