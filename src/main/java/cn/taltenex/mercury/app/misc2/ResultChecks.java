package cn.taltenex.mercury.app.misc2;

import app.misc2.ResultKt;

/**
 * kotlin.ResultKt's checks under the name some callers use; throwOnFailure is app.misc2.ResultKt's own.
 */
public abstract class ResultChecks extends ResultKt {
}
