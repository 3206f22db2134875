// Stand-in for the company server's XML API (POST /api.pl): reads the <request> envelope the app's
// request builders write (Read, Add, Modify, Delete, Submit, Approve, Reject, Whoami, Time) and
// answers from the Store in the <response> format the app's entity response parser reads.
// Read answers any stored type through one filter engine: methods "all", "equal to" (the fields of
// the type's element; a parent element such as <TimeSheet><id> for history notes), "newer than"
// (the <Date> sent), "user" (the signed-in user's records), "custom equal to" (<CustomField> values
// of field_names); filters newer-than, current-user, open-/submitted-/approved-/rejected-... (the
// status of the timesheet or envelope a record belongs to), waiting-my-approval (submitted to the
// signed-in user; users with such items), date-equal-to/equal-to (field= against the <Date>),
// envelopes/tickets (attachment owners); find (name contains), parentid, order ("field, desc"),
// limit ("count" or "offset, count"), format='compact' (<Compact>id,id</Compact>) and deleted='1'
// (ids of deleted records).
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Function;

final class XmlApi {
    private final Store store;
    /** Gives the user id an access token stands for, or null when the token is unknown or expired. */
    private final Function<String, Integer> tokens;

    XmlApi(Store store, Function<String, Integer> tokens) {
        this.store = store;
        this.tokens = tokens;
    }

    /** One request is answered as a whole, so the records it reads and writes stay consistent. */
    String handle(byte[] body) {
        synchronized (store) {
            return answer(Xml.parse(new String(body, StandardCharsets.UTF_8)));
        }
    }

    private String answer(Xml request) {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<response>");
        Xml auth = request.child("Auth");
        Integer me = null;
        int authStatus;
        if (auth == null) {
            authStatus = 501; // API authentication required
        } else {
            Xml login = auth.child("Login");
            Xml token = login == null ? null : login.child("access_token");
            me = token == null ? null : tokens.apply(token.text().trim());
            authStatus = me == null ? 401 : 0;
            out.append("<Auth status=\"").append(authStatus).append("\"/>");
        }
        for (Xml cmd : request.children()) {
            String name = cmd.name;
            if (name.equals("Auth")) {
                continue;
            }
            if (authStatus != 0) {
                out.append('<').append(name).append(" status=\"").append(authStatus).append("\"/>");
                continue;
            }
            switch (name) {
                case "Read": read(cmd, me, out); break;
                case "Add": add(cmd, me, out); break;
                case "Modify": modify(cmd, out); break;
                case "Delete": delete(cmd, out); break;
                case "Submit": case "Approve": case "Reject": approval(cmd, me, out); break;
                case "Whoami": out.append("<Whoami status=\"0\">"); write(store.user(me), List.of(), out); out.append("</Whoami>"); break;
                case "Time": time(out); break;
                default: out.append('<').append(name).append(" status=\"603\"/>"); // invalid type or method
            }
        }
        return out.append("</response>").toString();
    }

    // ---- Read ---------------------------------------------------------------------------------

