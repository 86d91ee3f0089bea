// Stand-in for androidx.compose.ui.semantics.Role (plain stand-in runtime): the kind of
// control a node is, as an int as in the real value class.
package semantics;

public final class Role {
    public static final Role Button = new Role(0);
    public static final Role Checkbox = new Role(1);
    public static final Role Switch = new Role(2);
    public static final Role RadioButton = new Role(3);
    public static final Role Tab = new Role(4);
    public static final Role Image = new Role(5);
    public static final Role DropdownList = new Role(6);

    public final int value;

    public Role(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Role && ((Role) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
