/*
 * Singleton that registers three glasses-record provider methods in the shared MethodRegistry map,
 * each under the string its getName returns.
 */
package cn.taltenex.mercury.record.data.remote;

import cn.taltenex.mercury.record.data.remote.impl.GlassesRecordDuration;
import cn.taltenex.mercury.record.data.remote.impl.GlassesRecordList;
import cn.taltenex.mercury.record.data.remote.impl.GlassesRecordState;

import org.jetbrains.annotations.NotNull;

import provider.MethodRegistry;
import provider.ProviderMethod;

public final class RecordMethodHelper {

    @NotNull
    public static final RecordMethodHelper INSTANCE = new RecordMethodHelper();

    private RecordMethodHelper() {
    }

    public final void registerMethod() {
        for (ProviderMethod method : new ProviderMethod[]{
                new GlassesRecordList(),
                new GlassesRecordState(),
                new GlassesRecordDuration()
        }) {
            // put replaces any entry with the same name, so calling registerMethod again swaps in
            // new instances rather than adding entries.
            MethodRegistry.methods.put(method.getName(), method);
        }
    }
}
