/*
 * Looks up one project by id, a default project, or the full list.
 */
package app.forms;

import java.util.List;

import app.model2.UserInfo;

public interface ProjectDao {
    UserInfo getProject(int id);

    UserInfo getDefaultProject();

    List getProjects();
}
