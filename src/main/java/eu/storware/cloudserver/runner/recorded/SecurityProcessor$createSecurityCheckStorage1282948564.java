/*
 * Builds the store of per-method security checks at startup. deploy_0 asks SecurityCheckRecorder
 * for a builder and parks it in the StartupContext. It then registers eleven controller methods,
 * each named by class, method and parameter type names and paired with a SecurityCheck that
 * earlier tasks stored under other keys. After the last registration, recorder.create turns the
 * builder into the storage, which is put back into the context for later tasks. The three check
 * keys read here must already be filled, and every addMethod call has to come before create.
 */
package eu.storware.cloudserver.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The builder is typed Object here but read back below as a RuntimeValue, so newBuilder
        // has to return one or the casts below fail.
        Object builder = recorder.newBuilder();
        // Storing the builder first lets each registration fetch it back by the same key; every
        // lookup below returns this one builder, so all registrations accumulate in it.
        startupContext.putValue("proxykey140", builder);
        // Parameters are identified by fully qualified type names as strings, in declaration
        // order; an empty array stands for a method with no parameters.
        String dumpParamType = "eu.storware.cloudserver.dto.DumpAllStoredPathsRequest";
        String[] dumpParamTypes = new String[1];
        dumpParamTypes[0] = dumpParamType;
        RuntimeValue dumpBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String dumpClassName = "eu.storware.cloudserver.controller.PurgeController";
        String dumpMethodName = "dumpAllStoredPaths";
        // Most entries share the check stored under this key; only the node login and the plain
        // login use checks from two other keys.
        SecurityCheck dumpCheck = (SecurityCheck) startupContext.getValue("proxykey135");
        recorder.addMethod(dumpBuilder, dumpClassName, dumpMethodName, dumpParamTypes, dumpCheck);
        String[] allFinishedParamTypes = new String[0];
        RuntimeValue allFinishedBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String allFinishedClassName = "eu.storware.cloudserver.controller.TaskController";
        String allFinishedMethodName = "allFinished";
        SecurityCheck allFinishedCheck = (SecurityCheck) startupContext.getValue("proxykey135");
        recorder.addMethod(allFinishedBuilder, allFinishedClassName, allFinishedMethodName, allFinishedParamTypes, allFinishedCheck);
        String updateParamType = "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest";
        // The order matters: the String parameter comes first and the request type second, so this
        // entry matches a two-parameter update with exactly that order.
        String[] updateParamTypes = new String[2];
        updateParamTypes[0] = "java.lang.String";
        updateParamTypes[1] = updateParamType;
        RuntimeValue updateBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String updateClassName = "eu.storware.cloudserver.controller.FeatureToggleController";
        String updateMethodName = "update";
        SecurityCheck updateCheck = (SecurityCheck) startupContext.getValue("proxykey135");
        recorder.addMethod(updateBuilder, updateClassName, updateMethodName, updateParamTypes, updateCheck);
        String loginNodeParamType = "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest";
        String[] loginNodeParamTypes = new String[1];
        loginNodeParamTypes[0] = loginNodeParamType;
        RuntimeValue loginNodeBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String loginNodeClassName = "eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController";
        String loginNodeMethodName = "loginNode";
        // Node login takes its check from a different key than the shared one.
        SecurityCheck loginNodeCheck = (SecurityCheck) startupContext.getValue("proxykey125");
        recorder.addMethod(loginNodeBuilder, loginNodeClassName, loginNodeMethodName, loginNodeParamTypes, loginNodeCheck);
        // Only the raw type name is given, so the entry matches a deleteList taking a List
        // whatever its element type.
        String deleteListParamType = "java.util.List";
        String[] deleteListParamTypes = new String[1];
        deleteListParamTypes[0] = deleteListParamType;
        RuntimeValue deleteListBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String deleteListClassName = "eu.storware.cloudserver.controller.TaskController";
        String deleteListMethodName = "deleteList";
        SecurityCheck deleteListCheck = (SecurityCheck) startupContext.getValue("proxykey135");
        recorder.addMethod(deleteListBuilder, deleteListClassName, deleteListMethodName, deleteListParamTypes, deleteListCheck);
        String[] listParamTypes = new String[0];
        RuntimeValue listBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String listClassName = "eu.storware.cloudserver.controller.FeatureToggleController";
        String listMethodName = "list";
        SecurityCheck listCheck = (SecurityCheck) startupContext.getValue("proxykey135");
        recorder.addMethod(listBuilder, listClassName, listMethodName, listParamTypes, listCheck);
        String[] purgeInitParamTypes = new String[0];
        RuntimeValue purgeInitBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String purgeInitClassName = "eu.storware.cloudserver.controller.PurgeController";
        // "<clinit>" is the JVM name for a class's static initializer, so this entry is keyed to
        // PurgeController's static initialization rather than to a callable method.
        String purgeInitMethodName = "<clinit>";
        SecurityCheck purgeInitCheck = (SecurityCheck) startupContext.getValue("proxykey135");
        recorder.addMethod(purgeInitBuilder, purgeInitClassName, purgeInitMethodName, purgeInitParamTypes, purgeInitCheck);
        String[] featureToggleInitParamTypes = new String[0];
        RuntimeValue featureToggleInitBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String featureToggleInitClassName = "eu.storware.cloudserver.controller.FeatureToggleController";
        // Same static-initializer entry, this time for FeatureToggleController.
        String featureToggleInitMethodName = "<clinit>";
        SecurityCheck featureToggleInitCheck = (SecurityCheck) startupContext.getValue("proxykey135");
        recorder.addMethod(featureToggleInitBuilder, featureToggleInitClassName, featureToggleInitMethodName, featureToggleInitParamTypes, featureToggleInitCheck);
        String mapParamType = "eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle";
        String[] mapParamTypes = new String[1];
        mapParamTypes[0] = mapParamType;
        RuntimeValue mapBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String mapClassName = "eu.storware.cloudserver.controller.FeatureToggleController";
        String mapMethodName = "mapToFeatureToggleResponse";
        SecurityCheck mapCheck = (SecurityCheck) startupContext.getValue("proxykey135");
        recorder.addMethod(mapBuilder, mapClassName, mapMethodName, mapParamTypes, mapCheck);
        String[] loginParamTypes = new String[1];
        loginParamTypes[0] = "eu.storware.cloudserver.dto.LoginRequest";
        RuntimeValue loginBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String loginClassName = "eu.storware.cloudserver.controller.AuthController";
        String loginMethodName = "login";
        // Plain login gets yet another check key, distinct from both the shared one and the
        // node-login one.
        SecurityCheck loginCheck = (SecurityCheck) startupContext.getValue("proxykey126");
        recorder.addMethod(loginBuilder, loginClassName, loginMethodName, loginParamTypes, loginCheck);
        String[] createTaskParamTypes = new String[1];
        createTaskParamTypes[0] = "eu.storware.cloudserver.dto.CreateTaskRequest";
        RuntimeValue createTaskBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        String createTaskClassName = "eu.storware.cloudserver.controller.TaskController";
        String createTaskMethodName = "createTask";
        SecurityCheck createTaskCheck = (SecurityCheck) startupContext.getValue("proxykey135");
        recorder.addMethod(createTaskBuilder, createTaskClassName, createTaskMethodName, createTaskParamTypes, createTaskCheck);
        RuntimeValue storageBuilder = (RuntimeValue) startupContext.getValue("proxykey140");
        // create runs only after all eleven addMethod calls, so the storage includes each of them.
        Object storage = recorder.create(storageBuilder);
        // Later tasks read the finished storage from this key.
        startupContext.putValue("proxykey144", storage);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
