/*
 * Expands brace templates in a text by replacing each name with the display term stored for it in
 * the term table. A lookup falls back to the name itself when the row, its display or the query is
 * missing.
 */
package app.terms;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.db.TermDb;

import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The company's terms as synced into the term table (name, display). A template is a term name in
 * braces, such as "{timesheet}"; a name the company has not renamed stands as itself.
 */
public final class CompanyTerms implements TermsProvider {
    /**
     * Only letters and underscores may sit inside the braces, so "{time sheet}" or "{t1}" match
     * nothing and stay in the text unchanged.
     */
    private static final Pattern TEMPLATE = Pattern.compile("\\{([A-Za-z_]+)\\}");

    @Override
    public String expandTemplate(String text) {
        // Example: "Submit {timesheet}" with a stored display "Time card" becomes "Submit Time
        // card". Each template found runs its own database query.
        Matcher matcher = TEMPLATE.matcher(text);
        StringBuffer expanded = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement keeps any "$" or "\" in a display term literal, instead of reading
            // it as a group reference.
            matcher.appendReplacement(expanded, Matcher.quoteReplacement(lookupTerm(matcher.group(1))));
        }
        matcher.appendTail(expanded);
        return expanded.toString();
    }

    @Override
    public String lookupTerm(String key) {
        try {
            Dao dao = DbHelper.getInstance().getDao(TermDb.class);
            // The key is bound through a SelectArg, so it goes into the query as a parameter and
            // is not spliced into the SQL text.
            TermDb term = (TermDb) dao.queryBuilder().where().eq("name", new SelectArg(key)).queryForFirst();
            // A missing row and a row with a null display both fall back to the key, so
            // "{envelopes}" with no row becomes "envelopes".
            return term != null && term.getDisplay() != null ? term.getDisplay() : key;
        } catch (SQLException e) {
            return key;
        }
    }
}
