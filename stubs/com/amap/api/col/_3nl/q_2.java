// Stand-in for an AMap SDK internal (com.amap.api.col.3nl, obfuscated; not in the served jars): the hover
// gesture detector's event; d is the current MotionEvent.
package com.amap.api.col._3nl;

import android.view.MotionEvent;

public class q_2 {
    public MotionEvent d;
}
