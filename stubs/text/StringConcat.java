// Stand-in for an R8 string-concatenation outline under an invented name: concat(a, b, c) is a + b + c.
package text;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
