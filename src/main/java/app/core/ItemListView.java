/*
 * Declares an attachment list view on top of FormRuleSet. It covers loading thumbnails, naming,
 * selecting, inserting, swapping and removing items, reading Attachment items and their labels,
 * uploading files, and showing errors or messages. Single items are addressed by int position,
 * while bulk selection and deletion take an Integer array. Thumbnail loading, deletion and upload
 * declare IOException, so callers of those three must handle I/O failure.
 */
package app.core;

import android.graphics.Bitmap;

import app.model.AttachmentEntityType;
import app.model.AttachmentParent;

import app.envelope.Attachment;

import app.model2.AttachmentQueueItem;

import app.timecard.forms.FormRuleSet;

import com.oracle.openair.mobile.FormName;

import java.io.IOException;
import java.util.List;

public interface ItemListView extends FormRuleSet {
    String normalizeText(String attachmentLabel);
    Bitmap loadThumbnail(int position, AttachmentEntityType attachmentEntityType) throws IOException;
    void clearItems();
    void setItemName(int idx, String label);
    FormName getFormName(String action);
    void setTitle(String title);
    boolean isItemSelected(int position);
    List getItems();
    String getItemLabel(int position);
    Attachment getItem(int position);
    List getItemsByName(String name);
    void refreshItems();
    void removeItem(int index);
    void selectItems(Integer[] items);
    boolean matchesFilter(AttachmentEntityType selectedType, int messageSource);
    void closeView();
    String getAttachmentName(int selectedParentId);
    void showError(String message);
    boolean deleteAttachments(Integer[] items) throws IOException;
    boolean isAttachmentPresent(int attachExists);
    String formatMessage(int eventType, int itemTypeDesc, AttachmentEntityType att);
    boolean hasListItems(List str);
    void showMessage(String message);
    void addItem(AttachmentQueueItem image);
    void uploadFile(String filepath) throws IOException;
    boolean isValidIndex(int position);
    void swapItems(AttachmentParent position, AttachmentParent other);
    int insertItem(int position, String name, int index, AttachmentParent parent);
}
