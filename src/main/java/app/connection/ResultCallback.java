/*
 * Single-method callback that receives an a_2 result.
 */
package app.connection;

import Y8.a_2;

public interface ResultCallback {
    void onResult(a_2 result);
 }
