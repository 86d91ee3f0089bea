package app.network2;

/**
 * The test server: one base URL, under the same backend root as ProductionEnvironment.
 */
public final class TestEnvironment extends EnvironmentConfig {
    public static final TestEnvironment INSTANCE = new TestEnvironment();

    private TestEnvironment() {
        super(backend() + "test/", backend() + "test/account/");
    }
}
