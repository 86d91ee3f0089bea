package app.chatlog;

import Be.J0_2;
import Be.W0_2;

import kotlin.Pair;

/**
 * Static holders, so both flows outlive any single screen.
 */
public abstract class ChatEventBus
{
    static public final J0_2 chatEvents = Be.H_2.b(1, 0, null, 6);

    // Initial state is the pair (0, false)
    static public final W0_2 busyState = Be.H_2.c(new Pair(0, Boolean.FALSE));
}
