/*
 * Adds no members of its own; it inherits BaseFormFieldMapper's behaviour and carries the
 * SyncMarker type.
 */
package app.timesheet;

import app.core.SyncMarker;

public final class DefaultBaseUseCase extends BaseFormFieldMapper implements SyncMarker {
}
