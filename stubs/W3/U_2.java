// Stand-in for androidx.navigation.NavType's companion constants under their minified names (R8).
package W3;

import androidx.navigation.NavType;

public class U_2 {
    // BoolType, StringType
    public static final N_2 l = new N_2(NavType.BoolType);
    public static final N_2 o_2 = new N_2(NavType.StringType);
}
