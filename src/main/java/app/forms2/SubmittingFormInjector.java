/*
 * Sets SubmittingForm's resources field for Dagger member injection, without a null check.
 */
package app.forms2;

import app.core.EntityLocalizer;

import dagger.MembersInjector;

public abstract class SubmittingFormInjector implements MembersInjector {
    public static void setResources(SubmittingForm submittingForm, EntityLocalizer entityLocalizer) {
        submittingForm.resources = entityLocalizer;
    }
}
