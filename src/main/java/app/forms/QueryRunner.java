/*
 * Runs a caller-supplied operation through allowMainThreadQueries and returns its result.
 */
package app.forms;

import kotlin.jvm.functions.Function0;

public interface QueryRunner {
    <T> T allowMainThreadQueries(Function0<? extends T> operation);

    default <T> T invoke(Function0<? extends T> operation) {
        return allowMainThreadQueries(operation);
    }

    abstract class DefaultImpls {
        /**
         * Static equivalent of invoke that returns the result untyped.
         */
        public static Object runOperation(QueryRunner runner, Function0 operation) {
            return runner.allowMainThreadQueries(operation);
        }
    }
}
