/*
 * Tests the auth HTTP gateway and the nonce service against a loopback HttpServer whose reply code
 * and body each test sets before it sends a request. setUp starts the server and wires an
 * ErrorHandler to the session, upgrade and status observables through the generated member
 * injectors. It then hands that handler and the same status to an AuthHttpGateway aimed at the
 * server's port. Tests either post through the gateway and inspect the SmError it fails with, or
 * subscribe to the observables to see which events the handler raised. The server's handler
 * records each request body, so a test can check what the client sent.
 */
package com.calrelor.baselib.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrelor.baselib.common.authentication.AuthType;
import com.calrelor.baselib.common.authentication.AuthenticationToken;
import com.calrelor.baselib.common.authentication.Cryptography;
import com.calrelor.baselib.common.system.MaintenanceObservable;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.ServiceStatus_Observable_MembersInjector;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.UpgradeObservable;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.AuthHttpGateway;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.network.HttpGateway_MembersInjector;
import com.calrelor.baselib.network.SmResponse;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.ErrorHandler_MembersInjector;
import com.calrelor.baselib.utils.Network;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The auth gateway's nonce exchange and its HTTP error mapping, against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {
    /**
     * Bound to port 0 in setUp, so the system picks a free port; the gateway's base URL lambda
     * reads that port back on each call.
     */
    private HttpServer server;
    /**
     * Must be set before any request reaches the server; the handler sends it as the HTTP status
     * unchanged.
     */
    private int replyCode;
    /**
     * Must be non-null before a request arrives, because the handler encodes it with getBytes.
     */
    private String replyBody;
    /**
     * Written by the handler on the server's thread before it replies; the test reads it only
     * after its blocking call has received that reply.
     */
    private String requestBody;
    /**
     * Shared with the ErrorHandler, so a test that subscribes here sees the events raised for
     * expired sessions.
     */
    private final SessionObservable session = new SessionObservable();
    /**
     * Shared with the ErrorHandler; it receives the errors that carry an upgrade status.
     */
    private final UpgradeObservable upgrade = new UpgradeObservable();
    /**
     * Fed into the status observable in setUp, so setOn(true) in a test changes how the gateway
     * and handler treat a 503.
     */
    private final MaintenanceObservable maintenance = new MaintenanceObservable();
    private HttpGateway gateway;
    private ErrorHandler errorHandler;

    @Before public void setUp() throws Exception {
        // Port 0 asks for any free port; a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context serves every path. It reads the whole request before answering, and it sends
        // the exact encoded length so the client's read ends with the body.
        server.createContext("/", exchange -> {
            requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = replyBody.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(replyCode, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // A fresh status observable holding the shared maintenance field. Both the ErrorHandler
        // and the gateway get it through providers, so one flag drives both.
        ServiceStatus.Observable status = new ServiceStatus.Observable();
        ServiceStatus_Observable_MembersInjector.injectMaintenanceObservable(status, maintenance);
        // The injector calls stand in for the DI graph: each sets one field that the framework
        // would otherwise fill.
        errorHandler = new ErrorHandler(RuntimeEnvironment.getApplication());
        ErrorHandler_MembersInjector.injectMSessionObservable(errorHandler, session);
        ErrorHandler_MembersInjector.injectMUpgradeObservable(errorHandler, upgrade);
        ErrorHandler_MembersInjector.injectMStatusObservable(errorHandler, () -> status);
        // The base URL is built lazily from the live server address, so it always names the port
        // that server actually bound.
        gateway = new AuthHttpGateway(() -> "http://127.0.0.1:" + server.getAddress().getPort());
        HttpGateway_MembersInjector.injectMHttpClient(gateway, new OkHttpClient());
        HttpGateway_MembersInjector.injectMRequestBuilderProvider(gateway, Request.Builder::new);
        HttpGateway_MembersInjector.injectMSmResponseProvider(gateway, SmResponse::new);
        HttpGateway_MembersInjector.injectMErrorHandler(gateway, errorHandler);
        HttpGateway_MembersInjector.injectMStatusObservable(gateway, () -> status);
        // The Network stub is a dynamic proxy: every boolean method answers true and anything else
        // answers null, so any connectivity check the gateway makes sees a connection.
        HttpGateway_MembersInjector.injectMNetwork(gateway, (Network) Proxy.newProxyInstance(
                Network.class.getClassLoader(), new Class<?>[]{Network.class},
                (p, m, a) -> m.getReturnType() == boolean.class ? true : null));
    }

    @After public void tearDown() {
        server.stop(0);
    }

    /**
     * Sets the reply, posts to /token and waits up to 10 seconds for the stream to end, then
     * converts its first error into an SmError. If the reply completes without error, the error
     * list is empty and get(0) throws, which fails the test.
     */
    private SmError post(int code, String body) {
        replyCode = code;
        replyBody = body;
        return SmException.toSmError(
                gateway.path("/token").post().test().awaitDone(10, TimeUnit.SECONDS).errors().get(0));
    }

    /**
     * The service must send its vendor id and a client nonce of ten digits, a dash and twenty
     * alphanumerics. It must then emit Cryptography.hmacSha256 of that cnonce and the server's
     * nonce, in that argument order.
     */
    @Test public void nonceIsTheHmacOfTheClientNonceSentAndTheServerNonce() throws Exception {
        NonceApiService nonceService = new NonceApiService();
        NonceApiService_MembersInjector.injectMGateway(nonceService, gateway);
        NonceApiService_MembersInjector.injectMErrorHandler(nonceService, errorHandler);
        NonceApiService_MembersInjector.injectMVendorId(nonceService, "vendor-1");
        replyCode = 200;
        replyBody = "{\"status\":0,\"nonce\":\"server-nonce\"}";

        // blockingFirst waits for the server's reply, and the handler records requestBody before
        // it sends that reply, so the body is in place when the assertions run.
        String nonce = nonceService.defer(null).blockingFirst();

        JSONObject sent = new JSONObject(requestBody);
        assertEquals("vendor-1", sent.getString("vendor"));
        assertTrue(sent.getString("cnonce").matches("\\d{10}-[A-Za-z0-9]{20}"));
        assertEquals(Cryptography.hmacSha256(sent.getString("cnonce"), "server-nonce"), nonce);
    }

    /**
     * A 419 or 426 reaches the caller as an SmError with status 0, while the real code goes to an
     * observable. A 419 becomes a SESSION_EXPIRED event carrying 419, and a 426 is passed to the
     * upgrade observable.
     */
    @Test public void sessionExpiryAndUpgradeAreHandledInternally() {
        List<SessionObservable.Event> sessionEvents = new ArrayList<>();
        List<SmError> upgrades = new ArrayList<>();
        // The subscriptions are made before any post, so the events raised during the posts are
        // captured in the lists.
        session.get().subscribe(sessionEvents::add);
        upgrade.get().subscribe(upgrades::add);

        assertEquals(0, post(419, "expired").getStatusCode());
        assertEquals(SessionObservable.Type.SESSION_EXPIRED, sessionEvents.get(0).type);
        assertEquals(419, sessionEvents.get(0).error.getStatusCode());

        assertEquals(0, post(426, "upgrade").getStatusCode());
        assertEquals(426, upgrades.get(0).getStatusCode());
    }

    /**
     * With maintenance off, a 503 passes through as 503. After setOn(true) the same reply maps to
     * STATUS_CODE_NO_SERVICE with UNDER_MAINTENANCE_RESPONSE as its body.
     */
    @Test public void a503DuringMaintenanceBecomesTheMaintenanceError() {
        assertEquals(503, post(503, "busy").getStatusCode());
        maintenance.setOn(true);
        SmError error = post(503, "busy");
        assertEquals(SmError.STATUS_CODE_NO_SERVICE, error.getStatusCode());
        assertEquals(SmError.UNDER_MAINTENANCE_RESPONSE, error.responseBody);
    }

    @Test public void accountNotPresentCodeReachesTheSignInCaller() {
        // The body nests the code as error.id. The test expects the 400 status to be kept and the
        // code to stay findable through bodyContains.
        SmError error = post(400, "{\"error\":{\"id\":\"" + SmError.BODY_ERROR_CODE_ACCOUNT_NOT_PRESENT + "\"}}");
        assertTrue(error.bodyContains(SmError.BODY_ERROR_CODE_ACCOUNT_NOT_PRESENT));
        assertEquals(400, error.getStatusCode());
    }

    /**
     * Builds an unsigned JWT of three parts: a base64url header, a payload whose sub is
     * "google-oauth2|42", and a dummy signature. That subject must give AuthType.Google, and a
     * string with no dots must give AuthType.None.
     */
    @Test public void signInTokenTakesItsAuthTypeFromTheIdTokenSubject() {
        // The encoder is URL-safe and drops padding because JWT segments are base64url without
        // padding.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "."
                + b64.encodeToString("{\"sub\":\"google-oauth2|42\"}".getBytes()) + ".sig";
        assertEquals(AuthType.Google, new AuthenticationToken(idToken, "access").getAuthType());
        assertEquals(AuthType.None, new AuthenticationToken("not-a-jwt", "access").getAuthType());
    }
}
