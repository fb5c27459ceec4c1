/*
 * Reads the runtime datasource settings under the quarkus.datasource prefix and wraps them for an
 * AgroalRecorder. It then publishes two suppliers for each of the two named datasources, metadata
 * and objects, into the StartupContext: one that checks whether the datasource is active and one
 * for the datasource itself. Later startup tasks read these suppliers back by the same string
 * keys, so those keys must match exactly.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans121882814 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        // deploy records the step name first, so a failure inside deploy_0 can be reported against
        // it. The array passed in is always empty and recordedArray is never read.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Both mapping types bind the same quarkus.datasource prefix, so a single set of
        // properties feeds both RuntimeValue holders.
        Object dataSourcesRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        Object dataSourcesJdbcRuntimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");

        RuntimeValue dataSourcesRuntimeConfigValue = new RuntimeValue<>(dataSourcesRuntimeConfig);
        RuntimeValue dataSourcesJdbcRuntimeConfigValue = new RuntimeValue<>(dataSourcesJdbcRuntimeConfig);

        AgroalRecorder agroalRecorder = new AgroalRecorder(dataSourcesRuntimeConfigValue, dataSourcesJdbcRuntimeConfigValue);

        // The two datasources are registered in the same order, with an active-check supplier
        // first and then the datasource supplier, each under its own key.
        startupContext.putValue("proxykey103", agroalRecorder.agroalDataSourceCheckActiveSupplier("metadata"));
        // One empty Optional is shared by both datasource suppliers, while each call gets its own
        // fresh empty map.
        Optional otelEnabled = Optional.empty();
        startupContext.putValue("proxykey105", agroalRecorder.agroalDataSourceSupplier("metadata", otelEnabled, new HashMap<>()));
        startupContext.putValue("proxykey106", agroalRecorder.agroalDataSourceCheckActiveSupplier("objects"));
        startupContext.putValue("proxykey107", agroalRecorder.agroalDataSourceSupplier("objects", otelEnabled, new HashMap<>()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
