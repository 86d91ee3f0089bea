/*
 * A text span that paints its characters with a brush-made shader at a fixed alpha. The shader is
 * derived from a size held in observable state, so it is rebuilt only when that size changes.
 */
package app.text;

import app.graphics.Brush;

import app.geometry.DpSize;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import x0.CompositionKey;
import x0.ComposeUtils;
import app.state.MutableState2;
import androidx.compose.runtime.State;

import app.painting.PaintUtils;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final Brush brush;
    public final State shader;
    public final MutableState2 shaderState;

    public ShaderSpan(Brush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // The initial packed size makes case 0 of DispatchLambda return null, so no shader is
        // drawn until shaderState holds a different size.
        this.shaderState = ComposeUtils.mutableStateOf(new DpSize(9205357640488583168L), CompositionKey.structuralPolicy);
        // Case 0 reads shaderState, which ties the derived shader to that state.
        this.shader = ComposeUtils.derivedStateOf(new DispatchLambda(this, 0));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Alpha is applied before the shader is set.
        PaintUtils.applyAlpha(textPaint, alpha);
        textPaint.setShader((Shader) shader.getValue());
    }
}
