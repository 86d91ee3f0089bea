package cn.taltenex.mercury.gallery.transfer.transferMethod.mdns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;

/** H1: the LAN import reuses the glasses IP found by mDNS only when it is a real address; placeholder and loopback addresses are never pinged. */
public class IpCacheTest {

    @After
    public void clear() {
        IpCache.INSTANCE.setGlassIp(null);
    }

    @Test
    public void placeholderLoopbackAndMissingIpsCountAsUnreachable() {
        IpCache.INSTANCE.setGlassIp(null);
        assertFalse(IpCache.isCacheIpReachable());
        IpCache.cacheIp("0.0.0.0");
        assertEquals("0.0.0.0", IpCache.getGlassIp());
        assertFalse(IpCache.isCacheIpReachable());
        IpCache.cacheIp("127.0.0.1");
        assertFalse(IpCache.isCacheIpReachable());
    }
}
