package com.amap.api.col._3nl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayDeque;

/**
 * The name is R8's (it merged several small app classes into this one in this package, told apart
 * by id a): view bindings with a root (b) and two children (c, d); the location holder (b =
 * settings, c = AMap provider, d = overseas provider; z forwards a fix); and a small object pool
 * (r takes, M gives back). The bindings are ViewBindings.
 */
public final class p6_2 implements q4.a_2 {
    /** Panel views the note screens read from this binding; set where the screen's binding is inflated. */
    public View animationView, titleView, successLayout, messageText;
    public final int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public p6_2(int a) {
        this.a = a;
    }

    public p6_2(Object b, Object c, Object d, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The settings screen binding: root, back button, toolbar binding (e), reset button. */
    public p6_2(Object b, Object c, Object e, Object d) {
        this.a = 0;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** Binds a list row: the row itself (c) and its first text view (d). */
    public static p6_2 s(View row) {
        return new p6_2(row, row, firstText(row), 0);
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Override
    public View getRoot() {
        return (View) b;
    }

    /** Takes a pooled object, or null when the pool is empty. */
    public synchronized Object r() {
        return pool.poll();
    }

    /** Gives an object back to the pool. */
    public synchronized void M(Object item) {
        pool.push(item);
    }

    /** Keeps the latest fix (latitude, longitude) in e. */
    public void z(double latitude, double longitude) {
        this.e = new double[]{latitude, longitude};
    }
}
