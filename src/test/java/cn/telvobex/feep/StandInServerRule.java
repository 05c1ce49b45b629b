package cn.telvobex.feep;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.util.function.BooleanSupplier;

import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.netip.NetIPPresenterImpl;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in server in-process on a free port with the sample data, and points the app's
 * server settings at it as the server settings screen does.
 */
public class StandInServerRule extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(new File("stubs/server/data"), 0);
        SpUtil.put(NetIPPresenterImpl.SERVER_ADDRESS, "127.0.0.1");
        SpUtil.put(NetIPPresenterImpl.SERVER_PORT, String.valueOf(server.getPort()));
        NetIPPresenterImpl.configureServer(org.robolectric.RuntimeEnvironment.getApplication());
        // FileProvider keeps the roots it read for as long as its class lives; each test has its own data folder
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Override
    protected void after() {
        awaitAnswers(); // none is left to answer the next test
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no request is in flight: the answers asked before are in or queued on the main looper. */
    public static void awaitAnswers() {
        await(() -> cn.telvobex.feep.core.protocol.AppConfig.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }
}
