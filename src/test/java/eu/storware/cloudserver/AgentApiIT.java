/*
 * Runs against the packaged application with REST Assured and checks the login endpoints, the
 * token-protected and open endpoints, the task flow that the object-store timer completes in the
 * background, feature toggles, the stored-path dump and the security answers. Helpers log in as
 * the configured node user and poll /tasks/all-finished, so the tests that create tasks rely on
 * the timer running in the server. Two tests also read files that the server writes, metadata.db
 * and a temporary dump file, so the test and the server must share a working directory and
 * filesystem.
 */
package eu.storware.cloudserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.restassured.http.ContentType;
import io.smallrye.jwt.build.Jwt;
import io.smallrye.jwt.util.KeyUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Each job of the packaged server, through its own start, over HTTP.
 */
@QuarkusIntegrationTest
class AgentApiIT {

    /**
     * The server must be configured with these credentials, because every helper logs in with
     * them.
     */
    private static final Map<String, String> NODE_USER = Map.of("username", "node", "password", "node-password");

    /**
     * The login answers the token as plain text, so the whole body is the token.
     */
    private static String token() {
        return given().contentType(ContentType.JSON).body(NODE_USER).post("/auth/node/login")
                .then().statusCode(200).extract().asString();
    }

    /**
     * The body is JSON, and its boolean field value is read.
     */
    private static boolean allFinished(String token) {
        return given().auth().oauth2(token).get("/tasks/all-finished").then().statusCode(200).extract().path("value");
    }

    /**
     * Polls up to 100 times, 100 ms apart, so about ten seconds in all, then asserts once more so
     * that a timeout fails the test instead of passing quietly.
     */
    private static void awaitAllFinished(String token) throws InterruptedException {
        for (int i = 0; i < 100 && !allFinished(token); i++) {
            Thread.sleep(100);
        }
        assertTrue(allFinished(token));
    }

