/*
 * Gson TypeToken subclass that captures List<? extends Countdown>, so the element type survives
 * erasure during parsing.
 */
package cn.taltenex.mercury.remember.entity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CountdownHandler$parseCountdownWrapper$type$1 extends TypeToken<List<? extends Countdown>> {
}
