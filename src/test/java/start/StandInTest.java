package start;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import standin.ApiStandIn;

/** Tests that run the app against the API stand-in: started from its state file, the app pointed at it. */
public abstract class StandInTest {
    protected ApiStandIn api;

    @Before
    public void startApi() throws Exception {
        api = ApiStandIn.start(0, Paths.get("stubs/server/state.json"));
        System.setProperty("remocon.api.url", api.baseUrl());
        System.setProperty("remocon.auth.url", api.baseUrl());
    }

    @After
    public void stop() {
        api.stop();
        GlobalContext.INSTANCE.stopKoin();
    }
}
