/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.forms;

public interface CompletionListener {

   void onComplete();
}
