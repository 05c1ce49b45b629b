/*
 * Checks under Robolectric how a BaseYqActivity subclass routes a request's answer. The tests
 * expect error code "0" to reach onRequestSuccess, and any other code or a failed connection to
 * reach onRequestError. The loading mask then shows content, the retry message or the loading
 * state. Each test first points the app at a port through pointAt, which writes the port into
 * SpUtil and reconfigures NetIPPresenterImpl. It then builds OutputScreen, whose bindData sends
 * the request, and polls with StandInServerRule.await until the screen's fields change before
 * asserting.
 */
package cn.renvetia.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.renvetia.model.protocol.industry.IndustryOutputRequest;
import cn.renvetia.support.view.LoadingMaskView;
import cn.telvobex.feep.StandInServerRule;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.netip.NetIPPresenterImpl;
import standin.server.StandInServer;

import com.renvetia.yq_parks.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The park screens' request routing and loading mask, through BaseYqActivity. No module screen
 * compiles yet, so the host is the shortest one built the way they are: a layout with the toolbar
 * and the loading mask, the output request sent from bindData, the mask cleared on success.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseYqActivityTest {

    @Rule
    public StandInServerRule rule = new StandInServerRule();
    /**
     * JUnit deletes these folders after each test, so every server's data starts fresh.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The minimal host screen records each error code it receives and the last successful
     * response. The tests poll these fields instead of reading the UI.
     */
    public static class OutputScreen extends BaseYqActivity {
        final List<String> errorCodes = new ArrayList<>();
        ResponseContent answer;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This layout must contain R.id.loading_mask_view, which mask() looks up.
            setContentView(R.layout.activity_base_gov_list);
        }

        @Override
        public void bindData() {
            // The year set here is what the industry route matches on. The first test reads it
            // back from the server's received requests.
            IndustryOutputRequest request = new IndustryOutputRequest();
            request.setYear("2024");
            requestData(request, ResponseContent.class);
        }

        @Override
        protected void onRequestError(RequestContent request, String errorCode, String message) {
            // Calling super first keeps BaseYqActivity's own error handling, which the tests
            // observe as the retry message in the mask.
            super.onRequestError(request, errorCode, message);
            errorCodes.add(errorCode);
        }

        @Override
        protected void onRequestSuccess(RequestContent request, ResponseContent response) {
            // The answer is stored before the mask is cleared; the success assertions expect the
            // mask to be GONE after this.
            answer = response;
            loadingMaskView.showContent();
        }
    }

    @Test
    public void codeZeroIsSuccessAnyOtherCodeIsAnError() throws Exception {
        // The helper already points the settings at this server, so the first screen's request
        // goes there.
        StandInServer industry = startIndustryServer();
        try {
            OutputScreen screen = Robolectric.buildActivity(OutputScreen.class).setup().get();
            // The test polls instead of asserting at once, because the answer comes after setup()
            // returns.
            StandInServerRule.await(() -> screen.answer != null);
            assertEquals("0", screen.answer.getErrorCode());
            assertTrue(screen.errorCodes.isEmpty());
            // getReceived() holds the requests as JSON objects in arrival order; index 0 is this
            // screen's only request.
            assertEquals("2024", industry.getReceived().get(0).get("year").getAsString());
            assertEquals(View.GONE, mask(screen).getVisibility());

            StandInServer bare = StandInServer.start(folder.newFolder(), 0); // no route for the request: code "1"
            // Repointing before the second screen is built sends its request to the empty server
            // instead.
            pointAt(bare.getPort());
            OutputScreen refused = Robolectric.buildActivity(OutputScreen.class).setup().get();
            StandInServerRule.await(() -> !refused.errorCodes.isEmpty());
            assertEquals("1", refused.errorCodes.get(0));
            assertNull(refused.answer);
            // On a non-zero code, the mask's visible TextView shows the retry string.
            assertEquals(getString(R.string.core_network_error_retry), visibleText(mask(refused)));
            bare.stop();
        } finally {
            industry.stop();
        }
    }

    @Test
    public void errorMaskReloadsTheRequestWhenTapped() throws Exception {
        // Binding port 0 yields a free port, and closing the socket at once leaves nothing
        // listening there, so the request cannot connect.
        int deadPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        pointAt(deadPort);
        OutputScreen screen = Robolectric.buildActivity(OutputScreen.class).setup().get();
        StandInServerRule.await(() -> !screen.errorCodes.isEmpty());
        // A connection failure is reported as "-99", unlike the server's refusal code "1" in the
        // other test.
        assertEquals("-99", screen.errorCodes.get(0));
        TextView error = visibleTextView(mask(screen));
        assertEquals(getString(R.string.core_network_error_retry), error.getText().toString());

        // Starting this server repoints the settings, so the retry reaches it instead of the dead
        // port.
        StandInServer industry = startIndustryServer();
        try {
            // The tap must switch the mask to its loading state at once and resend the request.
            error.performClick();
            assertEquals(getString(R.string.core_loading), visibleTextOfLoading(mask(screen)));
            StandInServerRule.await(() -> screen.answer != null);
            // Exactly one request arrived here, because the failed first attempt went to the dead
            // port.
            assertEquals(1, industry.getReceived().size());
            assertEquals(View.GONE, mask(screen).getVisibility());
        } finally {
            industry.stop();
        }
    }

    /** A server whose data has the industry output list, with the settings pointing at it. */
    private StandInServer startIndustryServer() throws IOException {
        // The data folder holds routes/ with request rules and records/ with collections.
        File data = folder.newFolder();
        new File(data, "routes").mkdirs();
        new File(data, "records").mkdirs();
        // The getOutput route draws a list from the "outputs" collection, matched on year, into
        // detail.datasList. The single record's year 2024 matches bindData.
        Files.write(new File(data, "routes/industry.json").toPath(),
                "{\"IndustryAppServiceRequest/getOutput\": {\"kind\": \"list\", \"collection\": \"outputs\", \"match\": {\"year\": \"year\"}, \"into\": \"detail.datasList\"}}"
                        .getBytes(StandardCharsets.UTF_8));
        Files.write(new File(data, "records/outputs.json").toPath(),
                "[{\"year\": \"2024\", \"name\": \"电子\", \"output\": \"120\"}]".getBytes(StandardCharsets.UTF_8));
        StandInServer server = StandInServer.start(data, 0);
        // Aims the app at whatever port getPort() reports for this server.
        pointAt(server.getPort());
        return server;
    }

    /**
     * The port goes into SpUtil first; configureServer is then called with the application, so
     * later requests use the new port.
     */
    private static void pointAt(int port) {
        SpUtil.put(NetIPPresenterImpl.SERVER_PORT, String.valueOf(port));
        NetIPPresenterImpl.configureServer(RuntimeEnvironment.getApplication());
    }

    private static LoadingMaskView mask(OutputScreen screen) {
        return screen.findViewById(R.id.loading_mask_view);
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Only the mask's direct children are checked, and the first visible TextView wins; a message
     * nested deeper is not found.
     */
    private static TextView visibleTextView(ViewGroup mask) {
        for (int i = 0; i < mask.getChildCount(); i++) {
            View child = mask.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child instanceof TextView) return (TextView) child;
        }
        throw new AssertionError("no message shown");
    }

    private static String visibleText(ViewGroup mask) {
        return visibleTextView(mask).getText().toString();
    }

    /**
     * The loading state is a visible child ViewGroup, and its text is read from that group's own
     * visible TextView.
     */
    private static String visibleTextOfLoading(ViewGroup mask) {
        for (int i = 0; i < mask.getChildCount(); i++) {
            View child = mask.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child instanceof ViewGroup) {
                return visibleText((ViewGroup) child);
            }
        }
        throw new AssertionError("no loading state shown");
    }
}