    private void read(Xml cmd, int me, StringBuilder out) {
        String type = typeName(cmd.attr("type"));
        String method = cmd.attr("method");
        Set<String> filters = new HashSet<>(Arrays.asList(cmd.attr("filter").split(",")));
        boolean deletedOnly = "1".equals(cmd.attr("deleted"));
        Long since = null;
        List<String> returns = new ArrayList<>();
        Map<String, String> equal = new LinkedHashMap<>();
        String parentType = null;
        int parentId = 0;
        for (Xml e : cmd.children()) {
            String n = e.name;
            if (n.equals("_Return")) {
                for (Xml r : e.children()) {
                    returns.add(r.name);
                }
            } else if (n.equals("Date")) {
                since = Store.parseDate("<Date>" + e.inner() + "</Date>");
            } else if (typeName(n).equals(type)) {
                for (Xml field : e.children()) {
                    equal.put(field.name, Store.text(field.inner()));
                }
            } else {
                parentType = typeName(n);
                Xml id = e.child("id");
                parentId = id == null ? 0 : toInt(id.text());
            }
        }
        if (type.isEmpty()) {
            out.append("<Read status=\"603\"/>");
            return;
        }
        out.append("<Read status=\"0\">");
        if (type.equals("SummaryView")) {
            summary(me, out);
        } else if (deletedOnly) {
            List<String> ids = new ArrayList<>();
            for (Store.Gone g : store.deleted(type)) {
                boolean match = since == null || g.at >= since;
                for (Map.Entry<String, String> e : equal.entrySet()) {
                    match &= Store.text(g.fields.get(e.getKey())).equals(e.getValue());
                }
                if (method.equals("user")) {
                    match &= Store.text(g.fields.get("userid")).equals(String.valueOf(me));
                }
                if (match) {
                    ids.add(String.valueOf(g.id));
                }
            }
            if ("compact".equals(cmd.attr("format"))) {
                out.append("<Compact>").append(String.join(",", ids)).append("</Compact>");
            } else {
                for (String id : ids) {
                    out.append('<').append(type).append("><id>").append(id).append("</id></").append(type).append('>');
                }
            }
        } else {
            List<Store.Rec> found = new ArrayList<>();
            for (Store.Rec r : store.all(type)) {
                if (matches(r, me, method, filters, since, equal, parentType, parentId, cmd)) {
                    found.add(r);
                }
            }
            order(found, cmd.attr("order"));
            // limit='count' or limit='offset, count'; 0 or none reads all
            String[] limit = cmd.attr("limit").split(",");
            int offset = limit.length > 1 ? Math.max(0, toInt(limit[0])) : 0;
            int count = toInt(limit[limit.length - 1]);
            found = found.subList(Math.min(offset, found.size()), count > 0 ? Math.min(offset + count, found.size()) : found.size());
            if ("compact".equals(cmd.attr("format"))) {
                List<String> ids = new ArrayList<>();
                for (Store.Rec r : found) {
                    ids.add(String.valueOf(r.key));
                }
                out.append("<Compact>").append(String.join(",", ids)).append("</Compact>");
            } else if (method.equals("custom equal to")) {
                for (Store.Rec r : found) {
                    for (String name : cmd.attr("field_names").split(",")) {
                        if (r.fields.containsKey(name + "__c")) {
                            out.append("<CustomField><id>").append(r.key).append("</id><name>").append(name)
                                    .append("</name><type>").append(type).append("</type><value>")
                                    .append(r.fields.get(name + "__c")).append("</value></CustomField>");
                        }
                    }
                }
            } else {
                for (Store.Rec r : found) {
                    write(r, returns, out);
                }
            }
        }
        out.append("</Read>");
    }

