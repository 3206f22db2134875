/*
 * Abstract subclass of BaseModel that adds no members.
 */
package model;

public abstract class PrimaryModel extends BaseModel {
}