    /**
     * The response body is the new task's id as a JSON number.
     */
    private static long createTask(String token, String path) {
        return given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("path", path)).post("/tasks")
                .then().statusCode(200).extract().as(Long.class);
    }

    @Test
    void openApiDocumentIsServed() {
        // basePath("/") drops any configured base path, so these absolute paths are requested as
        // written.
        for (String path : List.of("/api/swagger", "/api/swagger.json", "/api/swagger.yaml")) {
            // Each of the three forms must mention the login path, which shows the document lists
            // the API's operations.
            given().basePath("/").get(path).then().statusCode(200).body(containsString("/auth/node/login"));
        }
    }

    @Test
    void nodeLoginAnswersTokenForConfiguredUserOnly() {
        // A JWT has three dot-separated parts (header, payload and signature), so a length of 3
        // checks the token's shape.
        assertEquals(3, token().split("\\.").length);
        given().contentType(ContentType.JSON).body(Map.of("username", "node", "password", "wrong"))
                .post("/auth/node/login").then().statusCode(401);
        // A blank username is refused with 400 before the credentials are checked, unlike the 401
        // for a wrong password.
        given().contentType(ContentType.JSON).body(Map.of("username", " ", "password", "node-password"))
                .post("/auth/node/login").then().statusCode(400);
    }

    @Test
    void loginAnswersTokenForConfiguredUserOnly() {
        String token = given().contentType(ContentType.JSON).body(NODE_USER).post("/auth/login")
                .then().statusCode(200).extract().asString();
        // A token from /auth/login works on a protected endpoint just like one from
        // /auth/node/login.
        given().auth().oauth2(token).get("/tasks/all-finished").then().statusCode(200);
        // Another username with the correct password is still refused.
        given().contentType(ContentType.JSON).body(Map.of("username", "other", "password", "node-password"))
                .post("/auth/login").then().statusCode(401);
    }

    @Test
    void registeredMethodNeedsToken() {
        // Without an Authorization header the endpoint answers 401, and the same call with a token
        // answers 200.
        given().get("/tasks/all-finished").then().statusCode(401);
        given().auth().oauth2(token()).get("/tasks/all-finished").then().statusCode(200);
    }

    @Test
    void tasksAreStoredByTheTimerAndDeleted() throws Exception {
        String token = token();
        // The timer may store a new task before it is looked at; a few tries see it unfinished.
        long id = createTask(token, "/data/" + UUID.randomUUID());
        // Up to five more tasks are created while the endpoint still reports all finished; id
        // always holds the last one.
        for (int i = 0; i < 5 && allFinished(token); i++) {
            id = createTask(token, "/data/" + UUID.randomUUID());
        }
        // If all six tasks were stored before each check, this assertion fails.
        assertFalse(allFinished(token));
        awaitAllFinished(token);

        // The delete takes a JSON list of ids and answers 204 with no body.
        given().auth().oauth2(token).contentType(ContentType.JSON).body(List.of(id)).delete("/tasks").then().statusCode(204);
        // Opens metadata.db by relative path, so the test must run in the directory where the
        // server keeps that file.
        try (Connection connection = DriverManager.getConnection("jdbc:sqlite:metadata.db");
                PreparedStatement select = connection.prepareStatement("SELECT COUNT(*) FROM task WHERE id = ?")) {
            select.setLong(1, id);
            try (ResultSet count = select.executeQuery()) {
                // COUNT(*) always returns exactly one row, so the result of next() needs no check,
                // and 0 means the row was removed.
                count.next();
                assertEquals(0, count.getLong(1));
            }
        }
    }

    @Test
    void featureToggleUpdatesShowInTheList() {
        String token = token();
        String name = "feature-" + UUID.randomUUID();
        // The toggle is set to true and then to false, so the list must show the last value,
        // false.
        for (boolean enabled : new boolean[] { true, false }) {
            given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("enabled", enabled)).put("/feature-toggles/" + name)
                    .then().statusCode(200).body("name", equalTo(name));
        }
        // path("") extracts the whole JSON array as a list of maps.
        List<Map<String, Object>> toggles = given().auth().oauth2(token).get("/feature-toggles").then().statusCode(200).extract().path("");
        // Map.of equality requires exactly these two keys, so any extra field in a toggle would
        // make the check fail.
        assertTrue(toggles.contains(Map.of("name", name, "enabled", false)));
    }

    @Test
    void purgeDumpsEveryStoredPath() throws Exception {
        String token = token();
        String path = "/data/" + UUID.randomUUID();
        createTask(token, path);
        awaitAllFinished(token);

        // The server writes to this path, so the server and the test must share a filesystem.
        Path dump = Files.createTempFile("stored-paths", ".txt");
        given().auth().oauth2(token).contentType(ContentType.JSON).body(Map.of("path", dump.toString()))
                .post("/purge/dump-stored-paths").then().statusCode(204);
        // The file may also hold other tests' paths, so only this test's path is looked for.
        assertTrue(Files.readAllLines(dump).contains(path));
    }

    @Test
    void protectedObjectsAreStoredAndListedWithoutToken() {
        String guid = UUID.randomUUID().toString();
        // No token is sent, and the endpoint still accepts the list.
        given().contentType(ContentType.JSON).body(Map.of("protectedObjects", List.of(Map.of("name", "vm", "guid", guid))))
                .post("/protected-objects").then().statusCode(204);
        given().get("/protected-objects").then().statusCode(200).body("guid", hasItem(guid));
        // An empty list is refused with 400.
        given().contentType(ContentType.JSON).body(Map.of("protectedObjects", List.of()))
                .post("/protected-objects").then().statusCode(400);
    }

    @Test
    void securityRefusesWhatTheChecksDoNotAllow() throws Exception {
        // Class-level role check, with no token and with a forged one.
        given().get("/feature-toggles").then().statusCode(401);
        // A string that is not a signed JWT gets the same 401 as no token, not 403.
        given().auth().oauth2("not.a.token").get("/feature-toggles").then().statusCode(401);
        // A valid token without the role "user".
        String otherRole = Jwt.issuer("cloud-agent").upn("node").groups("admin").sign(KeyUtils.readPrivateKey("privateKey.pem"));
        // The key file and issuer must match the server's verification settings, or the answer
        // would be 401 instead of 403.
        given().auth().oauth2(otherRole).get("/tasks/all-finished").then().statusCode(403);
    }
}
