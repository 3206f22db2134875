/*
 * Declares storage for form attachments and their parent items. It covers parsing key names into a
 * FormName, insert and lookup, row-indexed save, update, delete and swap, cache copy and clear,
 * and building a RestResponse report from selected ids. deleteById is the only method that
 * declares a checked exception, so its callers must catch it or pass it on.
 */
package app.forms;

import app.envelope.Attachment;
import app.model.AttachmentParent;
import app.rest.RestResponse;

import com.oracle.openair.mobile.FormName;

import java.io.File;
import java.util.List;

public interface FormDataStore {

   FormName parseFormName(String keyName);

   void insertItem(Attachment item);

   void clearCache(String keyName);

   boolean removeAll(Integer[] itemIds);

   boolean isLocked(int itemId);

   boolean supportsForm(FormName form);

   void saveRow(int rowIndex, AttachmentParent item, String name);

   boolean updateRow(int rowIndex, AttachmentParent item);

   int countRows(AttachmentParent item);

   void commit();

   void setLabel(int groupId, String name);

   void deleteById(int groupId) throws Exception;

   List listFor(String keyName);

   List findAllFor(String keyName);

   void clearFor(String keyName);

   List listByName(String keyName);

   List queryFor(String keyName);

   void flush();

   Attachment findItem(Integer groupId);

   File copyToCache(File file);

   void reset();

   boolean exists2(Attachment form);

   void deleteRow(int rowIndex);

   void swapRows(AttachmentParent firstItem, AttachmentParent secondItem);

   int indexOf(Attachment item);

   boolean hasAny(Integer[] keyNames);

   String getKeyFor(Attachment attachment);

   boolean hasAllIds(Integer[] groupIds);

   RestResponse buildReport(List<Integer> reportItems, AttachmentParent formDefinition);

   List getAll();

   void replaceAll(List forms);
}
