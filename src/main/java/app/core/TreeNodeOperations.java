/*
 * Declares operations on a tree of Ticket nodes: moving a ticket relative to a target, and finding
 * children, siblings, item index and descendant counts. It also sets selected ids and checks
 * readiness and whether the root is empty.
 */
package app.core;

import app.envelope.Ticket;
import app.model.AttachmentParent;

import java.util.List;

public interface TreeNodeOperations {
    public void move(Ticket ticket, Ticket target);

    public int indexOfItem(AttachmentParent item);

    public boolean isRootEmpty();

    public void setSelectedIds(Integer[] ids);

    public boolean isReady();

    public int countDescendants(int id);

    public Ticket[] getChildrenOf(Integer id);

    public List listSiblings(Ticket ticket);
}
