/*
 * Draws a settings slider onto the CanvasScope it is given, picking the setting by kind: 0 is view
 * distance, 1 is vertical position, and any other value is speed. Each branch draws a rounded
 * background track, then a rounded fill whose width is a fraction of the canvas width taken from
 * PrompterSettings. It then draws two concentric circles at the end of the fill: an outer one of
 * radius bottomOffset in px and an inner one of half that radius. strokeInset supplies both corner
 * radii. topOffset sets the track height, and half of it sets the circles' y. The values are read
 * from the settings at draw time, so each redraw shows the current setting.
 */
package app.zalvalix.ui;

import app.drawing.CanvasScope;
import app.geometry.SizeMath;
import app.graphics.ColorFactory;
import app.graphics.ColorValue;
import app.misc.CornerFactory;
import app.misc.FloatClamper;
import app.misc.OffsetFactory;
import app.lorromex.PrompterSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// WaveformCanvasDraw 类，继承自 Lambda 并实现 Function1 接口，用于绘制设置项的滑块
public final class WaveformCanvasDraw extends Lambda implements Function1 {
    // 用于区分不同的绘制操作
    public final int kind;
    // 圆角的半径
    public final float strokeInset;
    // 轨道的高度
    public final float topOffset;
    // 滑块手柄的半径
    public final float bottomOffset;

    // 构造函数，用于初始化成员变量
    public WaveformCanvasDraw(float f, float f2, float f3, int i) {
        // 调用父类 Lambda 的构造函数
        super(1);
        // 初始化 kind 成员变量
        this.kind = i;
        // 初始化 strokeInset 成员变量
        this.strokeInset = f;
        // 初始化 topOffset 成员变量
        this.topOffset = f2;
        // 初始化 bottomOffset 成员变量
        this.bottomOffset = f3;
    }

