/*
 * Passes a new ApplicationImpl and the raw command-line arguments to the Quarkus lifecycle
 * manager, leaving both optional arguments null.
 */
package eu.storware.cloudserver.runner;

import io.quarkus.runtime.ApplicationLifecycleManager;

/**
 * The program's entry point: runs the application until it is stopped.
 */
public class Main {

    public static void main(String... args) {
        ApplicationLifecycleManager.run(new ApplicationImpl(), null, null, args);
    }
}