    /**
     * The filter rules of a Read: the matched fields, the parent element (history notes of a
     * timesheet or envelope), parentid, the method "user", newer-than, a date field equal to the
     * date sent, the current user, find (name containing the text), the status filters
     * (open-/submitted-/approved-/rejected-...: of the timesheet or envelope a time entry,
     * receipt or attachment belongs to) and waiting-my-approval.
     */
    private boolean matches(Store.Rec r, int me, String method, Set<String> filters, Long since,
                            Map<String, String> equal, String parentType, int parentId, Xml cmd) {
        for (Map.Entry<String, String> e : equal.entrySet()) {
            String have = r.text(e.getKey());
            if (!have.equals(e.getValue()) && !(isNumber(have) && isNumber(e.getValue()) && toInt(have) == toInt(e.getValue()))) {
                return false;
            }
        }
        if (parentType != null) {
            if (r.type.equals("HistoryNotes")) {
                if (!r.text("type").equals(historyType(parentType)) || r.intOf("parentid") != parentId) {
                    return false;
                }
            } else if (r.intOf(parentType.toLowerCase(Locale.ROOT) + "id") != parentId) {
                return false;
            }
        }
        // parentid='N' names the parent record: a project task's project, else the record's parentid
        String parentAttr = cmd.attr("parentid");
        if (!parentAttr.isEmpty() && r.intOf(r.fields.containsKey("projectid") ? "projectid" : "parentid") != toInt(parentAttr)) {
            return false;
        }
        if (method.equals("user")) {
            int owner = r.type.equals("User") ? r.key : r.intOf("userid");
            if (owner != me) {
                return false;
            }
        }
        if ((method.equals("newer than") || filters.contains("newer-than")) && since != null && r.updated < since) {
            return false;
        }
        if ((filters.contains("date-equal-to") || filters.contains("equal-to")) && since != null) {
            String field = cmd.attr("field").isEmpty() ? "date" : cmd.attr("field");
            if (!r.text(field).startsWith(Store.sortKey(Store.xmlDate(since, false)).substring(0, 10))) {
                return false;
            }
        }
        Store.Rec owner = owner(r);
        if (filters.contains("current-user") && (owner != null ? owner : r).intOf("userid") != me) {
            return false;
        }
        String find = cmd.attr("find").trim().toLowerCase(Locale.ROOT);
        if (!find.isEmpty() && !r.text("name").toLowerCase(Locale.ROOT).contains(find)) {
            return false;
        }
        for (String f : filters) {
            String status = f.startsWith("open-") ? "O" : f.startsWith("submitted-") ? "S"
                    : f.startsWith("approved-") ? "A" : f.startsWith("rejected-") ? "R" : null;
            if (status != null && (owner == null || !owner.text("status").equals(status))) {
                return false;
            }
        }
        if (r.type.equals("Attachment") && (filters.contains("envelopes") || filters.contains("tickets"))
                && !filters.contains(r.text("owner_type").toLowerCase(Locale.ROOT) + "s")) {
            return false;
        }
        if (filters.contains("waiting-my-approval")) {
            if (r.type.equals("User")) {
                for (String kind : new String[] {"Timesheet", "Envelope"}) {
                    for (Store.Rec o : store.all(kind)) {
                        if (o.intOf("userid") == r.key && waitsFor(o, me)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return waitsFor(owner, me);
        }
        return true;
    }

    /** The timesheet or envelope whose status a record takes: itself, or the one it belongs to. */
    private Store.Rec owner(Store.Rec r) {
        switch (r.type) {
            case "Task": return store.find("Timesheet", r.intOf("timesheetid"));
            case "Ticket": return store.find("Envelope", r.intOf("envelopeid"));
            case "Attachment":
                Store.Rec o = store.find(r.text("owner_type"), r.intOf("ownerid"));
                return o == null ? null : owner(o);
            default: return r;
        }
    }

    private static boolean waitsFor(Store.Rec owner, int me) {
        return owner != null && owner.text("status").equals("S") && owner.approverId == me;
    }

    /** A history note's "type" as the app stores it: 0 for a timesheet's notes, 1 for an envelope's. */
    private static String historyType(String parentType) {
        return parentType.equals("Timesheet") ? "0" : parentType.equals("Envelope") ? "1" : parentType;
    }

    private static void order(List<Store.Rec> found, String order) {
        if (order.isEmpty()) {
            return;
        }
        String[] parts = order.split(",");
        String field = parts[0].trim();
        Comparator<Store.Rec> c = Comparator.comparing(r -> Store.sortKey(r.fields.get(field)));
        if (parts.length > 1 && parts[1].trim().equalsIgnoreCase("desc")) {
            c = c.reversed();
        }
        found.sort(c);
    }

    private void summary(int me, StringBuilder out) {
        out.append("<SummaryView>");
        String[][] kinds = {{"tm", "Timesheet"}, {"en", "Envelope"}};
        for (String[] k : kinds) {
            int open = 0, submitted = 0, approved = 0, rejected = 0, waiting = 0;
            for (Store.Rec r : store.all(k[1])) {
                String s = r.text("status");
                if (r.intOf("userid") == me) {
                    open += s.equals("O") ? 1 : 0;
                    submitted += s.equals("S") ? 1 : 0;
                    approved += s.equals("A") ? 1 : 0;
                    rejected += s.equals("R") ? 1 : 0;
                }
                waiting += s.equals("S") && r.approverId == me ? 1 : 0;
            }
            out.append('<').append(k[0]).append("_open>").append(open).append("</").append(k[0]).append("_open>")
                    .append('<').append(k[0]).append("_submitted>").append(submitted).append("</").append(k[0]).append("_submitted>")
                    .append('<').append(k[0]).append("_approved>").append(approved).append("</").append(k[0]).append("_approved>")
                    .append('<').append(k[0]).append("_rejected>").append(rejected).append("</").append(k[0]).append("_rejected>")
                    .append('<').append(k[0]).append("_waiting>").append(waiting).append("</").append(k[0]).append("_waiting>");
        }
        out.append("</SummaryView>");
    }

    // ---- writes -------------------------------------------------------------------------------

    private void add(Xml cmd, int me, StringBuilder out) {
        String type = typeName(cmd.attr("type"));
        Xml entity = cmd.child(null);
        if (type.isEmpty() || entity == null) {
            out.append("<Add status=\"603\"/>");
            return;
        }
        Store.Rec r = store.add(type, fields(entity), me);
        if (type.equals("User")) {
            r.approverId = me; // a user added by the signed-in user is approved by them
        } else if (r.text("status").equals("S")) {
            r.approverId = approverOf(r);
        }
        out.append("<Add status=\"0\">");
        write(r, List.of(), out);
        out.append("</Add>");
    }

    private void modify(Xml cmd, StringBuilder out) {
        String type = typeName(cmd.attr("type"));
        Xml entity = cmd.child(null);
        Map<String, String> fields = entity == null ? Map.of() : fields(entity);
        Store.Rec r = type.isEmpty() ? null : store.modify(type, toInt(Store.text(fields.get("id"))), fields);
        if (r == null) {
            out.append("<Modify status=\"601\"/>"); // invalid id
            return;
        }
        out.append("<Modify status=\"0\">");
        write(r, List.of(), out);
        out.append("</Modify>");
    }

    private void delete(Xml cmd, StringBuilder out) {
        String type = typeName(cmd.attr("type"));
        Xml entity = cmd.child(null);
        Xml id = entity == null ? null : entity.child("id");
        boolean done = id != null && store.delete(type, toInt(id.text()));
        out.append("<Delete status=\"").append(done ? 0 : 601).append("\"/>");
    }

    /** Submit, Approve and Reject move a timesheet or envelope along and leave a history note. */
    private void approval(Xml cmd, int me, StringBuilder out) {
        String name = cmd.name;
        String type = typeName(cmd.attr("type"));
        Xml entity = null;
        for (Xml c : cmd.children()) {
            if (entity == null && !c.name.equals("Approval")) {
                entity = c;
            }
        }
        Xml id = entity == null ? null : entity.child("id");
        Store.Rec r = id == null ? null : store.find(type, toInt(id.text()));
        String from = r == null ? "" : r.text("status");
        boolean allowed = r != null && (name.equals("Submit") ? (from.equals("O") || from.equals("R"))
                : from.equals("S") && r.approverId == me);
        if (!allowed) {
            // A refused record is answered with its id, as the app files a failed line by its record.
            out.append('<').append(name).append(" status=\"").append(r == null ? 601 : 1001).append("\">");
            if (r != null) {
                write(r, List.of("id"), out);
            }
            out.append("</").append(name).append('>');
            return;
        }
        String status = name.equals("Submit") ? "S" : name.equals("Approve") ? "A" : "R";
        if (name.equals("Submit")) {
            r.approverId = approverOf(r);
        }
        store.modify(type, r.key, Map.of("status", status));
        if (type.equals("Envelope")) {
            for (Store.Rec t : store.all("Ticket")) {
                if (t.intOf("envelopeid") == r.key) {
                    store.modify("Ticket", t.key, Map.of("status", status));
                }
            }
        }
        Xml approval = cmd.child("Approval");
        Xml notes = approval == null ? null : approval.child("notes");
        Xml cc = approval == null ? null : approval.child("cc");
        long now = System.currentTimeMillis();
        store.add("HistoryNotes", Store.map("date", Store.xmlDate(now, true),
                "notes", notes == null ? "" : notes.inner(), "cc", cc == null ? "" : cc.inner(),
                "type", historyType(type), "parentid", String.valueOf(r.key), "action", name), me);
        out.append('<').append(name).append(" status=\"0\">");
        write(r, List.of(), out);
        out.append("</").append(name).append('>');
    }

    /** A submitted timesheet or envelope waits for its owner's approver (the owner without one). */
    private int approverOf(Store.Rec r) {
        Store.Rec owner = store.user(r.intOf("userid"));
        return owner != null && owner.approverId > 0 ? owner.approverId : r.intOf("userid");
    }

    private void time(StringBuilder out) {
        long now = System.currentTimeMillis();
        int offsetHours = TimeZone.getDefault().getOffset(now) / 3_600_000;
        String date = Store.xmlDate(now, true);
        out.append("<Time status=\"0\">").append(date, 0, date.length() - "</Date>".length())
                .append("<timezone>").append(offsetHours).append("</timezone></Date></Time>");
    }

    // ---- XML helpers --------------------------------------------------------------------------

    private void write(Store.Rec r, List<String> returns, StringBuilder out) {
        out.append('<').append(r.type).append('>');
        for (Map.Entry<String, String> e : r.fields.entrySet()) {
            if (returns.isEmpty() || returns.contains(e.getKey())) {
                out.append('<').append(e.getKey()).append('>').append(e.getValue()).append("</").append(e.getKey()).append('>');
            }
        }
        // a pick list's label is the record's name unless one was stored
        if (returns.contains("picklist_label") && !r.fields.containsKey("picklist_label")) {
            out.append("<picklist_label>").append(r.fields.getOrDefault("name", "")).append("</picklist_label>");
        }
        out.append("</").append(r.type).append('>');
    }

    /** The request's entity element names, as the Store files them ("TimeSheet" is a timesheet too). */
    private static String typeName(String name) {
        return name.equals("TimeSheet") ? "Timesheet" : name.trim();
    }

    private static Map<String, String> fields(Xml entity) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Xml field : entity.children()) {
            m.put(field.name, field.inner());
        }
        return m;
    }

    private static boolean isNumber(String s) {
        return s.matches("-?\\d+(\\.0+)?");
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
