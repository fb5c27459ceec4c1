/*
 * Defines a startup task that collects config property descriptions and passes them to the Quarkus
 * ConfigRecorder in a single validation call. deploy records the step name on the StartupContext
 * and then calls deploy_0 with an empty argument array. deploy_0 builds one
 * ConfigValidationMetadata per property, holding the property name, target type name,
 * type-argument list and default value (a string, or null), and adds each to a local HashSet. Only
 * after every entry is added does it call validateConfigProperties. Nothing is kept between runs,
 * because the recorder and the set are created fresh inside deploy_0.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Implements StartupTask, so the Quarkus startup sequence calls deploy with its shared
 * StartupContext rather than application code calling it directly.
 */
public class ConfigBuildStep$validateRuntimeConfigProperty1282080724 implements StartupTask {

    /**
     * Returns a new zero-length array each time; deploy passes it to deploy_0 as the args
     * parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }

    /**
     * Sets the step name before running the step body, so the context already names this step
     * while deploy_0's recorder calls run.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateRuntimeConfigProperty");
        // All recording work is done in deploy_0; deploy only prepares the context and the
        // argument array.
        deploy_0(context, $quarkus$createArray());
    }

    // Registers every runtime config property (name, type, type arguments, default) for validation.
    public void deploy_0(StartupContext context, Object[] args) {
        // A fresh recorder per run; its only use here is the final validateConfigProperties call.
        ConfigRecorder recorder = new ConfigRecorder();
        // A raw HashSet, so iteration order does not follow insertion order and the order of the
        // add calls below does not affect what is passed to the recorder.
        HashSet properties = new HashSet();
        // Scalar types such as boolean, int and String take no type arguments, so they get an
        // immutable empty list; only the two Set-typed entries below build a list with an element.
        List securityEventsEnabledTypeArgs = Collections.emptyList();
        // Constructor arguments are property name, type name, type arguments and default value;
        // null as the last argument means no default is recorded, as here for
        // quarkus.security.events.enabled.
        ConfigRecorder.ConfigValidationMetadata securityEventsEnabled = new ConfigRecorder.ConfigValidationMetadata(
                "quarkus.security.events.enabled", "boolean", securityEventsEnabledTypeArgs, null);
        properties.add(securityEventsEnabled);
        // Defaults are always given as strings regardless of the declared type; "NONE" here is a
        // literal string value for a String-typed property.
        List verifyIssuerTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata verifyIssuer = new ConfigRecorder.ConfigValidationMetadata(
                "mp.jwt.verify.issuer", "java.lang.String", verifyIssuerTypeArgs, "NONE");
        properties.add(verifyIssuer);
        List certificateThumbprintTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata certificateThumbprint = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.verify.certificateThumbprint", "boolean", certificateThumbprintTypeArgs, "false");
        properties.add(certificateThumbprint);
        List tokenSchemesTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata tokenSchemes = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.token.schemes", "java.lang.String", tokenSchemesTypeArgs, "Bearer");
        properties.add(tokenSchemes);
        List applicationVersionTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata applicationVersion = new ConfigRecorder.ConfigValidationMetadata(
                "quarkus.application.version", "java.lang.String", applicationVersionTypeArgs, null);
        properties.add(applicationVersion);
        // An int property still carries its default as text, e.g. "80" for the proxy port, which
        // must parse as an int for the declared type to match.
        List httpProxyPortTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata httpProxyPort = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.http.proxy.port", "int", httpProxyPortTypeArgs, "80");
        properties.add(httpProxyPort);
        List jwksRefreshIntervalTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata jwksRefreshInterval = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.jwks.refresh-interval", "int", jwksRefreshIntervalTypeArgs, "60");
        properties.add(jwksRefreshInterval);
        List keyCacheTimeToLiveTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata keyCacheTimeToLive = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.key-cache-time-to-live", "int", keyCacheTimeToLiveTypeArgs, "10");
        properties.add(keyCacheTimeToLive);
        List expirationGraceTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata expirationGrace = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.expiration.grace", "int", expirationGraceTypeArgs, "0");
        properties.add(expirationGrace);
        // A second entry for mp.jwt.verify.issuer, this one with a null default instead of "NONE";
        // whether both remain in the set depends on how ConfigValidationMetadata defines equality.
        List verifyIssuerWithoutDefaultTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata verifyIssuerWithoutDefault = new ConfigRecorder.ConfigValidationMetadata(
                "mp.jwt.verify.issuer", "java.lang.String", verifyIssuerWithoutDefaultTypeArgs, null);
        properties.add(verifyIssuerWithoutDefault);
        // The type is given by fully qualified enum class name, and the default "ANY" is a
        // constant name of that enum rather than free text.
        List keyFormatTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata keyFormat = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.verify.key-format", "io.smallrye.jwt.KeyFormat", keyFormatTypeArgs, "ANY");
        properties.add(keyFormat);
        // Application-specific property with no default, so validation has no fallback value to
        // check for it.
        List nodeUserUsernameTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata nodeUserUsername = new ConfigRecorder.ConfigValidationMetadata(
                "default.node.user.username", "java.lang.String", nodeUserUsernameTypeArgs, null);
        properties.add(nodeUserUsername);
        List relaxKeyValidationTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata relaxKeyValidation = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.verify.relax-key-validation", "boolean", relaxKeyValidationTypeArgs, "true");
        properties.add(relaxKeyValidation);
        List verifyPublicKeyTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata verifyPublicKey = new ConfigRecorder.ConfigValidationMetadata(
                "mp.jwt.verify.publickey", "java.lang.String", verifyPublicKeyTypeArgs, "NONE");
        properties.add(verifyPublicKey);
        List verifyKeyLocationTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata verifyKeyLocation = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.verify.key.location", "java.lang.String", verifyKeyLocationTypeArgs, "NONE");
        properties.add(verifyKeyLocation);
        List clockSkewTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata clockSkew = new ConfigRecorder.ConfigValidationMetadata(
                "mp.jwt.verify.clock.skew", "int", clockSkewTypeArgs, "60");
        properties.add(clockSkew);
        List mpDecryptKeyLocationTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata mpDecryptKeyLocation = new ConfigRecorder.ConfigValidationMetadata(
                "mp.jwt.decrypt.key.location", "java.lang.String", mpDecryptKeyLocationTypeArgs, "NONE");
        properties.add(mpDecryptKeyLocation);
        // Same pattern as the key format entry: an enum type named by class, with "DEFAULT" as the
        // default constant name.
        List keyProviderTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata keyProvider = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.verify.key-provider", "io.smallrye.jwt.KeyProvider", keyProviderTypeArgs,
                "DEFAULT");
        properties.add(keyProvider);
        List resolveRemoteKeysAtStartupTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata resolveRemoteKeysAtStartup = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.resolve-remote-keys-at-startup", "boolean", resolveRemoteKeysAtStartupTypeArgs, "false");
        properties.add(resolveRemoteKeysAtStartup);
        // The application's own slow-query threshold is declared as int with a null default,
        // unlike the library properties above that mostly supply one.
        List slowQueryLogThresholdTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata slowQueryLogThreshold = new ConfigRecorder.ConfigValidationMetadata(
                "microserver.slowquerylog.threshold", "int", slowQueryLogThresholdTypeArgs, null);
        properties.add(slowQueryLogThreshold);
        List alwaysCheckAuthorizationTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata alwaysCheckAuthorization = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.always-check-authorization", "boolean", alwaysCheckAuthorizationTypeArgs, "false");
        properties.add(alwaysCheckAuthorization);
        List verifySecretKeyTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata verifySecretKey = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.verify.secretkey", "java.lang.String", verifySecretKeyTypeArgs, "NONE");
        properties.add(verifySecretKey);
        List jwksForcedRefreshIntervalTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata jwksForcedRefreshInterval = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.jwks.forced-refresh-interval", "int", jwksForcedRefreshIntervalTypeArgs, "30");
        properties.add(jwksForcedRefreshInterval);
        List cloudAgentLogLevelTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata cloudAgentLogLevel = new ConfigRecorder.ConfigValidationMetadata(
                "microserver.cloudagent.log.level", "java.lang.String", cloudAgentLogLevelTypeArgs, null);
        properties.add(cloudAgentLogLevel);
        // Capacity 1 matches the single element added next; the list names the element type of the
        // Set declared below.
        ArrayList publicKeyAlgorithmTypeArgs = new ArrayList(1);
        publicKeyAlgorithmTypeArgs.add("io.smallrye.jwt.algorithm.SignatureAlgorithm");
        // A collection property: type java.util.Set with one type argument, the signature
        // algorithm enum, and a single-element default "RS256".
        ConfigRecorder.ConfigValidationMetadata publicKeyAlgorithm = new ConfigRecorder.ConfigValidationMetadata(
                "mp.jwt.verify.publickey.algorithm", "java.util.Set", publicKeyAlgorithmTypeArgs, "RS256");
        properties.add(publicKeyAlgorithm);
        // Boolean with a null default, paired with the int threshold entry added earlier under the
        // same microserver.slowquerylog prefix.
        List slowQueryLogTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata slowQueryLog = new ConfigRecorder.ConfigValidationMetadata(
                "microserver.slowquerylog", "boolean", slowQueryLogTypeArgs, null);
        properties.add(slowQueryLog);
        // The default is a single space character, so a non-null, non-empty default is recorded
        // for this String property.
        List groupsSeparatorTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata groupsSeparator = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.groups-separator", "java.lang.String", groupsSeparatorTypeArgs, " ");
        properties.add(groupsSeparator);
        List smallryeDecryptKeyLocationTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata smallryeDecryptKeyLocation = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.decrypt.key.location", "java.lang.String", smallryeDecryptKeyLocationTypeArgs, "NONE");
        properties.add(smallryeDecryptKeyLocation);
        List keyCacheSizeTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata keyCacheSize = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.key-cache-size", "int", keyCacheSizeTypeArgs, "100");
        properties.add(keyCacheSize);
        // Same single-element type-argument list as the public key algorithm entry, here naming
        // the key encryption algorithm enum.
        ArrayList decryptKeyAlgorithmTypeArgs = new ArrayList(1);
        decryptKeyAlgorithmTypeArgs.add("io.smallrye.jwt.algorithm.KeyEncryptionAlgorithm");
        // The default is comma-separated, so for this Set type "RSA_OAEP,RSA_OAEP_256" stands for
        // two elements rather than one string.
        ConfigRecorder.ConfigValidationMetadata decryptKeyAlgorithm = new ConfigRecorder.ConfigValidationMetadata(
                "mp.jwt.decrypt.key.algorithm", "java.util.Set", decryptKeyAlgorithmTypeArgs, "RSA_OAEP,RSA_OAEP_256");
        properties.add(decryptKeyAlgorithm);
        List jwksRetainCacheOnErrorDurationTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata jwksRetainCacheOnErrorDuration = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.jwks.retain-cache-on-error-duration", "int", jwksRetainCacheOnErrorDurationTypeArgs, "0");
        properties.add(jwksRetainCacheOnErrorDuration);
        // Property under the quarkus.security prefix whose default is the string "groups".
        List rolesClaimNameTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata rolesClaimName = new ConfigRecorder.ConfigValidationMetadata(
                "quarkus.security.roles-claim-name", "java.lang.String", rolesClaimNameTypeArgs, "groups");
        properties.add(rolesClaimName);
        List verifyPublicKeyLocationTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata verifyPublicKeyLocation = new ConfigRecorder.ConfigValidationMetadata(
                "mp.jwt.verify.publickey.location", "java.lang.String", verifyPublicKeyLocationTypeArgs, "NONE");
        properties.add(verifyPublicKeyLocation);
        List clientTlsTrustAllTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata clientTlsTrustAll = new ConfigRecorder.ConfigValidationMetadata(
                "smallrye.jwt.client.tls.trust-all", "boolean", clientTlsTrustAllTypeArgs, "false");
        properties.add(clientTlsTrustAll);
        // Like the username entry, a String with a null default.
        List nodeUserPasswordTypeArgs = Collections.emptyList();
        ConfigRecorder.ConfigValidationMetadata nodeUserPassword = new ConfigRecorder.ConfigValidationMetadata(
                "default.node.user.password", "java.lang.String", nodeUserPasswordTypeArgs, null);
        properties.add(nodeUserPassword);
        // Called once, after every add, so the recorder sees the full set; adding an entry after
        // this line would leave it unchecked in this run.
        recorder.validateConfigProperties(properties);
    }
}
