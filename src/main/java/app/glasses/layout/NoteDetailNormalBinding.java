package app.glasses.layout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the note detail content without subtitles: a to q in the order NoteDetailActivity
 * passes them, with the names NoteDetailCenterNormalHolder and NoteDetailCenterHolder read.
 */
public final class NoteDetailNormalBinding implements ViewBinding {
    public final android.widget.ScrollView a;
    public final cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView b;
    public final android.widget.TextView c;
    public final android.widget.ImageView d;
    public final View e;
    public final android.widget.TextView f;
    public final android.widget.FrameLayout g;
    public final android.widget.FrameLayout h;
    public final android.widget.ImageView i;
    public final android.widget.ImageView j;
    public final android.widget.ImageView k;
    public final android.widget.TextView l;
    public final com.amap.api.col._3nl.N_2 m;
    public final android.widget.ScrollView n;
    public final com.amap.api.col._3nl.J0_2 o;
    public final LabelBinding p;
    public final android.widget.ImageView q;
    public final cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView waveView;
    public final cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView playProgressView;
    public final android.widget.TextView cursorTimeText;
    public final android.widget.TextView currentTimeText;
    public final android.widget.ImageView cursorImage;
    public final View cursorLine;
    public final android.widget.TextView durationText;
    public final View contentLayout;
    public final View imageLayout;
    public final android.widget.ImageView singleImage;
    public final View doubleImageLayout;
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.TextView imageCountText;

    public NoteDetailNormalBinding(android.widget.ScrollView a, cn.taltenex.mercury.notes.ui.widget.ScrollerAudioWaveView b, android.widget.TextView c, android.widget.ImageView d, View e, android.widget.TextView f, android.widget.FrameLayout g, android.widget.FrameLayout h, android.widget.ImageView i, android.widget.ImageView j, android.widget.ImageView k, android.widget.TextView l, com.amap.api.col._3nl.N_2 m, android.widget.ScrollView n, com.amap.api.col._3nl.J0_2 o, LabelBinding p, android.widget.ImageView q) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.waveView = b;
        this.playProgressView = b;
        this.cursorTimeText = c;
        this.currentTimeText = c;
        this.cursorImage = d;
        this.cursorLine = e;
        this.durationText = f;
        this.contentLayout = g;
        this.imageLayout = h;
        this.singleImage = i;
        this.doubleImageLayout = j;
        this.firstImage = j;
        this.secondImage = k;
        this.imageCountText = l;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
