/*
 * Assigns a RecordView as a DecimalField's constantsRepository.
 */
package app.model2;

import app.forms.RecordView;

public abstract class ProjectRefs implements K5.b_2 {
    public static void setRef(DecimalField instance, RecordView recordView) {
        instance.constantsRepository = recordView;
    }
}
