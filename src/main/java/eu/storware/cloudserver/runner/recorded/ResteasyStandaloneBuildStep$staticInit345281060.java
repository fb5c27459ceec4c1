/*
 * Runs once at startup and builds a complete QuarkusResteasyDeployment in code before passing it
 * to the recorder's staticInit. Two config mappings are read first and handed to the recorder's
 * constructor. Then every deployment setting is filled in with fixed values, chiefly the list of
 * provider class names and the list of scanned resource class names. The deployment is handed over
 * only after the last setter, so the recorder sees the full description.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Describes the REST deployment (its providers and the application's six resource classes) and
 * hands it to the recorder under the root path "/api/agent".
 */
public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] recordedArray) {
        // Casting to SmallRyeConfig is needed because getConfigMapping belongs to SmallRye, not to
        // the MicroProfile Config interface; if the active config were another implementation, the
        // cast would throw ClassCastException.
        Object resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        // The HTTP build-time settings are read under the prefix quarkus.http and passed to the
        // recorder beside the RESTEasy Vert.x settings.
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder((ResteasyVertxConfig) resteasyVertxConfig, (VertxHttpBuildTimeConfig) httpBuildTimeConfig, new RuntimeValue<>());

        // Every collection-valued setting below gets a new empty collection rather than null, so
        // no collection field of the deployment is left null.
        QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        deployment.setActualProviderClasses(new ArrayList());
        deployment.setActualResourceClasses(new ArrayList());
        deployment.setAddCharset(true);
        // The base path, result limit, wait time and pool size only concern the async job service,
        // which the next line turns off.
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        deployment.setAsyncJobServiceEnabled(false);
        deployment.setAsyncJobServiceMaxJobResults(100);
        deployment.setAsyncJobServiceMaxWait(300000L);
        deployment.setAsyncJobServiceThreadPoolSize(100);
        deployment.setConstructedDefaultContextObjects(new HashMap());
        deployment.setDefaultContextObjects(new HashMap());
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        deployment.setDisabledProviderClasses(new LinkedHashSet());
        // The injector factory is named by its fully qualified class name as a string, so a typo
        // here is not caught by the compiler and only shows when the class is loaded.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setJndiComponentResources(new ArrayList());
        deployment.setJndiResources(new ArrayList());
        deployment.setLanguageExtensions(new HashMap());
        deployment.setMediaTypeMappings(new HashMap());
        deployment.setProperties(new TreeMap());
        // The initial capacity of 39 equals the number of class names added below, so the list
        // never grows. Entries are plain strings in a raw list, and the list keeps them in the
        // order they are added.
        List providerClasses = new ArrayList(39);
        // Exception mappers, message body readers and writers, filters and features are mixed in
        // one list; RESTEasy tells them apart by the interfaces each class implements once it is
        // loaded.
        providerClasses.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.JsonProcessingExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providerClasses.add("io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.EagerSecurityFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // Adding or removing a provider means editing the list above and, to keep the sizing
        // exact, its capacity.
        deployment.setProviderClasses(providerClasses);
        deployment.setProviders(new ArrayList());
        // With built-in registration off, RESTEasy does not add its default providers on its own,
        // so the providers in use are the ones named in the list above.
        deployment.setRegisterBuiltin(false);
        deployment.setResourceClasses(new ArrayList());
        deployment.setResourceFactories(new ArrayList());
        deployment.setResources(new ArrayList());
        deployment.setScannedJndiComponentResources(new ArrayList());
        deployment.setScannedProviderClasses(new ArrayList());
        // Capacity 6 equals the six resource class names added below.
        List scannedResourceClasses = new ArrayList(6);
        scannedResourceClasses.add("eu.storware.cloudserver.controller.AuthController");
        scannedResourceClasses.add("eu.storware.cloudserver.controller.ProtectedObjectController");
        scannedResourceClasses.add("eu.storware.cloudserver.controller.FeatureToggleController");
        scannedResourceClasses.add("eu.storware.cloudserver.controller.TaskController");
        scannedResourceClasses.add("eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController");
        scannedResourceClasses.add("eu.storware.cloudserver.controller.PurgeController");
        // These names go in as scanned resource classes, while the plain resource class, resource
        // and actual resource lists stay empty, so among the deployment's fields this list alone
        // names the application's endpoints.
        deployment.setScannedResourceClasses(scannedResourceClasses);
        deployment.setScannedResourceClassesWithBuilder(new HashMap());
        // RESTEasy's own role-based security is off, while the providers list above still includes
        // EagerSecurityFilter, SecurityContextFilter and the authentication exception mappers.
        deployment.setSecurityEnabled(false);
        deployment.setUnwrappedExceptions(new ArrayList());
        deployment.setUseContainerFormParams(false);
        deployment.setWiderRequestMatching(false);
        // Called last, after every setter, so the recorder receives the finished deployment
        // together with its root path.
        resteasyStandaloneRecorder.staticInit(deployment, "/api/agent");
    }

    /**
     * Returns a new empty array on each call; deploy passes it straight to deploy_0 as
     * recordedArray.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
