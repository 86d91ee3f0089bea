// Stand-in for kotlin.ResultKt under a renamed name: alias of app.misc2.N2_2 (throwOnFailure).
package app.misc2;

public class ResultChecks extends app.misc2.N2_2 {
}
