package app.glasses.layout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the note detail bottom bar: a to n in the order NoteDetailActivity passes the views,
 * with the names NoteDetailBottomHolder and the activity read.
 */
public final class NoteBottomController implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    public final android.widget.LinearLayout b;
    public final android.widget.ImageView c;
    public final android.widget.ImageView d;
    public final android.widget.TextView e;
    public final android.widget.TextView f;
    public final androidx.constraintlayout.widget.ConstraintLayout g;
    public final android.widget.ImageView h;
    public final android.widget.ImageView i;
    public final android.widget.SeekBar j;
    public final android.widget.FrameLayout k;
    public final android.widget.TextView l;
    public final android.widget.LinearLayout m;
    public final android.widget.LinearLayout n;
    public final View aiButton;
    public final View backwardButton;
    public final View retry;
    public final android.widget.TextView currentTimeText;
    public final android.widget.TextView durationTimeText;
    public final View failLayout;
    public final View forwardButton;
    public final android.widget.ImageView playPauseButton;
    public final android.widget.SeekBar seekBar;
    public final View playBar;
    public final android.widget.TextView toTextLabel;
    public final View toTextButton;
    public final View menuFunctions;
    public final View transformingView;

    public NoteBottomController(androidx.constraintlayout.widget.ConstraintLayout a, android.widget.LinearLayout b, android.widget.ImageView c, android.widget.ImageView d, android.widget.TextView e, android.widget.TextView f, androidx.constraintlayout.widget.ConstraintLayout g, android.widget.ImageView h, android.widget.ImageView i, android.widget.SeekBar j, android.widget.FrameLayout k, android.widget.TextView l, android.widget.LinearLayout m, android.widget.LinearLayout n) {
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
        this.aiButton = b;
        this.backwardButton = c;
        this.retry = d;
        this.currentTimeText = e;
        this.durationTimeText = f;
        this.failLayout = g;
        this.forwardButton = h;
        this.playPauseButton = i;
        this.seekBar = j;
        this.playBar = k;
        this.toTextLabel = l;
        this.toTextButton = m;
        this.menuFunctions = n;
        this.transformingView = n;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
