// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime): the
// AnnotatedString.Range that PairRequest.findTagged hands back; PairCheckLambda only casts to it.
package app.pairing;

public class CheckResult {
}
