// Stand-in for androidx.compose.ui.unit.Constraints under its minified name C1.a_2 (plain stand-in runtime):
// the same boxed constraints as C1.Constraints (field a holds the packed value).
package C1;

public class a_2 extends Constraints {
    public a_2() {}

    public a_2(long value) {
        this.a = value;
    }
}
