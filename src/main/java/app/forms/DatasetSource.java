/*
 * Single-method contract that takes a Query and a one-argument function and returns a list.
 */
package app.forms;

import app.query.Query;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface DatasetSource {

   List readQueryDataset(Query query, Function1 function);
}
