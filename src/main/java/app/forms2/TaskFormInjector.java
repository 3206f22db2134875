/*
 * Static setter that the injection framework calls to give a TaskForm its resources localizer.
 */
package app.forms2;

import app.core.EntityLocalizer;

import dagger.MembersInjector;

public abstract class TaskFormInjector implements MembersInjector {
   public static void injectResources(TaskForm form, EntityLocalizer resources) {
      form.resources = resources;
   }

}
