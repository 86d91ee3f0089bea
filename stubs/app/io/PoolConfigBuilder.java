// Stand-in for the AMap SDK's thread pool config builder (obfuscated in the served navi jar) under the
// renamer's name.
package app.io;

import java.util.concurrent.ThreadFactory;

public class PoolConfigBuilder {
    public ThreadFactory threadFactory;
    public int keepAliveSeconds;
    public String threadName;

    public PoolConfigBuilder() {}
}
