/*
 * Static setter that the injection framework calls to give an ApprovalForm its resources
 * localizer.
 */
package app.forms2;

import app.core.EntityLocalizer;

import dagger.MembersInjector;

public abstract class ApprovalFormInjector implements MembersInjector {
   public static void injectResources(ApprovalForm form, EntityLocalizer resources) {
      form.resources = resources;
   }

}
