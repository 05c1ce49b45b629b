/*
 * Sends a PmProStationAppRequest through AppConfig.request, both against the running server and
 * against a stopped one. The callback stores its argument in an AtomicReference, and await polls
 * that reference until the answer or the failure arrives. The server's received list then shows
 * the fields that were actually sent.
 */
package cn.telvobex.feep;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import cn.renvetia.model.protocol.pm.PmProStationAppRequest;
import cn.renvetia.model.protocol.pm.PmProStationAppResponse;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

import static org.junit.Assert.assertEquals;

/** The network layer: what a request sends, how its answer is read, and a server that is down. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * The rule's server records every request body, which lets the first test assert the fields
     * sent.
     */
    @Rule
    public StandInServerRule rule = new StandInServerRule();

    @Test
    public void requestSendsNamespaceTargetAndFieldsAndReadsTheAnswer() {
        // AtomicReference carries the response out of the callback so that the polling lambda can
        // read it.
        AtomicReference<PmProStationAppResponse> answer = new AtomicReference<>();
        AppConfig.getInstance().request(new PmProStationAppRequest("1"), new RequestCallback<PmProStationAppResponse>() {
            @Override
            public void onCompleted(PmProStationAppResponse response) {
                answer.set(response);
            }
        });
        StandInServerRule.await(() -> answer.get() != null);

        // This is the only request made in the test, so it is the first one received.
        JsonObject sent = rule.server.getReceived().get(0);
        assertEquals("XmAppServiceRequest", sent.get("nameSpace").getAsString());
        assertEquals("getProStationApp", sent.get("target").getAsString());
        assertEquals("1", sent.get("proType").getAsString());
        // The request also carries an fw field of "0", although the constructor is given only the
        // project type.
        assertEquals("0", sent.get("fw").getAsString());
        assertEquals("0", answer.get().getErrorCode());
        assertEquals(2, answer.get().getDetail().getData().size());
        assertEquals("人才公寓一期", answer.get().getDetail().getData().get(0).getProname());
    }

    @Test
    public void serverDownFailsWithTheNetworkErrorCode() {
        // The server is stopped before the request, so the request has nothing to connect to.
        rule.server.stop();
        AtomicReference<RequestException> failure = new AtomicReference<>();
        AppConfig.getInstance().request(new PmProStationAppRequest("1"), new RequestCallback<PmProStationAppResponse>() {
            @Override
            public void onCompleted(PmProStationAppResponse response) {
            }

            @Override
            public void onFailure(RequestException exception) {
                failure.set(exception);
            }
        });
        StandInServerRule.await(() -> failure.get() != null);
        // A request that cannot reach the server fails with error code -99.
        assertEquals(-99, failure.get().getErrorCode());
    }
}
