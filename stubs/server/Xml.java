// Stand-in for the company server: the small XML reader it reads the app's XML API requests with
// (elements, attributes, text, character references; no DTDs), so it needs no XML library of the
// host it runs in.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Xml {
    final String name;
    final Map<String, String> attrs = new LinkedHashMap<>();
    final List<Object> content = new ArrayList<>(); // Xml children and String texts, in order

    private Xml(String name) {
        this.name = name;
    }

    String attr(String key) {
        return attrs.getOrDefault(key, "");
    }

    List<Xml> children() {
        List<Xml> list = new ArrayList<>();
        for (Object o : content) {
            if (o instanceof Xml) {
                list.add((Xml) o);
            }
        }
        return list;
    }

    /** The first child element with the given name, or the first child element when name is null. */
    Xml child(String childName) {
        for (Xml c : children()) {
            if (childName == null || c.name.equals(childName)) {
                return c;
            }
        }
        return null;
    }

    /** All text inside this element, trimmed. */
    String text() {
        StringBuilder sb = new StringBuilder();
        for (Object o : content) {
            sb.append(o instanceof Xml ? ((Xml) o).text() : (String) o);
        }
        return sb.toString().trim();
    }

    /** The inner XML, whitespace between elements dropped, text escaped again. */
    String inner() {
        boolean elements = !children().isEmpty();
        StringBuilder sb = new StringBuilder();
        for (Object o : content) {
            if (o instanceof Xml) {
                Xml c = (Xml) o;
                sb.append('<').append(c.name).append('>').append(c.inner()).append("</").append(c.name).append('>');
            } else if (!elements || !((String) o).isBlank()) {
                sb.append(Store.escape(elements ? ((String) o).trim() : (String) o));
            }
        }
        return sb.toString();
    }

    static Xml parse(String s) {
        int[] pos = {0};
        Xml root = null;
        List<Xml> open = new ArrayList<>();
        while (pos[0] < s.length()) {
            int lt = s.indexOf('<', pos[0]);
            if (lt < 0) {
                lt = s.length();
            }
            if (lt > pos[0] && !open.isEmpty()) {
                open.get(open.size() - 1).content.add(decode(s.substring(pos[0], lt)));
            }
            if (lt >= s.length()) {
                break;
            }
            if (s.startsWith("<?", lt)) {
                pos[0] = end(s, "?>", lt);
            } else if (s.startsWith("<!--", lt)) {
                pos[0] = end(s, "-->", lt);
            } else if (s.startsWith("<![CDATA[", lt)) {
                int e = end(s, "]]>", lt);
                if (!open.isEmpty()) {
                    open.get(open.size() - 1).content.add(s.substring(lt + 9, e - 3));
                }
                pos[0] = e;
            } else if (s.startsWith("<!", lt)) {
                pos[0] = end(s, ">", lt);
            } else if (s.startsWith("</", lt)) {
                pos[0] = end(s, ">", lt);
                if (open.isEmpty()) {
                    throw new IllegalArgumentException("unexpected end tag at " + lt);
                }
                open.remove(open.size() - 1);
            } else {
                int gt = end(s, ">", lt);
                boolean empty = s.charAt(gt - 2) == '/';
                String tag = s.substring(lt + 1, empty ? gt - 2 : gt - 1).trim();
                int sp = 0;
                while (sp < tag.length() && !Character.isWhitespace(tag.charAt(sp))) {
                    sp++;
                }
                Xml e = new Xml(tag.substring(0, sp));
                String rest = tag.substring(sp);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("([\\w:.-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')").matcher(rest);
                while (m.find()) {
                    e.attrs.put(m.group(1), decode(m.group(3) != null ? m.group(3) : m.group(4)));
                }
                if (open.isEmpty()) {
                    if (root != null) {
                        throw new IllegalArgumentException("second root element at " + lt);
                    }
                    root = e;
                } else {
                    open.get(open.size() - 1).content.add(e);
                }
                if (!empty) {
                    open.add(e);
                }
                pos[0] = gt;
            }
        }
        if (root == null || !open.isEmpty()) {
            throw new IllegalArgumentException("incomplete XML");
        }
        return root;
    }

    private static int end(String s, String marker, int from) {
        int i = s.indexOf(marker, from);
        if (i < 0) {
            throw new IllegalArgumentException("unterminated markup at " + from);
        }
        return i + marker.length();
    }

    private static String decode(String t) {
        if (t.indexOf('&') < 0) {
            return t;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            int semi = c == '&' ? t.indexOf(';', i) : -1;
            if (semi < 0) {
                sb.append(c);
                continue;
            }
            String ref = t.substring(i + 1, semi);
            switch (ref) {
                case "amp": sb.append('&'); break;
                case "lt": sb.append('<'); break;
                case "gt": sb.append('>'); break;
                case "quot": sb.append('"'); break;
                case "apos": sb.append('\''); break;
                default:
                    if (ref.startsWith("#x")) {
                        sb.appendCodePoint(Integer.parseInt(ref.substring(2), 16));
                    } else if (ref.startsWith("#")) {
                        sb.appendCodePoint(Integer.parseInt(ref.substring(1)));
                    } else {
                        sb.append('&').append(ref).append(';');
                    }
            }
            i = semi;
        }
        return sb.toString();
    }
}
