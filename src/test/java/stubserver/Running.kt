package stubserver

import com.mivenix.favourites.api.retrofit.RetrofitClient

/**
 * The stand-in server of this JVM, started once, before the first app starts, and pointed at by
 * the app's server setting. Its package stays outside Robolectric's sandbox, so the test runner,
 * the tests and the start command share this one instance.
 */
object Running {
    /**
     * Port 0 takes any free port, which the app learns only from the property set next.
     */
    val server: StubServer = StubServer.start(System.getProperty("stub.data", "stubs/cricket-world.json"), 0).also {
        System.setProperty(RetrofitClient.SERVER_PROPERTY, "localhost:" + it.port())
    }
}
