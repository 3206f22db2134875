package app.core2;

import app.forms.CompletionListener;
import com.oracle.openair.android.db.DbHelper;

/**
 * Clears all database tables.
 */
public final class DatabaseCleaner implements CompletionListener {

    /**
     * Clears all tables in the database.
     */
    @Override
    public void onComplete() {
        // Removes the data from every table; nothing is kept on completion.
        DbHelper.Companion.getInstance().clearAllDbTables();
    }
}
