// Stand-in for the company server, which can't be had here: a small HTTP server on loopback that
// answers the app's calls from what it has been sent and keeps in memory.
//   POST /api.pl                              XML API (see XmlApi)
//   GET  /i/timer.gif                          usage ping; answers a GIF
//   GET  /oauth/authorize                      OAuth 2 authorization code with PKCE (S256); signs in
//                                              the seeded user of the company asked for (or the user
//                                              its "login_hint" names, as typed on the page) and redirects
//   POST /oauth/token                          authorization_code (checks code_verifier against the
//                                              code_challenge) and refresh_token grants, JSON answer
//   POST /rest/v1/attachments                  upload, multipart/form-data part "file" (+ optional
//                                              "owner_type", "ownerid"); {"data":[{"id":N}]}
//   GET  /rest/v1/attachments/{id}/content     download the uploaded bytes
//   POST /rest/v1/{expense-reports|receipts}/{id}/attachments   link, JSON {"ids":[..]};
//                                              200 all linked, 207 per id, 404 none found
//   GET  /rest/v1/company/logo                 {"data":[{"src":<the company's "logo" field>}]}
//   GET  /rest/v1/users/me                     {"data":[{"user":{..name parts, avatar_url},"role":{id,name,is_admin}}]}
//   POST /rest/v1/{expense-reports|receipts}   create from the JSON object; {"data":[the record, REST names]}
//   PUT|DELETE /rest/v1/{expense-reports|receipts}/{id}   change / delete; {"data":[the record]}, 404 not there
// REST calls carry "Authorization: Bearer <access token>". The app is pointed here by its server
// setting (the login form's server field, stored as "server" in the app's preferences): use the
// base URL start() returns.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CompanyServer {
    /** Company id and user nickname of the seeded account. */
    public static final String COMPANY = Store.COMPANY;
    public static final String USER = Store.USER;

    private static final long TOKEN_SECONDS = 3600;
    private static CompanyServer running;

    /**
     * Everything this server holds lives in this Store only, so nothing outlives stop() or the
     * process: a later start() builds a new CompanyServer with a new Store, unlike a company
     * server whose data persists.
     */
    private final Store store = new Store();
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final XmlApi xml = new XmlApi(store, this::userOf);
    private HttpServer http;
    private String baseUrl;

    /** What an authorization code or token stands for. */
    private static final class Grant {
        int userId;
        String clientId = "";
        String redirectUri = "";
        String challenge = "";
        long expires;
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (running == null) {
            CompanyServer s = new CompanyServer();
            s.open(port);
            running = s;
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The usage pings the running server has been sent (their query parameters), oldest first. */
    public static synchronized List<Map<String, String>> pings() {
        synchronized (running.store) {
            return new ArrayList<>(running.store.pings);
        }
    }

    /**
     * Opens an authorize URL the way the browser tab would and returns where the server sends the
     * browser back to (the app's redirect URI with code and state), for the start and the tests to
     * deliver to the app as the browser's intent.
     */
    public static String openAsBrowser(String authorizeUrl) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(authorizeUrl).openConnection();
        c.setInstanceFollowRedirects(false);
        try {
            return c.getResponseCode() == 302 ? c.getHeaderField("Location") : null;
        } finally {
            c.disconnect();
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private void open(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "company-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/api.pl", this::api);
        http.createContext("/i/timer.gif", this::ping);
        http.createContext("/oauth/authorize", this::authorize);
        http.createContext("/oauth/token", this::token);
        http.createContext("/rest/v1/", this::rest);
        http.start();
        baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
    }

    private synchronized Integer userOf(String accessToken) {
        Grant g = accessTokens.get(accessToken);
        return g == null || g.expires < System.currentTimeMillis() ? null : g.userId;
    }

    // ---- XML API and ping ---------------------------------------------------------------------

    private void api(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            send(ex, 405, "text/plain", "POST only");
            return;
        }
        String answer;
        try {
            answer = xml.handle(ex.getRequestBody().readAllBytes());
        } catch (Exception e) {
            send(ex, 400, "text/plain", "Bad request: " + e.getMessage());
            return;
        }
        send(ex, 200, "text/xml; charset=UTF-8", answer);
    }

    private static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");

    private void ping(HttpExchange ex) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        if (q.getOrDefault("account", "").isEmpty()) {
            send(ex, 400, "text/plain", "account missing");
            return;
        }
        synchronized (store) {
            store.pings.add(q);
        }
        send(ex, 200, "image/gif", GIF);
    }

    // ---- OAuth ------------------------------------------------------------------------------

    private void authorize(HttpExchange ex) throws IOException {
        // Nothing is asked of the person here: the user is picked from the company parameter and
        // login_hint alone, with no password, and a code is issued at once, whereas an OAuth 2
        // authorization endpoint authenticates the person before it issues a code.
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        String redirect = q.getOrDefault("redirect_uri", "");
        String state = q.getOrDefault("state", "");
        if (redirect.isEmpty()) {
            send(ex, 400, "text/plain", "redirect_uri missing");
            return;
        }
        String company = companyParam(q, state);
        Store.Rec user = null;
        if (store.companyByName(company) != null) {
            user = store.userByName(company, q.getOrDefault("login_hint", USER));
        }
        String location;
        if (!"code".equals(q.get("response_type")) || !"S256".equals(q.get("code_challenge_method"))
                || q.getOrDefault("code_challenge", "").isEmpty()) {
            location = redirect + "?error=invalid_request&state=" + enc(state);
        } else if (user == null) {
            location = redirect + "?error=access_denied&state=" + enc(state);
        } else {
            Grant g = new Grant();
            g.userId = user.key;
            g.clientId = q.getOrDefault("client_id", "");
            g.redirectUri = redirect;
            g.challenge = q.get("code_challenge");
            g.expires = System.currentTimeMillis() + 600_000;
            String code = newToken();
            synchronized (this) {
                codes.put(code, g);
            }
            location = redirect + "?code=" + enc(code) + "&state=" + enc(state);
        }
        ex.getResponseHeaders().set("Location", location);
        send(ex, 302, "text/plain", "");
    }

    /** The company the sign-in is for: the request's "..._company_id" parameter, else the state's companyId. */
    private static String companyParam(Map<String, String> q, String state) {
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (e.getKey().endsWith("_company_id")) {
                return e.getValue();
            }
        }
        Matcher m = Pattern.compile("\"companyId\"\\s*:\\s*\"([^\"]*)\"").matcher(state);
        return m.find() ? m.group(1) : "";
    }

    private void token(HttpExchange ex) throws IOException {
        // The request method is not checked and no client authentication is read: any request to
        // this path has its body parsed as a form, where OAuth 2 token requests are made with
        // POST.
        Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String grant = f.getOrDefault("grant_type", "");
        Grant issued;
        synchronized (this) {
            if (grant.equals("authorization_code")) {
                Grant code = codes.remove(f.getOrDefault("code", ""));
                boolean ok = code != null && code.expires > System.currentTimeMillis()
                        && code.redirectUri.equals(f.getOrDefault("redirect_uri", ""))
                        && code.clientId.equals(f.getOrDefault("client_id", ""))
                        && code.challenge.equals(s256(f.getOrDefault("code_verifier", "")));
                issued = ok ? code : null;
            } else if (grant.equals("refresh_token")) {
                Grant r = refreshTokens.get(f.getOrDefault("refresh_token", ""));
                issued = r != null && r.clientId.equals(f.getOrDefault("client_id", "")) ? r : null;
            } else {
                send(ex, 400, "application/json", "{\"error\":\"unsupported_grant_type\"}");
                return;
            }
            if (issued == null) {
                send(ex, 400, "application/json", "{\"error\":\"invalid_grant\"}");
                return;
            }
            Grant access = new Grant();
            access.userId = issued.userId;
            access.clientId = issued.clientId;
            access.expires = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
            String accessToken = newToken();
            accessTokens.put(accessToken, access);
            String refreshToken = f.get("refresh_token");
            if (refreshToken == null) {
                refreshToken = newToken();
                refreshTokens.put(refreshToken, access);
            }
            send(ex, 200, "application/json", "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"Bearer\",\"expires_in\":"
                    + TOKEN_SECONDS + ",\"refresh_token\":\"" + refreshToken + "\",\"scope\":\"rest xml\"}");
        }
    }

    private static String s256(String verifier) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- REST attachments -------------------------------------------------------------------

    private void rest(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Integer me = auth != null && auth.startsWith("Bearer ") ? userOf(auth.substring(7).trim()) : null;
        if (me == null) {
            // This 401 carries only the JSON body and sets no WWW-Authenticate header, which OAuth
            // bearer-token resource servers include when a request has no usable access token.
            send(ex, 401, "application/json", "{\"message\":\"Unauthorized\",\"meta\":{\"logout_reason\":\"unauthorized\"}}");
            return;
        }
        String[] p = ex.getRequestURI().getPath().substring("/rest/v1/".length()).split("/");
        String method = ex.getRequestMethod();
        if (p.length == 1 && p[0].equals("attachments") && method.equals("POST")) {
            upload(ex);
        } else if (p.length == 3 && p[0].equals("attachments") && p[2].equals("content") && method.equals("GET")) {
            byte[] content;
            synchronized (store) {
                content = store.attachmentContent.get(toInt(p[1]));
            }
            if (content == null) {
                send(ex, 404, "application/json", "{\"message\":\"Attachment #" + toInt(p[1]) + " not found\"}");
            } else {
                send(ex, 200, "application/octet-stream", content);
            }
        } else if (p.length == 3 && p[2].equals("attachments") && method.equals("POST")
                && (p[0].equals("expense-reports") || p[0].equals("receipts"))) {
            link(ex, p[0].equals("expense-reports") ? "Envelope" : "Ticket", toInt(p[1]));
        } else if (p.length == 2 && p[0].equals("company") && p[1].equals("logo") && method.equals("GET")) {
            logo(ex);
        } else if (p.length == 2 && p[0].equals("users") && p[1].equals("me") && method.equals("GET")) {
            me(ex, me);
        } else if ((p[0].equals("expense-reports") || p[0].equals("receipts"))
                && (p.length == 1 && method.equals("POST") || p.length == 2 && (method.equals("PUT") || method.equals("DELETE")))) {
            record(ex, method, p[0].equals("expense-reports") ? "Envelope" : "Ticket", p.length == 2 ? toInt(p[1]) : 0, me);
        } else {
            send(ex, 404, "application/json", "{\"message\":\"Not found\"}");
        }
    }

    /** The company's logo path, as stored in the company's "logo" field (empty when it has none). */
    private void logo(HttpExchange ex) throws IOException {
        String src = "";
        synchronized (store) {
            for (Store.Rec c : store.all("Company")) {
                src = c.text("logo");
                break;
            }
        }
        send(ex, 200, "application/json", "{\"message\":\"success\",\"data\":[{\"src\":\"" + json(src) + "\"}]}");
    }

    /** The signed-in user's name parts and avatar, and the role the user has. */
    private void me(HttpExchange ex, int me) throws IOException {
        String answer;
        synchronized (store) {
            Store.Rec u = store.user(me);
            Store.Rec role = u == null ? null : store.find("Role", u.intOf("role_id"));
            if (u == null || role == null) {
                send(ex, 404, "application/json", "{\"message\":\"User #" + me + " not found\"}");
                return;
            }
            answer = "{\"message\":\"success\",\"data\":[{\"user\":{\"id\":" + u.key + ",\"first_name\":\"" + json(u.text("first"))
                    + "\",\"middle_name\":\"" + json(u.text("middle")) + "\",\"last_name\":\"" + json(u.text("last"))
                    + "\",\"display_name\":\"" + json(u.text("name")) + "\",\"avatar_url\":\"" + json(u.text("avatar_url"))
                    + "\"},\"role\":{\"id\":" + role.key + ",\"name\":\"" + json(role.text("name")) + "\",\"is_admin\":"
                    + role.text("is_admin").equals("1") + "}}]}";
        }
        send(ex, 200, "application/json", answer);
    }

    /**
     * Creates (POST), changes (PUT) or deletes (DELETE) an expense report (Envelope) or receipt (Ticket)
     * from the JSON object sent; answers {"data":[the record]}, or 404 when the record is not there.
     */
    private void record(HttpExchange ex, String method, String type, int id, int me) throws IOException {
        Map<String, String> fields = method.equals("DELETE") ? Map.of()
                : restFields(type, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Store.Rec r;
        synchronized (store) {
            if (type.equals("Ticket") && !method.equals("DELETE")) {
                ticketTotal(fields, method.equals("PUT") ? store.find(type, id) : null);
            }
            if (method.equals("POST")) {
                r = store.add(type, fields, me);
            } else if (method.equals("PUT")) {
                r = store.modify(type, id, fields);
            } else {
                r = store.find(type, id);
                if (r != null) {
                    store.delete(type, id);
                }
            }
        }
        if (r == null) {
            String label = type.equals("Envelope") ? "Expense report" : "Receipt";
            send(ex, 404, "application/json", "{\"message\":\"" + label + " #" + id + " not found\"}");
        } else {
            String record;
            synchronized (store) {
                record = restRecord(r);
            }
            send(ex, 200, "application/json", "{\"message\":\"success\",\"data\":[" + record + "]}");
        }
    }

    /**
     * A receipt's total, as the server works it out from what is sent and what the receipt holds: cost times quantity,
     * or for a foreign-currency receipt (one with a currency symbol) its cost times its exchange rate times quantity.
     */
    private static void ticketTotal(Map<String, String> fields, Store.Rec held) {
        java.util.function.Function<String, Double> value = name -> {
            String v = fields.containsKey(name) ? fields.get(name) : held == null ? "" : held.text(name);
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        };
        Double quantity = value.apply("quantity");
        Double foreign = value.apply("currency_cost");
        Double rate = value.apply("currency_rate");
        String symbol = fields.containsKey("currency_symbol") ? fields.get("currency_symbol") : held == null ? "" : held.text("currency_symbol");
        Double cost = !symbol.isBlank() && foreign != null && rate != null ? Double.valueOf(foreign * rate) : value.apply("cost");
        if (cost != null) {
            fields.put("total", String.valueOf(cost * (quantity == null ? 1 : quantity)));
        }
    }

    /** The REST names of receipt (Ticket) and expense report (Envelope) fields and the XML API's fields they are. */
    private static final Map<String, Map<String, String>> REST_NAMES = Map.of(
            "Ticket", Map.ofEntries(Map.entry("receiptLocation", "city"), Map.entry("costPerUnit", "cost"), Map.entry("foreignCurrencyCost", "currency_cost"),
                    Map.entry("foreignCurrencyRate", "currency_rate"), Map.entry("foreignCurrencySymbol", "currency_symbol"), Map.entry("customerId", "customerid"),
                    Map.entry("expenseReportId", "envelopeid"), Map.entry("itemId", "itemid"), Map.entry("isNonBillable", "non_billable"),
                    Map.entry("paymentTypeId", "payment_typeid"), Map.entry("projectId", "projectid"), Map.entry("projectTaskId", "projecttaskid"),
                    Map.entry("trackingNumber", "reference_number"), Map.entry("taxLocationId", "tax_location_id"), Map.entry("userLocationId", "user_locationid"),
                    Map.entry("userId", "userid"), Map.entry("vendorId", "vendorid"), Map.entry("isMissingPaperReceipt", "missing_receipt")),
            "Envelope", Map.of("customerId", "customerid", "endDate", "date_end", "startDate", "date_start", "trackingNumber", "number",
                    "projectId", "projectid", "taxLocationId", "tax_location_id", "description", "trip_reason", "userId", "userid"));

    /** The XML API's field a REST member of that type is ("xxxId" names not listed become the lower-case id fields). */
    private static String xmlName(String type, String name) {
        String listed = REST_NAMES.get(type).get(name);
        return listed != null ? listed : name.endsWith("Id") ? name.toLowerCase(java.util.Locale.ROOT) : name;
    }

    /**
     * The record as the REST API answers it: its fields under their REST names, days as yyyy-MM-dd, change times as
     * yyyy-MM-dd HH:mm:ss, the "is..." flags as booleans.
     */
    private static String restRecord(Store.Rec r) {
        Map<String, String> names = new HashMap<>();
        REST_NAMES.get(r.type).forEach((rest, xmlField) -> names.put(xmlField, rest));
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, String> f : r.fields.entrySet()) {
            String name = names.getOrDefault(f.getKey(), f.getKey());
            Long time = Store.parseDate(f.getValue());
            String value;
            if (time != null) {
                value = "\"" + new java.text.SimpleDateFormat(name.equals("created") || name.equals("updated") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd",
                        java.util.Locale.US).format(new java.util.Date(time)) + "\"";
            } else if (name.startsWith("is")) {
                value = String.valueOf(Store.text(f.getValue()).equals("1"));
            } else {
                value = "\"" + json(Store.text(f.getValue())) + "\"";
            }
            b.append(b.length() > 1 ? "," : "").append('"').append(json(name)).append("\":").append(value);
        }
        return b.append('}').toString();
    }

    private static final Pattern JSON_MEMBER = Pattern.compile(
            "\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|[-+0-9.eE]+|true|false|null)");
    private static final Pattern JSON_DAY = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2}).*");

    /**
     * The members of a REST JSON object as the records' fields, under the names the XML API reads them by (xmlName:
     * "xxxId" names become the lower-case id fields, "expenseReportId" the receipt's "envelopeid", "costPerUnit" its
     * "cost" ...), days become Date elements, booleans 1 or 0; other names and values are kept as sent.
     */
    private static Map<String, String> restFields(String type, String body) {
        // The body is not parsed as JSON: every "name": value pair with a string, number, true,
        // false or null value is matched by a regular expression wherever it sits, so members of
        // nested objects come out flattened beside the top-level ones, and members whose value is
        // an object or array are dropped, where a JSON parser would keep the structure.
        Map<String, String> m = new LinkedHashMap<>();
        Matcher e = JSON_MEMBER.matcher(body);
        while (e.find()) {
            String name = unjson(e.group(1));
            String raw = e.group(2);
            String value = raw.startsWith("\"") ? unjson(raw.substring(1, raw.length() - 1))
                    : raw.equals("true") ? "1" : raw.equals("false") ? "0" : raw.equals("null") ? "" : raw;
            name = xmlName(type, name);
            Matcher day = JSON_DAY.matcher(value);
            m.put(name, day.matches() ? "<Date><year>" + toInt(day.group(1)) + "</year><month>" + toInt(day.group(2))
                    + "</month><day>" + toInt(day.group(3)) + "</day></Date>" : Store.escape(value));
        }
        return m;
    }

    private static String unjson(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 == s.length()) {
                b.append(c);
                continue;
            }
            char n = s.charAt(++i);
            if (n == 'u' && i + 4 < s.length()) {
                b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                i += 4;
            } else {
                b.append(n == 'n' ? '\n' : n == 't' ? '\t' : n == 'r' ? '\r' : n == 'b' ? '\b' : n == 'f' ? '\f' : n);
            }
        }
        return b.toString();
    }

    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!bm.find()) {
            send(ex, 400, "application/json", "{\"message\":\"multipart/form-data expected\"}");
            return;
        }
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        String mime = "application/octet-stream";
        byte[] content = null;
        for (byte[] part : parts(ex.getRequestBody().readAllBytes(), bm.group(1))) {
            int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), 0);
            if (split < 0) {
                continue;
            }
            String headers = new String(part, 0, split, StandardCharsets.UTF_8);
            byte[] body = java.util.Arrays.copyOfRange(part, split + 4, part.length);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            if (file.find()) {
                fileName = file.group(1);
                content = body;
                if (ct.find()) {
                    mime = ct.group(1).trim();
                }
            } else if (name.find()) {
                fields.put(name.group(1), new String(body, StandardCharsets.UTF_8));
            }
        }
        if (content == null) {
            send(ex, 400, "application/json", "{\"message\":\"file part missing\"}");
            return;
        }
        Store.Rec r;
        synchronized (store) {
            r = store.add("Attachment", Store.map("file_name", Store.escape(fileName), "size", String.valueOf(content.length),
                    "mime_type", Store.escape(mime), "owner_type", Store.escape(fields.getOrDefault("owner_type", "")),
                    "ownerid", String.valueOf(toInt(fields.getOrDefault("ownerid", "0")))), 0);
            store.attachmentContent.put(r.key, content);
        }
        send(ex, 200, "application/json", "{\"message\":\"success\",\"data\":[{\"id\":" + r.key + ",\"file_name\":\""
                + json(fileName) + "\",\"size\":" + content.length + "}]}");
    }

    private void link(HttpExchange ex, String ownerType, int ownerId) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        List<Integer> ids = new ArrayList<>();
        // Only the first bracketed list in the body is read, whatever key holds it, and quotes are
        // stripped from each entry, so ["3"] and [3] both name attachment 3; an entry that is not
        // a number becomes 0.
        Matcher list = Pattern.compile("\\[([^\\]]*)\\]").matcher(body);
        if (list.find()) {
            for (String s : list.group(1).split(",")) {
                if (!s.isBlank()) {
                    ids.add(toInt(s.replace("\"", "")));
                }
            }
        }
        Map<Integer, String> result = new LinkedHashMap<>();
        synchronized (store) {
            if (store.find(ownerType, ownerId) == null) {
                send(ex, 404, "application/json", "{\"message\":\"" + ownerType + " #" + ownerId + " not found\"}");
                return;
            }
            for (int id : ids) {
                Store.Rec a = store.find("Attachment", id);
                if (a == null) {
                    result.put(id, "Attachment #" + id + " not found");
                } else {
                    store.modify("Attachment", id, Store.map("owner_type", ownerType, "ownerid", String.valueOf(ownerId)));
                    result.put(id, "success");
                }
            }
        }
        long linked = result.values().stream().filter("success"::equals).count();
        if (linked == result.size()) {
            send(ex, 200, "application/json", "{\"message\":\"success\",\"data\":[{}]}");
        } else if (linked == 0) {
            send(ex, 404, "application/json", "{\"message\":\"Attachments not found\"}");
        } else {
            StringBuilder sb = new StringBuilder("{\"message\":\"Multi-Status\",\"data\":[{");
            String sep = "";
            for (Map.Entry<Integer, String> e : result.entrySet()) {
                sb.append(sep).append('"').append(e.getKey()).append("\":{\"message\":\"").append(json(e.getValue())).append("\"}");
                sep = ",";
            }
            send(ex, 207, "application/json", sb.append("}]}").toString());
        }
    }

    /**
     * Exactly two bytes after each boundary are skipped as its CRLF, while multipart/form-data
     * also allows spaces or tabs before that CRLF, which here would land at the start of the
     * part's headers; a body with no closing delimiter loses its last part, because the loop stops
     * when no further delimiter is found.
     */
    private static List<byte[]> parts(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.US_ASCII);
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, delim, 0);
        while (start >= 0) {
            int from = start + delim.length;
            if (from + 1 < body.length && body[from] == '-' && body[from + 1] == '-') {
                break;
            }
            from += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, from);
            if (next < 0) {
                break;
            }
            parts.add(java.util.Arrays.copyOfRange(body, from, Math.max(from, next - 2)));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- plumbing -----------------------------------------------------------------------------

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String json(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
