/*
 * Holds one shared composable, built once in the static initializer from
 * EditorContentLambda.instance through c_2.c, and hands it out via getEditorContent.
 */
package app.ui.timeentry;

import P.c_2;

import kotlin.jvm.functions.Function2;

public final class TimeEntryEditorSingletons {
   public static final TimeEntryEditorSingletons INSTANCE = new TimeEntryEditorSingletons();
   public static Function2 editorContent;

   static {
      editorContent = c_2.c(137891019, false, EditorContentLambda.instance);
   }

   public final Function2 getEditorContent() {
      return editorContent;
   }
}
