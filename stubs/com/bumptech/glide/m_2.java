// Stand-in for com.bumptech.glide.TransitionOptions under its minified name (R8): the real class.
package com.bumptech.glide;

public class m_2 extends TransitionOptions<m_2, Object> {
}
