/*
 * Immutable holder of nineteen G_2 style values, one per named role, supplied together through the
 * constructor and read back through getters. Each constructor argument is passed to n_2.k with its
 * parameter name before any field is set, so the fields are assigned only after all nineteen calls
 * return. Getters return the stored instances themselves, and eleven of the roles have one.
 */
package openair.ui.theme;

import u0.G_2;

import y6.n_2;

public final class AppTypography {

    private final G_2 largeTitle;

    private final G_2 mediumTitle;

    private final G_2 title1;

    private final G_2 title2;

    private final G_2 title3;

    private final G_2 title4;

    private final G_2 title5;

    private final G_2 headline;

    private final G_2 body;

    private final G_2 callout;

    private final G_2 subhead;

    private final G_2 footnote;

    private final G_2 caption1;

    private final G_2 caption2;

    private final G_2 captionCompact1;

    private final G_2 captionCompact2;

    private final G_2 headlineSmall;

    private final G_2 bodyLarge;

    private final G_2 labelMedium;

    /**
     * All arguments are positional and share the type G_2, so swapping two of them still compiles
     * and silently gives a role the wrong style; callers must keep exactly this order.
     */
    public AppTypography(G_2 largeTitle, G_2 mediumTitle, G_2 title1, G_2 title2, G_2 title3, G_2 title4, G_2 title5, G_2 headline, G_2 body, G_2 callout, G_2 subhead, G_2 footnote, G_2 caption1, G_2 caption2, G_2 captionCompact1, G_2 captionCompact2, G_2 headlineSmall, G_2 bodyLarge, G_2 labelMedium) {
        n_2.k(largeTitle, "largeTitle");
        n_2.k(mediumTitle, "mediumTitle");
        n_2.k(title1, "title1");
        n_2.k(title2, "title2");
        n_2.k(title3, "title3");
        n_2.k(title4, "title4");
        n_2.k(title5, "title5");
        n_2.k(headline, "headline");
        n_2.k(body, "body");
        n_2.k(callout, "callout");
        n_2.k(subhead, "subhead");
        n_2.k(footnote, "footnote");
        n_2.k(caption1, "caption1");
        n_2.k(caption2, "caption2");
        n_2.k(captionCompact1, "captionCompact1");
        n_2.k(captionCompact2, "captionCompact2");
        n_2.k(headlineSmall, "headlineSmall");
        n_2.k(bodyLarge, "bodyLarge");
        n_2.k(labelMedium, "labelMedium");
        // Every field is final and assigned only here, in the same order as the parameters.
        this.largeTitle = largeTitle;
        this.mediumTitle = mediumTitle;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.headline = headline;
        this.body = body;
        this.callout = callout;
        this.subhead = subhead;
        this.footnote = footnote;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.captionCompact1 = captionCompact1;
        this.captionCompact2 = captionCompact2;
        this.headlineSmall = headlineSmall;
        this.bodyLarge = bodyLarge;
        this.labelMedium = labelMedium;
    }

    /**
     * Each getter returns the field as stored, with no copy or fallback value.
     */
    public final G_2 getBodyLarge() {
        return this.bodyLarge;
    }

    public final G_2 getCallout() {
        return this.callout;
    }

    public final G_2 getCaption1() {
        return this.caption1;
    }

    public final G_2 getCaption2() {
        return this.caption2;
    }

    public final G_2 getHeadlineSmall() {
        return this.headlineSmall;
    }

    public final G_2 getLabelMedium() {
        return this.labelMedium;
    }

    public final G_2 getMediumTitle() {
        return this.mediumTitle;
    }

    public final G_2 getSubhead() {
        return this.subhead;
    }

    public final G_2 getTitle2() {
        return this.title2;
    }

    public final G_2 getTitle3() {
        return this.title3;
    }

    public final G_2 getTitle5() {
        return this.title5;
    }
}
