// Stand-in for Kotlin's PlatformThreadLocalRandom (kotlin.random.jdk8) under an invented name: the
// platform random of API 34 and later, which is java.util.concurrent.ThreadLocalRandom.
package randomimpl;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.AbstractRandom;

public final class PlatformRandomSource extends AbstractRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
