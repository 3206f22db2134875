/*
 * Contract for turning term templates and entity keys into the company's display terms.
 */
package app.terms;

/**
 * The company's own terms for entities: expands the term templates in a text and gives the term
 * for an entity key such as "timesheet" or "envelopes".
 */
public interface TermsProvider {
    String expandTemplate(String text);

    String lookupTerm(String key);
}
