// Stand-in for an R8-merged class under Glide's package that the code names only as an unused
// parameter type (DelegatingWrapper's capture-session helper); it has no members.
package com.bumptech.glide;

public final class d_2 {
}
