/*
 * Fragment-based counterpart of the example activity, attached to the "weather" module and
 * deferring creation to its base class.
 */
package org.ralsadex.ttvs.example;

import android.os.Bundle;

import org.ralsadex.ttvs.BaseFragmentActivity;

public class ExampleFragmentActivity extends BaseFragmentActivity {
    @Override
    public String getModuleName() {
        return "weather";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
