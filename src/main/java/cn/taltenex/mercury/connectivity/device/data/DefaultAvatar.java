/*
 * Holds three constant image URL strings named MALE, FEMALE and SECRET; the class is abstract and
 * declares nothing else, so it only holds these values.
 */
package cn.taltenex.mercury.connectivity.device.data;

import org.jetbrains.annotations.NotNull;

public abstract class DefaultAvatar {

    @NotNull
    public static final String MALE = "https://account-avatar.example/f14aabf8ec064ccb85141ff24205b20c.png";

    @NotNull
    public static final String FEMALE = "https://account-avatar.example/1eba06dca07146e9b940f535a0b859dc.png";

    @NotNull
    public static final String SECRET = "https://account-avatar.example/104ed9cd38114c34a3e48c5f7335d3f8.png";
}
