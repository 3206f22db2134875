/*
 * Holds a single int constant, resourceId, with no other members or behavior.
 */
package app.resources2;

public abstract class ResourceIds {

	public static final int resourceId = 2131362999;
}
