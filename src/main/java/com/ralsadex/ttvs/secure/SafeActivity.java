/*
 * Base Activity whose overrides call the framework method inside a try block and swallow any
 * Exception, so a failure in a lifecycle step, in key or touch dispatch, or in an activity start
 * does not reach the caller. Methods with a result fall back to false or null when the call
 * throws. Intents going through getIntent, setIntent, onActivityResult and the single-intent
 * startActivity and startActivityForResult variants are wrapped in SafeIntent. Intent arrays,
 * startActivityIfNeeded, startNextMatchingActivity and onNewIntent pass their Intent on unchanged.
 * Only Exception is caught, so an Error still propagates.
 */
package com.ralsadex.ttvs.secure;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * <p> 描述：对继承此类的Activity的相关操作进行try catch包装，
 * 部分Intent参数使用SafeIntent包装，Bundle参数原样传递</p>
 */
public class SafeActivity extends Activity {

    public static final String TAG = SafeActivity.class.getSimpleName();

    /**
     * If super.onCreate throws, the exception is dropped without logging, and a subclass's own
     * onCreate carries on after this call returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try{
            super.onCreate(savedInstanceState);
        }catch(Exception e){
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        try {
            super.onPostCreate(savedInstanceState);
        }catch(Exception e){
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        }catch(Exception e){
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
        }catch(Exception e){
        }
    }

    /**
     * The array is passed on as it is; none of its Intents is wrapped.
     */
    @Override
    public void startActivities(Intent[] intents) {
        try {
            super.startActivities(intents);
        }catch(Exception e){
        }
    }

