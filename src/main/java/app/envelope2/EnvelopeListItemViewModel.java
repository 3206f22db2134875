/*
 * Represents one envelope row in a list. The constructor stores the display flags, runs injection,
 * and then derives the row's status. It also works out whether the row can expand, from widget
 * presence for the envelope's web id and status flag, and whether a permission flag disables
 * cloning. Equality and hashing combine the base class's notion with the header view model and two
 * display flags. createInstance copies the row together with its mutable base-class state, and
 * search keys come from the header details.
 */
package app.envelope2;

import com.oracle.openair.mobile.EntityType;
import app.di.ViewModelRegistry;
import app.envelope.Envelope;
import app.envelope.EnvelopeHeaderDetails;
import app.model2.PermissionFlag;
import app.model2.StatusFlag;
import app.list.BaseListItemViewModel;
import app.model.EntityKind;
import picker.ItemMatcher;
import app.widget.WidgetSuggestions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List item for an envelope; its header view model supplies the searchable values.
 */
public final class EnvelopeListItemViewModel extends BaseListItemViewModel implements ItemMatcher {
    private final Envelope envelope;
    private final boolean embeddedInDetailView;
    private final boolean attachmentIconHidden;
    private final boolean deleteButtonVisible;
    private final EnvelopeHeaderViewModel headerViewModel;
    private final boolean submitEnabled;
    /**
     * True when a widget is present for this envelope; isExpandable returns it directly.
     */
    private final boolean canOpen;
    /**
     * Read from the envelope-clone permission flag at construction; when true, canPerformAction
     * returns false.
     */
    private final boolean cloneDisabled;

