package flags;

/**
 * The permission flags of a company or user, as a set of named settings.
 */
public final class FlagSettings {
}
