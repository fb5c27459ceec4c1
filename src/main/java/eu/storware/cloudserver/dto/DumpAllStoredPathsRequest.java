/*
 * JSON body holding the file path that PurgeController writes the stored paths to.
 */
package eu.storware.cloudserver.dto;

/**
 * The file that every stored path is written to.
 */
public class DumpAllStoredPathsRequest {

    public String path;
}
