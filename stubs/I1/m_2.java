// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package I1;

// ConstraintSetScope is a ConstraintLayoutBaseScope (I1.e_2).
public class m_2 extends I1.e_2 {
    public m_2() {}
}
