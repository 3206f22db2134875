/*
 * Single-method callback that receives a name and a value as strings.
 */
package app.forms;

public interface ResultListener {

   void onResult(String name, String value);
}
