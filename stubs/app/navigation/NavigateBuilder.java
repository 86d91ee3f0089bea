// Stand-in for androidx.navigation.NavOptionsBuilder under a renamed name (the real one is final): W3.L_2 with the
// launchSingleTop property as the code sets it; W3.H_2.o hands this builder to the navigate block.
package app.navigation;

import androidx.navigation.NavOptions;

public class NavigateBuilder extends W3.L_2 {
    public boolean singleTop;

    @Override
    public NavOptions build() {
        b = b || singleTop;
        return super.build();
    }
}
