/*
 * Implements ItemListView over a FormDataStore of Attachment records, a MediaStore2 for files and
 * bitmaps, and an EntityCache that is checked for per-attachment sync errors. Most methods look up
 * attachments by index, parent id or name through the store and pass the result to a single store
 * call. Deletion gathers each attachment's store key first and then removes the files at those
 * keys from disk. Thumbnail and placeholder methods keep only attachments that
 * MediaStore2.isDownloadable accepts, and they pick a bitmap source by whether the file name has
 * an entry or is cached. The three dependencies are public fields set after construction, and each
 * of the three getters throws while its field is still null.
 */
package app.timesheet;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import app.core.EntityCache;
import app.core.ItemListView;
import app.data.contracts.MediaStore2;
import app.di.ComponentRegistry;
import app.envelope.Attachment;
import app.forms.FormDataStore;
import app.model.AttachmentEntityType;
import app.model.AttachmentParent;
import app.model.AttachmentThumbnail;
import app.model2.AttachmentIdsKt;
import app.model2.AttachmentQueueItem;
import app.model2.SyncStatus;
import app.util.StringUtilsKt;

import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentController implements ItemListView {
    /**
     * Set by ComponentRegistry in the constructor or by AttachmentControllerFactory, as are the
     * two fields below; code reads them only through the matching getters.
     */
    public MediaStore2 attachmentFileUseCase;

    public FormDataStore attachmentRepository;

    public EntityCache synchronizationErrorUseCase;

    /**
     * Dependencies are injected only when a ComponentRegistry instance exists; otherwise the
     * fields stay null and any getter throws until they are set elsewhere. formatMessage and
     * loadThumbnail create fresh controllers, so those controllers depend on this path.
     */
    public AttachmentController() {
        ComponentRegistry componentRegistry = ComponentRegistry.Companion.getInstance();
        if (componentRegistry != null) {
            componentRegistry.inject(this);
        }
    }

    /**
     * A path that MediaStore2 has an entry for is decoded through its Uri. Any other path is
     * loaded as a thumbnail scaled to the full device screen size read from Resources.getSystem,
     * for example 1080 by 2340 on such a display, with 1 as the last argument.
     */
    private final Bitmap loadBitmap(String path) {
        return getAttachmentFileUseCase().hasEntry(path) ? getAttachmentFileUseCase().loadBitmapFromUri(Uri.parse(path)) : getAttachmentFileUseCase().loadScaledThumbnail(path, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels, 1);
    }

    /**
     * Returns the bitmap of the first downloadable attachment under the parent's info id whose
     * file name has a MediaStore2 entry or is cached. Returns null when no attachment qualifies or
     * the chosen one has no file Uri.
     */
    private final Bitmap loadPreviewImage(AttachmentParent attachmentParent) {
        Object obj;
        List<Attachment> itemsByName = getItemsByName(AttachmentIdsKt.formatInfoId(attachmentParent));
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : itemsByName) {
            if (getAttachmentFileUseCase().isDownloadable((Attachment) obj2)) {
                arrayList.add(obj2);
            }
        }
        // The loop stops at the first match; if iteration ends without one, obj is set to null so
        // that no attachment is used.
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Attachment attachment = (Attachment) obj;
            if (getAttachmentFileUseCase().hasEntry(attachment.getFileName()) || getAttachmentFileUseCase().isCached(attachment.getFileName())) {
                break;
            }
        }
        Attachment attachment2 = (Attachment) obj;
        String fileUri = attachment2 != null ? attachment2.getFileUri() : null;
        if (fileUri != null) {
            return loadBitmap(fileUri);
        }
        return null;
    }

    /**
     * With a non-empty parentId, the ids of every stored attachment are first passed to removeAll.
     * After that, the attachments queryFor returns for parentId are deleted, except those that
     * EntityCache reports as having an attachment sync error. With an empty parentId, every
     * attachment queryFor returns goes to deleteAttachments without the sync-error check.
     */
    @Override // app.core.ItemListView
    public void uploadFile(String parentId) throws IOException {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        if (parentId.length() > 0) {
            List<Attachment> storedAttachments = getAttachmentRepository().getAll();
            FormDataStore attachmentRepository = getAttachmentRepository();
            ArrayList arrayList = new ArrayList(l6.s_2.w(storedAttachments, 10));
            Iterator<Attachment> it = storedAttachments.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(it.next().getId()));
            }
            // removeAll runs before queryFor, so the query sees the store after that call.
            attachmentRepository.removeAll((Integer[]) arrayList.toArray(new Integer[0]));
            List<Attachment> attachmentsToDelete = getAttachmentRepository().queryFor(parentId);
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : attachmentsToDelete) {
                // Attachments with a recorded sync error are kept out of the deletion.
                if (!getSynchronizationErrorUseCase().contains(EntityType.attachment, ((Attachment) obj).getId())) {
                    arrayList2.add(obj);
                }
            }
            ArrayList arrayList3 = new ArrayList(l6.s_2.w(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList3.add(Integer.valueOf(((Attachment) it2.next()).getId()));
            }
            deleteAttachments((Integer[]) arrayList3.toArray(new Integer[0]));
            return;
        }
        List<Attachment> attachmentsToDelete2 = getAttachmentRepository().queryFor(parentId);
        ArrayList arrayList4 = new ArrayList(l6.s_2.w(attachmentsToDelete2, 10));
        Iterator<Attachment> it3 = attachmentsToDelete2.iterator();
        while (it3.hasNext()) {
            arrayList4.add(Integer.valueOf(it3.next().getId()));
        }
        deleteAttachments((Integer[]) arrayList4.toArray(new Integer[0]));
    }

    @Override // app.core.ItemListView
    public boolean isAttachmentPresent(int index) {
        return getAttachmentRepository().isLocked(index);
    }

    /**
     * Returns the store key of the attachment at index, or an empty string when no attachment is
     * found or the key is null. deleteAttachments uses the same key as a file path.
     */
    @Override // app.core.ItemListView
    public String getAttachmentName(int index) {
        Attachment attachment = getAttachmentRepository().findItem(index);
        String name = attachment != null ? getAttachmentRepository().getKeyFor(attachment) : null;
        return name == null ? "" : name;
    }

    /**
     * Treats path as a file path. It asks the store's copyToCache for a second File derived from
     * it, then deletes both files by canonical path. A null path does nothing. The second File is
     * obtained before the original is deleted. The results of delete are ignored, and
     * getCanonicalFile can throw IOException.
     */
    public void deleteAttachmentFiles(String path) throws IOException {
        if (path != null) {
            File file = new File(path);
            File previewFile = getAttachmentRepository().copyToCache(file);
            file.getCanonicalFile().delete();
            previewFile.getCanonicalFile().delete();
        }
    }

    public final MediaStore2 getAttachmentFileUseCase() {
        MediaStore2 mediaStore2 = this.attachmentFileUseCase;
        if (mediaStore2 != null) {
            return mediaStore2;
        }
        // Kotlin's throwUninitializedPropertyAccessException always throws, so the return null
        // after it is never reached. The same holds in the two getters below.
        Intrinsics.throwUninitializedPropertyAccessException("attachmentFileUseCase");
        return null;
    }

    public final FormDataStore getAttachmentRepository() {
        FormDataStore formDataStore = this.attachmentRepository;
        if (formDataStore != null) {
            return formDataStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentRepository");
        return null;
    }

    public final EntityCache getSynchronizationErrorUseCase() {
        EntityCache entityCache = this.synchronizationErrorUseCase;
        if (entityCache != null) {
            return entityCache;
        }
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationErrorUseCase");
        return null;
    }

    /**
     * Collects the store keys of the attachments found for ids, then calls hasAny(ids). Only when
     * hasAny returns true are the files at non-empty keys removed with deleteAttachmentFiles. An
     * id with no attachment adds no key. The returned flag is hasAny's result, whatever happened
     * to the files.
     */
    @Override // app.core.ItemListView
    public boolean deleteAttachments(Integer[] ids) throws IOException {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ArrayList arrayList = new ArrayList();
        for (int i : ids) {
            Attachment attachment = getAttachmentRepository().findItem(i);
            if (attachment != null) {
                arrayList.add(getAttachmentRepository().getKeyFor(attachment));
            }
        }
        // Keys are read before this call, so the lookups see the store as it was before hasAny
        // ran.
        boolean deleted = getAttachmentRepository().hasAny(ids);
        if (deleted) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((String) next).length() > 0) {
                    arrayList2.add(next);
                }
            }
            ArrayList arrayList3 = new ArrayList(l6.s_2.w(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                deleteAttachmentFiles((String) it2.next());
                arrayList3.add(Unit.INSTANCE);
            }
        }
        return deleted;
    }

    @Override // app.core.ItemListView
    public FormName getFormName(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        return getAttachmentRepository().parseFormName(parentId);
    }

    /**
     * Builds a placeholder name from the count i. A count of 0 gives no_file_placeholder, and any
     * value other than 0 or 1 gives generic_3_files_placeholder. A count of 1 inspects the
     * attachment found under the type prefix plus i2. For that attachment, documents use their
     * lowercased extension, files with a MediaStore2 entry use image, and others use generic. The
     * suffix _enabled is added when the attachment is downloadable, so a downloadable document
     * report.docx gives doc_placeholder_enabled.
     */
    @Override // app.core.ItemListView
    public String formatMessage(int i, int i2, AttachmentEntityType type) {
        String str;
        Intrinsics.checkNotNullParameter(type, "type");
        if (i != 0) {
            if (i != 1) {
                return "generic_3_files_placeholder";
            }
            // A fresh controller does this lookup, relying on its own constructor injection. When
            // no attachment exists under that name, the result is no_file_placeholder.
            Attachment attachment = (Attachment) l6.s_2.a0(new AttachmentController().getItemsByName(AttachmentIdsKt.prefixOf(type) + i2));
            if (attachment == null) {
                return "no_file_placeholder";
            }
            String normalizeText = new AttachmentController().normalizeText(attachment.getFileName());
            if (getAttachmentFileUseCase().isDocument(attachment.getFileName())) {
                // docx and xlsx are cut to their first three characters, so report.docx yields
                // doc_placeholder.
                if (Intrinsics.areEqual(normalizeText, "docx") || Intrinsics.areEqual(normalizeText, "xlsx")) {
                    normalizeText = normalizeText.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(normalizeText, "this as java.lang.String…ing(startIndex, endIndex)");
                }
                str = StringUtilsKt.lowercaseDefault(normalizeText) + "_placeholder";
            } else if (getAttachmentFileUseCase().hasEntry(attachment.getFileName())) {
                str = "image_placeholder";
            } else {
                str = "generic_placeholder";
            }
            if (getAttachmentFileUseCase().isDownloadable(attachment)) {
                return str + "_enabled";
            }
            return str;
        }
        return "no_file_placeholder";
    }

    /**
     * Orders data by ascending attachment id with AttachmentIdComparator, then calls the store's
     * indexOf for each attachment in that order. The result is always true.
     */
    @Override // app.core.ItemListView
    public boolean hasListItems(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        List sortedWith = (List) l6.s_2.w0(data, new AttachmentIdComparator());
        Iterator it = sortedWith.iterator();
        while (it.hasNext()) {
            getAttachmentRepository().indexOf((Attachment) it.next());
        }
        return true;
    }

    /**
     * Counts the attachments listed under the parent's info id, which is the same id
     * loadPreviewImage searches.
     */
    @Override // app.core.ItemListView
    public int countEntries(AttachmentParent attachmentParent) {
        Intrinsics.checkNotNullParameter(attachmentParent, "attachmentParent");
        return getAttachmentRepository().listByName(AttachmentIdsKt.formatInfoId(attachmentParent)).size();
    }

    /**
     * Clears the store cache for parentId first. When the id's type is not a ticket draft, only
     * clearFor runs, through showMessage. For ticket drafts, attachments in status oatSyncFromPC
     * are set back to oatNotSync and reinserted, and then the ids of every attachment listFor
     * returns are passed to hasAny.
     */
    @Override // app.core.ItemListView
    public void showError(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        getAttachmentRepository().clearCache(parentId);
        if (!AttachmentIdsKt.typeFromId(parentId).isTicketDraft()) {
            showMessage(parentId);
            return;
        }
        List<Attachment> attachments = getAttachmentRepository().listByName(parentId);
        ArrayList arrayList = new ArrayList();
        for (Object obj : attachments) {
            if (((Attachment) obj).getSyncStatus() == SyncStatus.oatSyncFromPC) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(l6.s_2.w(arrayList, 10));
        for (Attachment attachment : (ArrayList<Attachment>) arrayList) {
            attachment.setSyncStatus(SyncStatus.oatNotSync);
            getAttachmentRepository().insertItem(attachment);
            arrayList2.add(Unit.INSTANCE);
        }
        List<Attachment> localAttachments = getAttachmentRepository().listFor(parentId);
        FormDataStore attachmentRepository = getAttachmentRepository();
        ArrayList arrayList3 = new ArrayList(l6.s_2.w(localAttachments, 10));
        Iterator<Attachment> it = localAttachments.iterator();
        while (it.hasNext()) {
            arrayList3.add(Integer.valueOf(it.next().getId()));
        }
        attachmentRepository.hasAny((Integer[]) arrayList3.toArray(new Integer[0]));
    }

    /**
     * Pairs the placeholder name from formatMessage with a preview bitmap. The bitmap is loaded
     * only when i is 1, the same count for which formatMessage inspects a single attachment.
     */
    @Override // app.core.ItemListView
    public AttachmentThumbnail getFormField(AttachmentParent attachmentParent, int i) {
        Intrinsics.checkNotNullParameter(attachmentParent, "attachmentParent");
        return new AttachmentThumbnail(formatMessage(i, attachmentParent.getParentId(), attachmentParent.getParentType()), i == 1 ? loadPreviewImage(attachmentParent) : null);
    }

    /**
     * Passes to the store's hasAny the ids of all attachments listed under the id built from the
     * parent's type and id; hasAny's boolean result is not kept.
     */
    @Override // app.core.ItemListView
    public void submitForm(AttachmentParent attachmentParent) {
        Intrinsics.checkNotNullParameter(attachmentParent, "attachmentParent");
        List<Attachment> itemsByName = getItemsByName(AttachmentIdsKt.formatId(attachmentParent.getParentType(), attachmentParent.getParentId()));
        FormDataStore attachmentRepository = getAttachmentRepository();
        ArrayList arrayList = new ArrayList(l6.s_2.w(itemsByName, 10));
        for (Attachment attachment : itemsByName) {
            arrayList.add(Integer.valueOf(attachment.getId()));
        }
        attachmentRepository.hasAny((Integer[]) arrayList.toArray(new Integer[0]));
    }

    @Override // app.core.ItemListView
    public void selectItems(Integer[] ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        getAttachmentRepository().hasAllIds(ids);
    }

    @Override // app.core.ItemListView
    public List getItems() {
        return getAttachmentRepository().findAllFor("D%");
    }

    @Override // app.core.ItemListView
    public void setItemName(int i, String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        getAttachmentRepository().setLabel(i, parentId);
    }

    @Override // app.core.ItemListView
    public Attachment getItem(int i) {
        return getAttachmentRepository().findItem(i);
    }

    @Override // app.core.ItemListView
    public List getItemsByName(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        return getAttachmentRepository().listByName(entityId);
    }

    /**
     * Returns false when no attachment is at index. Otherwise it returns the store's exists2
     * answer, the same test setTitle uses to decide which attachments to remove.
     */
    @Override // app.core.ItemListView
    public boolean isItemSelected(int i) {
        Attachment attachment = getAttachmentRepository().findItem(i);
        if (attachment != null) {
            return getAttachmentRepository().exists2(attachment);
        }
        return false;
    }

    @Override // app.core.ItemListView
    public void showMessage(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        getAttachmentRepository().clearFor(parentId);
    }

    @Override // app.core.ItemListView
    public void clearItems() {
        getAttachmentRepository().flush();
    }

    @Override // app.core.ItemListView
    public void addItem(AttachmentQueueItem attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        getAttachmentRepository().replaceAll(l6.s_2.e(attachment));
    }

    @Override // app.core.ItemListView
    public void refreshItems() {
        getAttachmentRepository().commit();
    }

    @Override // app.core.ItemListView
    public void removeItem(int index) {
        getAttachmentRepository().deleteRow(index);
    }

    /**
     * Returns an empty string when no attachment is found or its file name is null.
     */
    @Override // app.core.ItemListView
    public String getItemLabel(int index) {
        String fileName;
        Attachment attachment = getAttachmentRepository().findItem(index);
        return (attachment == null || (fileName = attachment.getFileName()) == null) ? "" : fileName;
    }

    @Override // app.core.ItemListView
    public void closeView() {
        getAttachmentRepository().reset();
    }

    @Override // app.core.ItemListView
    public boolean isFormSupported(FormName formName) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        return getAttachmentRepository().supportsForm(formName);
    }

    /**
     * True only for the Envelope type with a non-zero count. For example, Envelope with 2 gives
     * true, while Envelope with 0 or any other type gives false.
     */
    @Override // app.core.ItemListView
    public boolean matchesFilter(AttachmentEntityType attachmentEntityType, int i) {
        Intrinsics.checkNotNullParameter(attachmentEntityType, "attachmentEntityType");
        return attachmentEntityType == AttachmentEntityType.Envelope && i != 0;
    }

    /**
     * Returns the text that starts one character after the index the helper reports for "." in
     * filePath. formatMessage compares this result with docx and xlsx.
     */
    @Override // app.core.ItemListView
    public String normalizeText(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        String substring = filePath.substring(H6.m_2.a0(filePath, ".", 0, false, 6, null) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return substring;
    }

    /**
     * Looks up attachments under the type prefix plus j through a fresh controller, keeps the
     * downloadable ones, and returns null if none remain. The first kept attachment's file name
     * picks the decoder: a MediaStore2 entry uses decodeScaledBitmap, a cached file uses
     * loadScaledThumbnail, both at 350 by 350, and anything else gives null. The decoder's key is
     * taken from the kept list through a helper call.
     */
    @Override // app.core.ItemListView
    public Bitmap loadThumbnail(int j, AttachmentEntityType type) throws IOException {
        Intrinsics.checkNotNullParameter(type, "type");
        List<Attachment> itemsByName = new AttachmentController().getItemsByName(AttachmentIdsKt.prefixOf(type) + j);
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : itemsByName) {
            if (getAttachmentFileUseCase().isDownloadable((Attachment) obj2)) {
                arrayList.add(obj2);
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        Iterator it = arrayList.iterator();
        // The list is non-empty at this point, so this throw is not reached.
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        Attachment attachment = (Attachment) it.next();
        if (getAttachmentFileUseCase().hasEntry(attachment.getFileName())) {
            return getAttachmentFileUseCase().decodeScaledBitmap(getAttachmentFileUseCase().getKeyFor((Attachment) l6.s_2.Y(arrayList)), 350, 350);
        }
        if (getAttachmentFileUseCase().isCached(attachment.getFileName())) {
            return getAttachmentFileUseCase().loadScaledThumbnail(getAttachmentFileUseCase().getKeyFor((Attachment) l6.s_2.Y(arrayList)), 350, 350, 1);
        }
        return null;
    }

    /**
     * Uses removeItem to remove every attachment listed under parentId for which the store's
     * exists2 returns false. Attachments that exists2 reports stay.
     */
    @Override // app.core.ItemListView
    public void setTitle(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        List<Attachment> attachments = getAttachmentRepository().listByName(parentId);
        ArrayList arrayList = new ArrayList();
        for (Object obj : attachments) {
            if (!getAttachmentRepository().exists2((Attachment) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(l6.s_2.w(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            removeItem(((Attachment) it.next()).getId());
            arrayList2.add(Unit.INSTANCE);
        }
    }

    /**
     * Returns 0 and changes nothing when no attachment is at index. Otherwise MediaStore2 writes
     * newImageFilePath under the attachment's file name and orientation, and the returned p is
     * passed to updateVersion. A MediaStore2 item is created only when p is positive, and the row
     * for parentInfo is updated whatever p is. The result is p, so a value of 0 or less means no
     * item was created.
     */
    @Override // app.core.ItemListView
    public int insertItem(int index, String newImageFilePath, int orientation, AttachmentParent parentInfo) {
        Intrinsics.checkNotNullParameter(newImageFilePath, "newImageFilePath");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        Attachment attachment = getAttachmentRepository().findItem(index);
        if (attachment == null) {
            return 0;
        }
        int p = getAttachmentFileUseCase().writeFile(new File(newImageFilePath), attachment.getFileName(), orientation, parentInfo);
        getAttachmentFileUseCase().updateVersion(newImageFilePath, p);
        if (p > 0) {
            getAttachmentFileUseCase().createItem(p, parentInfo, getAttachmentFileUseCase().getKeyFor(attachment));
        }
        getAttachmentRepository().updateRow(index, parentInfo);
        return p;
    }

    @Override // app.core.ItemListView
    public void swapItems(AttachmentParent newAttachmentOwner, AttachmentParent oldAttachmentOwner) {
        Intrinsics.checkNotNullParameter(newAttachmentOwner, "newAttachmentOwner");
        Intrinsics.checkNotNullParameter(oldAttachmentOwner, "oldAttachmentOwner");
        getAttachmentRepository().swapRows(newAttachmentOwner, oldAttachmentOwner);
    }

    /**
     * Only an attachment that exists and has size 0 is invalid; a missing attachment counts as
     * valid.
     */
    @Override // app.core.ItemListView
    public boolean isValidIndex(int index) {
        Attachment attachment = getAttachmentRepository().findItem(index);
        if (attachment != null && attachment.getSize() == 0) {
            return false;
        }
        return true;
    }
}