    public EnvelopeListItemViewModel(Envelope envelope, boolean embeddedInDetailView, boolean attachmentIconHidden,
            boolean deleteButtonVisible, EnvelopeHeaderViewModel headerViewModel, boolean submitEnabled) {
        // deleteButtonVisible and submitEnabled are also handed to the base class. The id and
        // entity type given here are what hasSameContent compares.
        super(envelope.getId(), EntityType.envelope, deleteButtonVisible, submitEnabled);
        this.envelope = envelope;
        this.embeddedInDetailView = embeddedInDetailView;
        this.attachmentIconHidden = attachmentIconHidden;
        this.deleteButtonVisible = deleteButtonVisible;
        this.headerViewModel = headerViewModel;
        this.submitEnabled = submitEnabled;
        // Injection must come before the lines below, which reach injected services through
        // getProvider and getReadFlagsUseCase.
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }
        StatusFlag.Companion statusFlags = StatusFlag.Companion;
        String statusCode = envelope.getStatus();
        // A null status code is mapped as the empty code rather than being passed to fromCode.
        setStatus(statusFlags.fromCode(statusCode == null ? "" : statusCode));
        WidgetSuggestions widgetSuggestions = getProvider();
        EntityKind entityKind = EntityKind.Envelope;
        int entityId = envelope.getWebIdValue();
        // Like the status line above, a null status code is mapped as an empty code, so an
        // envelope without a status can still be built.
        String requiredStatusCode = statusCode == null ? "" : statusCode;
        // The query uses the envelope's web id, not the id given to the base class, together with
        // the flag of the mapped status.
        canOpen = widgetSuggestions.isWidgetPresent(entityKind, entityId, statusFlags.fromCode(requiredStatusCode).getFlag());
        cloneDisabled = getReadFlagsUseCase().isEditable(PermissionFlag.te_disable_envelope_clone);
    }

    @Override
    public boolean isExpandable() {
        return canOpen;
    }

    public final EnvelopeListItemViewModel copy(Envelope envelope, boolean embeddedInDetailView,
            boolean attachmentIconHidden, boolean deleteButtonVisible, EnvelopeHeaderViewModel headerViewModel,
            boolean submitEnabled) {
        return new EnvelopeListItemViewModel(envelope, embeddedInDetailView, attachmentIconHidden, deleteButtonVisible,
                headerViewModel, submitEnabled);
    }

    public final boolean getEmbeddedInDetailView() {
        return embeddedInDetailView;
    }

    public final Envelope getEnvelope() {
        return envelope;
    }

    public final EnvelopeHeaderViewModel getHeaderViewModel() {
        return headerViewModel;
    }

    @Override
    protected boolean canPerformAction() {
        return super.canPerformAction() && !cloneDisabled;
    }

    @Override
    public BaseListItemViewModel createInstance() {
        // A fresh instance gets only constructor state, so this row's selection, availability,
        // status, pinned and load-mode values are copied across one by one. Any further mutable
        // base-class property would need copying here too.
        BaseListItemViewModel copy = copy(envelope, embeddedInDetailView, attachmentIconHidden, deleteButtonVisible,
                headerViewModel, submitEnabled);
        copy.setSelected(isSelected());
        copy.setAvailable(isAvailable());
        copy.setStatus(getStatus());
        copy.setPinned(isPinned());
        copy.setLoadMode(getLoadMode());
        return copy;
    }

    @Override
    public boolean isSameItem(ItemMatcher otherItem) {
        // Identity for list diffing is full equality, so a change in the header or display flags
        // makes the row count as a different item.
        return equals(otherItem);
    }

    @Override
    public boolean equals(Object other) {
        // Base-class equality is checked first. Envelope, deleteButtonVisible and submitEnabled
        // are not compared here, so two rows that differ only in those are equal whenever the base
        // class agrees.
        if (!super.equals(other)) {
            return false;
        }
        EnvelopeListItemViewModel otherEnvelope = other instanceof EnvelopeListItemViewModel
                ? (EnvelopeListItemViewModel) other
                : null;
        return otherEnvelope != null
                && Objects.equals(headerViewModel, otherEnvelope.headerViewModel)
                && embeddedInDetailView == otherEnvelope.embeddedInDetailView
                && attachmentIconHidden == otherEnvelope.attachmentIconHidden;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes in the same three fields that equals compares, which keeps equal rows at equal
        // hashes. The header view model must be non-null here.
        result = 31 * result + headerViewModel.hashCode();
        result = 31 * result + Boolean.hashCode(embeddedInDetailView);
        result = 31 * result + Boolean.hashCode(attachmentIconHidden);
        return result;
    }

    @Override
    public List<String> getSearchKeys() {
        ArrayList<String> list = new ArrayList<>();
        EnvelopeHeaderDetails model = headerViewModel.getHeader();
        BaseListItemViewModel.SearchKeyCollector companion = BaseListItemViewModel.Companion;
        companion.addSearchKey(list, model.getEnvelopeName());
        companion.addSearchKey(list, model.getClientProject().getText());
        companion.addSearchKey(list, model.getDate());
        // The owner name is searchable only while the row is collapsed, so search matches can
        // change when the row expands.
        if (isCollapsed()) {
            companion.addSearchKey(list, model.getOwnerName());
        }
        // Each tag is added as its own key, after the name, client/project text and date.
        for (String tag : (List<String>) model.getTags()) {
            companion.addSearchKey(list, tag);
        }
        return list;
    }

    @Override
    public boolean hasSameContent(ItemMatcher otherItem) {
        // Content equality covers only id and entity type; an item of any other class never
        // matches.
        BaseListItemViewModel other = otherItem instanceof EnvelopeListItemViewModel
                ? (EnvelopeListItemViewModel) otherItem
                : null;
        return other != null && other.getId() == getId() && other.getEntityType() == getEntityType();
    }

    @Override
    public String toString() {
        return "EnvelopeListItemViewModel(envelope=" + envelope + ", embeddedInDetailView=" + embeddedInDetailView
                + ", attachmentIconHidden=" + attachmentIconHidden + ", deleteButtonVisible=" + deleteButtonVisible
                + ", headerViewModel=" + headerViewModel + ", submitEnabled=" + submitEnabled + ")";
    }
}
