/*
 * JSON body for creating a task; its path is stored with no validation.
 */
package eu.storware.cloudserver.dto;

/**
 * A task stores the given path among the stored paths.
 */
public class CreateTaskRequest {

    public String path;
}
