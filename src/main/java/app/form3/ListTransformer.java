/*
 * Single-method interface that maps one list to another.
 */
package app.form3;

import java.util.List;

public interface ListTransformer {

    List transform(List list);

}