    /**
     * The caller's Intent is wrapped in a new SafeIntent before the framework sees it. A failed
     * start is dropped silently, so the caller cannot tell it apart from a successful one.
     */
    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(new SafeIntent(intent));
        }catch(Exception e){
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(new SafeIntent(intent), requestCode);
        }catch(Exception e){
        }
    }

    /**
     * Returns false when the start throws. The framework also returns false when no new activity
     * was needed, so the two cases look the same to the caller.
     */
    @Override
    public boolean startActivityIfNeeded(Intent intent, int requestCode) {
        try {
            return super.startActivityIfNeeded(intent, requestCode);
        }catch(Exception e){
        }
        return false;
    }

    /**
     * The Intent is passed through unwrapped, and the method returns false on failure, the same
     * result the framework gives when no further activity matches.
     */
    @Override
    public boolean startNextMatchingActivity(Intent intent) {
        try {
            return super.startNextMatchingActivity(intent);
        }catch(Exception e){
        }
        return false;
    }

    /**
     * The persistable-state variants follow the same pattern as their single-bundle overloads and
     * pass both bundles on unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {

        try {
            super.onCreate(savedInstanceState, persistentState);
        }catch(Exception e){
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        try {
            super.onPostCreate(savedInstanceState, persistentState);
        }catch(Exception e){
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        try {
            super.onRestoreInstanceState(savedInstanceState, persistentState);
        }catch(Exception e){
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
        try {
            super.onSaveInstanceState(outState, persistentState);
        }catch(Exception e){
        }
    }

    @Override
    public void startActivities(Intent[] intents, Bundle options) {
        try {
            super.startActivities(intents, options);
        }catch(Exception e){
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        try {
            super.startActivity(new SafeIntent(intent), options);
        }catch(Exception e){
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        try {
            super.startActivityForResult(new SafeIntent(intent), requestCode, options);
        }catch(Exception e){
        }
    }

    @Override
    public boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
        try {
            return super.startActivityIfNeeded(intent, requestCode, options);
        }catch(Exception e){
        }
        return false;
    }

    @Override
    public boolean startNextMatchingActivity(Intent intent, Bundle options) {
        try {
            return super.startNextMatchingActivity(intent, options);
        }catch(Exception e){
        }
        return false;
    }

    /**
     * An exception thrown during dispatch reports the key event as not consumed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return super.dispatchKeyEvent(event);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Touch dispatch uses the same fallback: false reports the event as unconsumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Looks the view up through getWindow() rather than the superclass. It returns null both when
     * no view has this id and when the lookup throws.
     */
    @Override
    public View findViewById(int id) {
        try {
            return getWindow().findViewById(id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * If finish throws, the error is dropped and the caller gets no signal.
     */
    @Override
    public void finish() {
        try {
            super.finish();
        }catch(Exception e){
        }
    }

    @Override
    public void finishAffinity() {
        try {
            super.finishAffinity();
        }catch(Exception e){
        }
    }

    /**
     * Null here also covers a lookup that throws, so callers cannot tell it apart from an activity
     * started without a result request.
     */
    @Override
    public ComponentName getCallingActivity() {
        try {
            return super.getCallingActivity();
        }catch(Exception e){
            return null;
        }
    }

    @Override
    public String getCallingPackage() {
        try {
            return super.getCallingPackage();
        }catch(Exception e){
            return null;
        }
    }

    // 从外部传入的Intent, 使用SafeIntent修饰
    @Override
    public Intent getIntent() {
        // Each call builds a fresh SafeIntent around the current Intent, so two calls return
        // different objects. On failure an empty Intent is wrapped instead, so this method does
        // not return null.
        try {
            return new SafeIntent(super.getIntent());
        }catch(Exception e){
            return new SafeIntent(new Intent());
        }
    }

    /**
     * Returns null on failure, so callers that cast the result must still check it for null.
     */
    @Override
    public Object getSystemService(String name) {
        try {
            return super.getSystemService(name);
        }catch(Exception e){
            return null;
        }
    }

    /**
     * data is wrapped even when the result carried no Intent, so subclasses receive a SafeIntent
     * built from whatever was delivered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, new SafeIntent(data));
        }catch(Exception e){
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        }catch(Exception e){
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
        }catch(Exception e){
        }
    }

    /**
     * The null fallback matches the framework's default of no description.
     */
    @Override
    public CharSequence onCreateDescription() {
        try {
            return super.onCreateDescription();
        }catch(Exception e){
        }
        return null;
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        }catch(Exception e){
        }
    }

    /**
     * The key callbacks all return false on failure, leaving the event to the next handler as if
     * it were unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            return super.onKeyDown(keyCode, event);
        }catch(Exception e){
        }
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        try {
            return super.onKeyLongPress(keyCode, event);
        }catch(Exception e){
        }
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        try {
            return super.onKeyMultiple(keyCode, repeatCount, event);
        }catch(Exception e){
        }
        return false;
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        try {
            return super.onKeyShortcut(keyCode, event);
        }catch(Exception e){
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            return super.onKeyUp(keyCode, event);
        }catch(Exception e){
        }
        return false;
    }

    /**
     * The new Intent is passed on unwrapped and is not stored, so getIntent keeps returning the
     * earlier Intent unless setIntent is called.
     */
    @Override
    public void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
        }catch(Exception e){
        }
    }

    /**
     * The lifecycle callbacks from here down swallow failures of the framework step; a subclass
     * that calls super goes on with its own work afterwards.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
        }catch(Exception e){
        }
    }

    @Override
    public void onPostResume() {
        try {
            super.onPostResume();
        }catch(Exception e){
        }
    }

    @Override
    public void onProvideAssistData(Bundle data) {
        try {
            super.onProvideAssistData(data);
        }catch(Exception e){
        }
    }

    @Override
    public void onRestart() {
        try {
            super.onRestart();
        }catch(Exception e){
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
        }catch(Exception e){
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
        }catch(Exception e){
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
        }catch(Exception e){
        }
    }

    /**
     * Returns false on failure, the same value as an unhandled touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        }catch(Exception e){
        }
        return false;
    }

    @Override
    public void onUserLeaveHint() {
        try {
            super.onUserLeaveHint();
        }catch(Exception e){
        }
    }

    @Override
    public void recreate() {
        try {
            super.recreate();
        }catch(Exception e){
        }
    }

    /**
     * Stores the Intent wrapped in SafeIntent, and getIntent wraps the stored value again on each
     * read.
     */
    @Override
    public void setIntent(Intent newIntent) {
        try {
            super.setIntent(new SafeIntent(newIntent));
        }catch(Exception e){
        }
    }

}