    // 实现 Function1 接口的 invoke 方法
    @Override
    public final Object invoke(Object obj) {
        // 用于区分不同的绘制操作
        int i = this.kind;
        // Kind 0 skips both nested branches and draws the view distance slider at the end of the
        // method.
        if (i != 0) {
            // Kind 1 draws vertical position below. Kind 2 and every other value draw speed here.
            if (i != 1) {
                // 当 i 不为 0 和 1 时，按速度档位绘制滑块

                // 获取绘制作用域
                CanvasScope drawScope2 = (CanvasScope) obj;
                // Dereferencing the scope makes a null argument throw NullPointerException before
                // anything is drawn.
                drawScope2.getClass();
                // 绘制滑块的轨道背景
                CanvasScope.drawRoundRect(drawScope2, ColorFactory.colorOf(4281479730L), SizeMath.shrinkHeight(drawScope2.size(), drawScope2.toPx(this.topOffset)), CornerFactory.of(drawScope2.toPx(this.strokeInset), drawScope2.toPx(this.strokeInset)), 242);
                // 绘制滑块的轨道填充部分
                CanvasScope.drawRoundRect(drawScope2, ColorFactory.colorOf(4278255600L), SizeMath.offset((PrompterSettings.INSTANCE.getSpeed2().ordinal() / 4.0f) * SizeMath.width(drawScope2.size()), drawScope2.toPx(this.topOffset)), CornerFactory.of(drawScope2.toPx(this.strokeInset), drawScope2.toPx(this.strokeInset)), 240);
                // 绘制滑块的手柄外圈
                long highlight2 = ColorValue.highlight;
                // The outer circle's radius is bottomOffset converted to px.
                float px3 = drawScope2.toPx(this.bottomOffset);
                PrompterSettings promptSettings32 = PrompterSettings.INSTANCE;
                // The fill fraction is the speed ordinal ÷ 4, so ordinals 0 to 4 span 0 to 100% of
                // the width. For example, ordinal 2 on a 400 px canvas gives 200 px.
                float height3 = (promptSettings32.getSpeed2().ordinal() / 4.0f) * SizeMath.width(drawScope2.size());
                // The circle's centre x is clamped to [radius, width − radius] so the circle stays
                // fully on the canvas. With a 12 px radius and a 400 px width, x = 0 becomes 12
                // and x = 400 becomes 388.
                float clamp = FloatClamper.clamp(height3, drawScope2.toPx(this.bottomOffset), SizeMath.width(drawScope2.size()) - drawScope2.toPx(this.bottomOffset));
                // The circle is centred vertically on the track, at half the topOffset height in
                // px.
                long center2 = OffsetFactory.of(clamp, drawScope2.toPx(this.topOffset) / 2);
                // The outer circle is drawn before the inner one, so the inner one paints on top
                // of it.
                CanvasScope.drawCircle(drawScope2, highlight2, px3, center2, 0.0f, 120);
                // 绘制滑块的手柄内圈
                long shadow2 = ColorValue.shadow;
                // The inner circle's radius is half the outer one. For example, a 12 px outer
                // radius gives 6 px.
                float px4 = drawScope2.toPx(this.bottomOffset) / 2;
                // This repeats the fraction calculation from above so the inner circle shares the
                // outer circle's centre.
                float height4 = (promptSettings32.getSpeed2().ordinal() / 4.0f) * SizeMath.width(drawScope2.size());
                // The clamp uses the outer radius rather than the inner one, so both circles stay
                // concentric even at the ends.
                CanvasScope.drawCircle(drawScope2, shadow2, px4, OffsetFactory.of(FloatClamper.clamp(height4, drawScope2.toPx(this.bottomOffset), SizeMath.width(drawScope2.size()) - drawScope2.toPx(this.bottomOffset)), drawScope2.toPx(this.topOffset) / 2), 0.0f, 120);
                return Unit.INSTANCE;
            }
            // 当 i 为 1 时，按垂直位置绘制滑块

            // 获取绘制作用域
            CanvasScope drawScope3 = (CanvasScope) obj;
            // Same null dereference guard as in the speed branch.
            drawScope3.getClass();
            // 绘制滑块的轨道背景
            CanvasScope.drawRoundRect(drawScope3, ColorFactory.colorOf(4281479730L), SizeMath.shrinkHeight(drawScope3.size(), drawScope3.toPx(this.topOffset)), CornerFactory.of(drawScope3.toPx(this.strokeInset), drawScope3.toPx(this.strokeInset)), 242);
            // 绘制滑块的轨道填充部分
            CanvasScope.drawRoundRect(drawScope3, ColorFactory.colorOf(4278255600L), SizeMath.offset((PrompterSettings.INSTANCE.getVerticalPosition2() / 226.0f) * SizeMath.width(drawScope3.size()), drawScope3.toPx(this.topOffset)), CornerFactory.of(drawScope3.toPx(this.strokeInset), drawScope3.toPx(this.strokeInset)), 240);
            // 绘制滑块的手柄外圈
            long highlight3 = ColorValue.highlight;
            // As in the other branches, the outer circle's radius is bottomOffset in px.
            float px5 = drawScope3.toPx(this.bottomOffset);
            PrompterSettings promptSettings33 = PrompterSettings.INSTANCE;
            // The fill fraction is verticalPosition ÷ 226. PreferenceUpdateAction stores target ×
            // 114, so 114 gives about 0.504, which is about 202 px on a 400 px canvas.
            float height5 = promptSettings33.getVerticalPosition2() / 226.0f * SizeMath.width(drawScope3.size());
            // The clamp keeps the circle inside the canvas. Position 0 moves it to x = radius
            // instead of 0.
            float clamp2 = FloatClamper.clamp(height5, drawScope3.toPx(this.bottomOffset), SizeMath.width(drawScope3.size()) - drawScope3.toPx(this.bottomOffset));
            // y is again half the track height, so the circle sits on the track's centre line.
            long center3 = OffsetFactory.of(clamp2, drawScope3.toPx(this.topOffset) / 2);
            // The outer circle is drawn first, beneath the inner one.
            CanvasScope.drawCircle(drawScope3, highlight3, px5, center3, 0.0f, 120);
            // 绘制滑块的手柄内圈
            long shadow3 = ColorValue.shadow;
            // The inner radius is half the outer radius.
            float px6 = drawScope3.toPx(this.bottomOffset) / 2;
            // The same verticalPosition fraction is recomputed for the inner circle.
            float height6 = promptSettings33.getVerticalPosition2() / 226.0f * SizeMath.width(drawScope3.size());
            // The inner circle is clamped with the outer radius, so it shares the outer circle's
            // centre.
            CanvasScope.drawCircle(drawScope3, shadow3, px6, OffsetFactory.of(FloatClamper.clamp(height6, drawScope3.toPx(this.bottomOffset), SizeMath.width(drawScope3.size()) - drawScope3.toPx(this.bottomOffset)), drawScope3.toPx(this.topOffset) / 2), 0.0f, 120);
            // The return keeps the vertical position branch from falling into the view distance
            // code.
            return Unit.INSTANCE;
        }
        // 当 i 为 0 时，按观看距离绘制滑块

        // 获取绘制作用域
        CanvasScope drawScope = (CanvasScope) obj;
        // Same null dereference guard before drawing.
        drawScope.getClass();
        // 绘制滑块的轨道背景
        CanvasScope.drawRoundRect(drawScope, ColorFactory.colorOf(4281479730L), SizeMath.shrinkHeight(drawScope.size(), drawScope.toPx(this.topOffset)), CornerFactory.of(drawScope.toPx(this.strokeInset), drawScope.toPx(this.strokeInset)), 242);
        // 绘制滑块的轨道填充部分
        CanvasScope.drawRoundRect(drawScope, ColorFactory.colorOf(4278255600L), SizeMath.offset((PrompterSettings.INSTANCE.getViewDistance2() - 1.7f) / 8.3f * SizeMath.width(drawScope.size()), drawScope.toPx(this.topOffset)), CornerFactory.of(drawScope.toPx(this.strokeInset), drawScope.toPx(this.strokeInset)), 240);
        // 绘制滑块的手柄外圈
        long highlight = ColorValue.highlight;
        // The outer circle's radius is bottomOffset in px.
        float px = drawScope.toPx(this.bottomOffset);
        PrompterSettings promptSettings3 = PrompterSettings.INSTANCE;
        // This canvas width is used as the scale for the distance fraction.
        float height = SizeMath.width(drawScope.size());
        // The distance fraction is (viewDistance − 1.7) ÷ 8.3, so 1.7 maps to 0 and 10.0 maps to
        // 1. For example, 5.85 gives 0.5, which is 200 px on a 400 px canvas. The clamp then keeps
        // the circle inside the width.
        long center = OffsetFactory.of(FloatClamper.clamp((promptSettings3.getViewDistance2() - 1.7f) / 8.3f * height, drawScope.toPx(this.bottomOffset), SizeMath.width(drawScope.size()) - drawScope.toPx(this.bottomOffset)), drawScope.toPx(this.topOffset) / 2);
        // The outer circle is drawn before the inner one.
        CanvasScope.drawCircle(drawScope, highlight, px, center, 0.0f, 120);
        // 绘制滑块的手柄内圈
        long shadow = ColorValue.shadow;
        // The inner radius is half the outer radius.
        float px2 = drawScope.toPx(this.bottomOffset) / 2;
        float height2 = SizeMath.width(drawScope.size());
        // The centre is recomputed with the same formula and clamp, so both circles line up.
        CanvasScope.drawCircle(drawScope, shadow, px2, OffsetFactory.of(FloatClamper.clamp((promptSettings3.getViewDistance2() - 1.7f) / 8.3f * height2, drawScope.toPx(this.bottomOffset), SizeMath.width(drawScope.size()) - drawScope.toPx(this.bottomOffset)), drawScope.toPx(this.topOffset) / 2), 0.0f, 120);
        // Kind 0 is the last case and returns Unit.
        return Unit.INSTANCE;
    }
}
