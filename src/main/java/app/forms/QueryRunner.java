package app.forms;

import app.functions.Function0;

/**
 * Runs a database operation, with a variant that allows queries on the main thread.
 */
public interface QueryRunner {
    Object allowMainThreadQueries(Function0 operation);

    Object invoke(Function0 operation);

    abstract class DefaultImpls {
        /**
         * The default runner delegates to allowMainThreadQueries.
         */
        public static Object runOperation(QueryRunner runner, Function0 operation) {
            return runner.allowMainThreadQueries(operation);
        }
    }
}
