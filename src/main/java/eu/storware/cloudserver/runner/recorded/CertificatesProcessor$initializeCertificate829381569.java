/*
 * Reads the quarkus.tls config mapping and hands it to a CertificateRecorder. It then validates
 * certificates using an empty set of provider bucket names, the value stored under proxykey152 and
 * the shutdown context. Only after that does it publish the recorder's supplier under proxykey156,
 * so if validateCertificates throws, proxykey156 is never stored.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate829381569 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        Object tlsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");

        RuntimeValue runtimeValue = new RuntimeValue<>(tlsConfig);

        CertificateRecorder certificateRecorder = new CertificateRecorder(runtimeValue);

        // This set stays empty, so no provider bucket names reach validation.
        Set providerBucketNames = new HashSet<>();

        // Both values are read just before use and cast inline at the call, and proxykey152 must
        // already be stored by an earlier task.
        Object vertx = startupContext.getValue("proxykey152");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");

        certificateRecorder.validateCertificates(providerBucketNames, ((RuntimeValue) vertx), ((ShutdownContext) shutdownContext));
        startupContext.putValue("proxykey156", certificateRecorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
