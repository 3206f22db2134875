// Stand-in for the company server: the in-memory records it keeps (company, users, timesheets, time
// entries, envelopes, receipts, attachments, history notes, static lists), seeded with what a fresh
// company account has, all through the same add/modify/delete calls the API handlers use.
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    /** Types whose records carry no id of their own in the XML API. */
    private static final Set<String> NO_ID = Set.of("Currency", "Currencyrate", "Flag", "Module", "Term");

    static final String COMPANY = "example";
    static final String USER = "admin";

    /** One record; fields hold the inner XML of each field element as sent or stored. */
    static final class Rec {
        final String type;
        final int key;
        final LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        long updated;
        int approverId;

        Rec(String type, int key) {
            this.type = type;
            this.key = key;
        }

        String text(String field) {
            return Store.text(fields.get(field));
        }

        int intOf(String field) {
            try {
                return (int) Double.parseDouble(text(field).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** A deleted record, kept so that reads with deleted='1' can report it. */
    static final class Gone {
        final int id;
        final long at;
        final Map<String, String> fields;

        Gone(int id, long at, Map<String, String> fields) {
            this.id = id;
            this.at = at;
            this.fields = fields;
        }
    }

    private final Map<String, TreeMap<Integer, Rec>> records = new HashMap<>();
    private final Map<String, List<Gone>> deleted = new HashMap<>();
    private final Map<String, Integer> nextKey = new HashMap<>();
    final Map<Integer, byte[]> attachmentContent = new HashMap<>();
    final List<Map<String, String>> pings = new ArrayList<>();

    Store() {
        seed();
    }

    // ---- access -------------------------------------------------------------------------------

    synchronized Collection<Rec> all(String type) {
        return new ArrayList<>(records.computeIfAbsent(type, t -> new TreeMap<>()).values());
    }

    synchronized List<Gone> deleted(String type) {
        return new ArrayList<>(deleted.getOrDefault(type, List.of()));
    }

    synchronized Rec find(String type, int id) {
        return records.computeIfAbsent(type, t -> new TreeMap<>()).get(id);
    }

    synchronized Rec user(int id) {
        return find("User", id);
    }

    synchronized Rec userByName(String company, String nickname) {
        Rec c = companyByName(company);
        if (c == null) {
            return null;
        }
        for (Rec u : all("User")) {
            if (u.text("nickname").equalsIgnoreCase(nickname)) {
                return u;
            }
        }
        return null;
    }

    synchronized Rec companyByName(String name) {
        for (Rec c : all("Company")) {
            if (c.text("company").equalsIgnoreCase(name == null ? "" : name.trim())) {
                return c;
            }
        }
        return null;
    }

    /** Change times are kept to the second, as the XML API's dates carry them. */
    private static long tick() {
        return System.currentTimeMillis() / 1000 * 1000;
    }

    // ---- changes ------------------------------------------------------------------------------

    synchronized Rec add(String type, Map<String, String> fields, int userId) {
        int key = nextKey.merge(type, 1, Integer::sum);
        Rec r = new Rec(type, key);
        long now = tick();
        if (!NO_ID.contains(type)) {
            r.fields.put("id", String.valueOf(key));
        }
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (!e.getKey().equals("id")) {
                r.fields.put(e.getKey(), e.getValue());
            }
        }
        if (!NO_ID.contains(type)) {
            r.fields.put("created", xmlDate(now, true));
            r.fields.put("updated", xmlDate(now, true));
        }
        if (isOwned(type) && r.intOf("userid") == 0 && userId > 0) {
            r.fields.put("userid", String.valueOf(userId));
        }
        if ((type.equals("Timesheet") || type.equals("Envelope")) && r.text("status").isEmpty()) {
            r.fields.put("status", "O");
        }
        if ((type.equals("Timesheet") || type.equals("Envelope")) && r.text("total").isEmpty()) {
            r.fields.put("total", "0.00");
        }
        // The company's server numbers each new envelope, as the app reads its "number" (a form shows the name of a
        // numbered envelope only).
        if (type.equals("Envelope") && r.intOf("number") == 0) {
            r.fields.put("number", String.valueOf(key));
        }
        r.updated = now;
        records.computeIfAbsent(type, t -> new TreeMap<>()).put(key, r);
        recompute(r);
        return r;
    }

    synchronized Rec modify(String type, int id, Map<String, String> fields) {
        Rec r = find(type, id);
        if (r == null) {
            return null;
        }
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("created")) {
                r.fields.put(e.getKey(), e.getValue());
            }
        }
        touch(r);
        recompute(r);
        return r;
    }

    synchronized boolean delete(String type, int id) {
        Rec r = records.computeIfAbsent(type, t -> new TreeMap<>()).remove(id);
        if (r == null) {
            return false;
        }
        deleted.computeIfAbsent(type, t -> new ArrayList<>()).add(new Gone(id, tick(), new LinkedHashMap<>(r.fields)));
        recompute(r);
        return true;
    }

    synchronized void touch(Rec r) {
        r.updated = tick();
        if (r.fields.containsKey("updated")) {
            r.fields.put("updated", xmlDate(r.updated, true));
        }
    }

    private static boolean isOwned(String type) {
        return type.equals("Timesheet") || type.equals("Task") || type.equals("Envelope") || type.equals("Ticket");
    }

    /**
     * Keeps a timesheet's hours and an envelope's total equal to the sum of their children, and a time entry's or
     * receipt's customer its project's.
     */
    private void recompute(Rec changed) {
        // A time entry or receipt given a project is the project's customer's, as the company's server keeps it.
        Rec project = changed.type.equals("Task") || changed.type.equals("Ticket") ? find("Project", changed.intOf("projectid")) : null;
        if (project != null && changed.intOf("customerid") == 0) {
            changed.fields.put("customerid", project.text("customerid"));
        }
        if (changed.type.equals("Task")) {
            Rec ts = find("Timesheet", changed.intOf("timesheetid"));
            if (ts != null) {
                double hours = 0;
                for (Rec t : all("Task")) {
                    if (t.intOf("timesheetid") == ts.key) {
                        String dec = t.text("decimal_hours").trim();
                        hours += !dec.isEmpty() ? parseDouble(dec) : parseDouble(t.text("hours")) + parseDouble(t.text("minutes")) / 60.0;
                    }
                }
                ts.fields.put("total", String.format(Locale.ROOT, "%.2f", hours));
                touch(ts);
            }
        } else if (changed.type.equals("Ticket")) {
            Rec env = find("Envelope", changed.intOf("envelopeid"));
            if (env != null) {
                double total = 0;
                for (Rec t : all("Ticket")) {
                    if (t.intOf("envelopeid") == env.key) {
                        total += parseDouble(t.text("total"));
                    }
                }
                env.fields.put("total", String.format(Locale.ROOT, "%.2f", total));
                touch(env);
            }
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- seed: what a fresh company account holds --------------------------------------------

    private void seed() {
        String[][] flags = {
                {"enable_mobile_services", "1"}, {"ta_enable_approval_on_mobile", "1"}, {"te_enable_approval_on_mobile", "1"}};
        StringBuilder flagXml = new StringBuilder();
        for (String[] f : flags) {
            add("Flag", map("name", f[0], "setting", f[1]), 0);
            flagXml.append("<Flag><name>").append(f[0]).append("</name><setting>").append(f[1]).append("</setting></Flag>");
        }
        add("Company", map("company", COMPANY, "nickname", COMPANY, "base_currency", "USD", "currencies", "USD,EUR",
                "is_multicurrency", "1", "flags", flagXml.toString()), 0);
        add("Module", map("abbr", "ta", "enabled", "1"), 0);
        add("Module", map("abbr", "te", "enabled", "1"), 0);
        add("Role", map("name", "Administrator", "permissions", "", "is_admin", "1"), 0);
        add("UserLocation", map("name", "Head office", "active", "1"), 0);
        add("User", map("nickname", USER, "name", "Admin, Example", "first", "Example", "last", "Admin",
                "week_starts", "0", "user_locationid", "1", "currency", "USD", "mobile", "", "timezone", "0",
                "role_id", "1", "job_codeid", "0", "addr", ""), 0);
        add("Currency", map("csymbol", "USD", "cname", "US Dollar"), 0);
        add("Currency", map("csymbol", "EUR", "cname", "Euro"), 0);
        long today = System.currentTimeMillis();
        add("Currencyrate", map("csymbol", "USD", "cname", "US Dollar", "basesymbol", "USD", "crate", "1", "date", xmlDate(today, false)), 0);
        add("Currencyrate", map("csymbol", "EUR", "cname", "Euro", "basesymbol", "USD", "crate", "0.92", "date", xmlDate(today, false)), 0);
        add("Customer", map("name", "Internal", "company", "Internal", "active", "1", "ta_include", "1", "te_include", "1", "currency", "USD"), 0);
        add("Project", map("name", "Internal work", "active", "1", "customerid", "1", "customer_name", "Internal",
                "ta_include", "1", "te_include", "1", "currency", "USD"), 0);
        add("Projecttask", map("projectid", "1", "id_number", "1", "name", "Administration", "closed", "0", "is_a_phase", "0",
                "all_can_assign", "1", "parentid", "0"), 0);
        add("Projecttask", map("projectid", "1", "id_number", "2", "name", "Meetings", "closed", "0", "is_a_phase", "0",
                "all_can_assign", "1", "parentid", "0"), 0);
        add("Projecttaskassign", map("projectid", "1", "projecttaskid", "1", "closed_for_timesheet", "0", "closed_for_envelope", "0", "userid", "1"), 0);
        add("Projecttaskassign", map("projectid", "1", "projecttaskid", "2", "closed_for_timesheet", "0", "closed_for_envelope", "0", "userid", "1"), 0);
        add("Timetype", map("name", "Regular", "active", "1"), 0);
        add("Category", map("name", "General", "active", "1"), 0);
        add("Item", map("name", "Meals", "active", "1", "cost", "0", "cost_is_fixed", "0", "currency", "USD", "type", "R", "te_include", "1"), 0);
        add("Item", map("name", "Travel", "active", "1", "cost", "0", "cost_is_fixed", "0", "currency", "USD", "type", "R", "te_include", "1"), 0);
        add("Paymenttype", map("name", "Cash", "active", "1", "default_status", "", "default_payment_type", "1"), 0);
        add("Paymenttype", map("name", "Company card", "active", "1", "default_status", "", "default_payment_type", "0"), 0);
        Rec user = user(1);
        user.approverId = 1;
    }

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    // ---- values -------------------------------------------------------------------------------

    private static final Pattern TAG = Pattern.compile("<[^>]*>");

    /** The text of a field's inner XML: tags dropped, entities decoded. */
    static String text(String raw) {
        if (raw == null) {
            return "";
        }
        if (raw.contains("<Date>")) {
            Long t = parseDate(raw);
            return t == null ? "" : sortKey(raw);
        }
        return TAG.matcher(raw).replaceAll("").trim()
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String xmlDate(long millis, boolean withTime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        String s = "<Date><year>" + c.get(Calendar.YEAR) + "</year><month>" + (c.get(Calendar.MONTH) + 1) + "</month><day>"
                + c.get(Calendar.DAY_OF_MONTH) + "</day>";
        if (withTime) {
            s += "<hour>" + c.get(Calendar.HOUR_OF_DAY) + "</hour><minute>" + c.get(Calendar.MINUTE) + "</minute><second>"
                    + c.get(Calendar.SECOND) + "</second>";
        }
        return s + "</Date>";
    }

    private static int part(String raw, String name) {
        Matcher m = Pattern.compile("<" + name + ">\\s*(-?\\d+)\\s*</" + name + ">").matcher(raw);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    /** Time of a &lt;Date&gt; element in the server's time zone; null when it has no day. */
    static Long parseDate(String raw) {
        if (raw == null || !raw.contains("<Date>")) {
            return null;
        }
        int y = part(raw, "year"), mo = part(raw, "month"), d = part(raw, "day");
        if (y == 0 && mo == 0 && d == 0) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo - 1, d, part(raw, "hour"), part(raw, "minute"), part(raw, "second"));
        return c.getTimeInMillis();
    }

    /** A text that sorts dates and numbers in their natural order. */
    static String sortKey(String raw) {
        if (raw != null && raw.contains("<Date>")) {
            return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d", part(raw, "year"), part(raw, "month"),
                    part(raw, "day"), part(raw, "hour"), part(raw, "minute"), part(raw, "second"));
        }
        String t = text(raw);
        try {
            return String.format(Locale.ROOT, "%020.6f", Double.parseDouble(t) + 1e12);
        } catch (NumberFormatException e) {
            return t.toLowerCase(Locale.ROOT);
        }
    }
}
