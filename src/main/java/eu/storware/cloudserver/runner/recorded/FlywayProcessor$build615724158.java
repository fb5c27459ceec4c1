/*
 * A startup step that tells Flyway which migration scripts the application holds: one V1__init.sql
 * under db/objects and one under db/metadata. The set of Java migrations is empty, and each of the
 * two datasources gets an empty callback list. Nothing is stored in the startup context.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hands Flyway the application's migration files, one folder a datasource; there are no Java
 * migrations and no callbacks.
 */
public class FlywayProcessor$build615724158 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // This step needs no runtime settings, so the RuntimeValue is empty.
        FlywayRecorder flywayRecorder = new FlywayRecorder(new RuntimeValue<>());
        Set migrationFiles = new HashSet();
        migrationFiles.add("db/objects/V1__init.sql");
        migrationFiles.add("db/metadata/V1__init.sql");
        flywayRecorder.setApplicationMigrationFiles(migrationFiles);
        flywayRecorder.setApplicationMigrationClasses(new HashSet());
        Map callbackClasses = new HashMap();
        // Keyed by datasource name; these names must match the ones the createBeans and
        // startActions steps use.
        callbackClasses.put("metadata", Collections.emptyList());
        callbackClasses.put("objects", Collections.emptyList());
        flywayRecorder.setApplicationCallbackClasses(callbackClasses);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
