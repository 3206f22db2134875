/*
 * Builds the navigation action from the detail screen to the attachment edit screen. Setters store
 * the three arguments in a map and return the same object for chaining. getArguments copies them
 * into a Bundle, filling any unset one with "" or 0, and getActionId names the navigation action.
 * equals and hashCode compare the stored arguments together with the action id.
 */
package com.oracle.openair.android.ui.expense.attachments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.oracle.openair.android.R;

import java.util.HashMap;

/**
 * Only a static factory; instances of the nested action are built through it.
 */
public abstract class AttachmentDetailFragmentDirections {

    public static ActionAttachmentDetailFragmentToAttachmentEditFragment actionAttachmentDetailFragmentToAttachmentEditFragment() {
        return new ActionAttachmentDetailFragmentToAttachmentEditFragment();
    }

    public static class ActionAttachmentDetailFragmentToAttachmentEditFragment implements NavDirections {
        /**
         * Keyed by argument name; a key exists only after its setter ran.
         */
        private final HashMap arguments;

        private ActionAttachmentDetailFragmentToAttachmentEditFragment() {
            this.arguments = new HashMap();
        }

        /**
         * Null is rejected with IllegalArgumentException; any string, including "", is accepted.
         */
        public ActionAttachmentDetailFragmentToAttachmentEditFragment setImgPath(String imgPath) {
            if (imgPath == null) {
                throw new IllegalArgumentException("Argument \"imgPath\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("imgPath", imgPath);
                return this;
            }
        }

        public ActionAttachmentDetailFragmentToAttachmentEditFragment setParentId(String parentId) {
            if (parentId == null) {
                throw new IllegalArgumentException("Argument \"parentId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("parentId", parentId);
                return this;
            }
        }

        /**
         * Stored boxed as an Integer.
         */
        public ActionAttachmentDetailFragmentToAttachmentEditFragment setAttachmentId(int attachmentId) {
            this.arguments.put("attachmentId", attachmentId);
            return this;
        }

        /**
         * Example: after only setImgPath("a.jpg"), the bundle holds imgPath "a.jpg", parentId ""
         * and attachmentId 0.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("imgPath")) {
                __result.putString("imgPath", (String) this.arguments.get("imgPath"));
            } else {
                __result.putString("imgPath", "");
            }
            if (this.arguments.containsKey("parentId")) {
                __result.putString("parentId", (String) this.arguments.get("parentId"));
            } else {
                __result.putString("parentId", "");
            }
            if (this.arguments.containsKey("attachmentId")) {
                __result.putInt("attachmentId", (Integer) this.arguments.get("attachmentId"));
            } else {
                __result.putInt("attachmentId", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_attachmentDetailFragment_to_attachmentEditFragment;
        }

        public String getImgPath() {
            return (String) arguments.get("imgPath");
        }

        public String getParentId() {
            return (String) arguments.get("parentId");
        }

        /**
         * Requires setAttachmentId to have been called, since unboxing a missing value throws
         * NullPointerException; equals, hashCode and toString call this too.
         */
        public int getAttachmentId() {
            return (Integer) arguments.get("attachmentId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAttachmentDetailFragmentToAttachmentEditFragment that = (ActionAttachmentDetailFragmentToAttachmentEditFragment) object;
            // Key presence is compared before values, so an unset argument never equals a set one.
            if (arguments.containsKey("imgPath") != that.arguments.containsKey("imgPath")) {
                return false;
            }
            if (getImgPath() != null ? !getImgPath().equals(that.getImgPath()) : that.getImgPath() != null) {
                return false;
            }
            if (arguments.containsKey("parentId") != that.arguments.containsKey("parentId")) {
                return false;
            }
            if (getParentId() != null ? !getParentId().equals(that.getParentId()) : that.getParentId() != null) {
                return false;
            }
            if (arguments.containsKey("attachmentId") != that.arguments.containsKey("attachmentId")) {
                return false;
            }
            if (getAttachmentId() != that.getAttachmentId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: both strings null and attachment id 5 give 31, 961, then 29796, then 923676
            // plus the action id.
            int result = 1;
            result = 31 * result + (getImgPath() != null ? getImgPath().hashCode() : 0);
            result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
            result = 31 * result + getAttachmentId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAttachmentDetailFragmentToAttachmentEditFragment(actionId=" + getActionId() + "){"
                    + "imgPath=" + getImgPath()
                    + ", parentId=" + getParentId()
                    + ", attachmentId=" + getAttachmentId()
                    + "}";
        }
    }
}
