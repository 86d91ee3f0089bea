/*
 * Gson TypeToken subclass that captures List<? extends String>, so the element type survives
 * erasure during parsing.
 */
package cn.taltenex.mercury.remember.entity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RememberTypeConverter$toStringList$1$1 extends TypeToken<List<? extends String>> {
}
