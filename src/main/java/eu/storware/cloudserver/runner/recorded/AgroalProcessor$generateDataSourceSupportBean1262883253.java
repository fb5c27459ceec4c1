/*
 * Describes two SQLite datasources, metadata and objects, and publishes one
 * AgroalDataSourceSupport supplier for them under proxykey110. No runtime config is read here, so
 * the recorder receives two empty RuntimeValue holders and only dataSourceSupportSupplier is
 * called on it.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        RuntimeValue dataSourcesRuntimeConfigValue = new RuntimeValue<>();
        RuntimeValue dataSourcesJdbcRuntimeConfigValue = new RuntimeValue<>();

        AgroalRecorder agroalRecorder = new AgroalRecorder(dataSourcesRuntimeConfigValue, dataSourcesJdbcRuntimeConfigValue);

        Map entries = new HashMap<>();
        // A single empty Optional serves as the version for both entries.
        Optional dbVersion = Optional.empty();
        // Each Entry pairs the datasource name with the sqlite kind, no version, the
        // org.sqlite.JDBC driver class and a false flag. The map key repeats the name given to the
        // Entry.
        Object metadataEntry = new AgroalDataSourceSupport.Entry("metadata", "sqlite", dbVersion, "org.sqlite.JDBC", false);
        entries.put("metadata", metadataEntry);
        Object objectsEntry = new AgroalDataSourceSupport.Entry("objects", "sqlite", dbVersion, "org.sqlite.JDBC", false);
        entries.put("objects", objectsEntry);

        // The two false flags and the two-entry map are fixed, so adding a datasource means adding
        // another Entry above.
        startupContext.putValue("proxykey110", agroalRecorder.dataSourceSupportSupplier(new AgroalDataSourceSupport(false, false, entries)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
